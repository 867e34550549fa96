/*
 * Mutable wrapper around a MatchFirstPayBean, compared by identity, not value.
 */
package live.vopa.base.event

import live.vopa.base.bean.MatchFirstPayBean

class MatchGiveEvent(var firtPayBean: MatchFirstPayBean) {
}
