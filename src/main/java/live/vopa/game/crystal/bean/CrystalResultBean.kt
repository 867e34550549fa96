/*
 * Serializable page of results: list holds the entries and meta holds the paging figures.
 */
package live.vopa.game.crystal.bean

import java.io.Serializable
import unnamed.tr5

class CrystalResultBean : Serializable {
    @tr5("list")
    var list: List<CrystalResultListResult>? = null

    @tr5("meta")
    var meta: Meta? = null

    /**
     * Meta's fields are read-only Strings that default to null and carry no tr5 annotation.
     */
    class Meta : Serializable{
        val total: String? = null
        val page: String? = null
        val limit: String? = null
    }
}
