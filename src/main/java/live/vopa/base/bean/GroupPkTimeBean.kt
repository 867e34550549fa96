/*
 * Pairs display text and a seconds count with a selection flag, which is the only mutable field.
 */
package live.vopa.base.bean

data class GroupPkTimeBean(val timeText:String, var isSelect:Boolean, val timeSecond:Int)
