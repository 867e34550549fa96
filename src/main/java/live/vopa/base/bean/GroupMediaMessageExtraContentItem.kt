package live.vopa.base.bean

/**
 * Numeric fields default to 0, so 0 may mean the value was absent.
 */
data class GroupMediaMessageExtraContentItem(
    var url:String?=null, //媒体地址
    var type:String?=null,//媒体类型
    var size:Long=0,//文件大小
    var second:Int=0,//时长，单位是秒
    var wide:Int = 0,//文件宽
    var high:Int = 0//文件高
)
