/*
 * Read-only value of five optional fields, with created_at held as a nullable Long.
 */
package live.vopa.base.bean

data class GroupNoticeMessageExtraContent(val content:String?, val image:String?, val id:String?, val nickname:String?, val created_at:Long?)
