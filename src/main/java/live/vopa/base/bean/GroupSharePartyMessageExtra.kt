/*
 * Same four-field shape as GroupNoticeMessageExtra, but it nests share-party content instead.
 */
package live.vopa.base.bean

data class GroupSharePartyMessageExtra(val type:Int, val msg_id:String?, val message:GroupSharePartyMessageExtraContent?, val sender:GroupSender?)
