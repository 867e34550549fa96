/*
 * Holds a nullable list of game labels, each with nested regions.
 */
package live.vopa.base.bean

data class EditInfoGameLabelBean(val list: List<GameLabel>?) {
    data class GameLabel(val id: String?, val region: List<Region>?, val title: String?) {
        data class Region(val id: String?, val title: String?)
    }
}
