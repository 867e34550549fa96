/*
 * Subclasses TypeToken with List<GoodsBean> fixed as its type argument.
 */
package unnamed

import unnamed.TypeToken
import live.vopa.base.bean.GoodsBean

class GoodsListTypeToken : TypeToken<List<GoodsBean>>()
