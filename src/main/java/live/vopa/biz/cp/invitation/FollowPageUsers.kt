/*
 * Exposes a reference reading list from a BaseListModel page of UserHomeResp items.
 */
package live.vopa.biz.cp.invitation

import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.BaseListModel

internal val followPageUsers = BaseListModel<UserHomeResp>::list
