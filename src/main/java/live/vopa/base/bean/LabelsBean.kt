/*
 * Holds an optional label id and name, both null by default.
 */
package live.vopa.base.bean

data class LabelsBean(val label_id: String? = null,val label_name:String? =null)
