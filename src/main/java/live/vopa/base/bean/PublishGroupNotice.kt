/*
 * Holds the notice text as one String plus a mutable Media list, both null by default.
 */
package live.vopa.base.bean

data class PublishGroupNotice(var context: String ?= null, var media: MutableList<Media> ?= null)
