/*
 * Pairs mutable lists of Context and Media entries; both are null until assigned.
 */
package live.vopa.base.bean

data class Publish(
        var context: MutableList<Context> ?= null,
        var media: MutableList<Media> ?= null
)
