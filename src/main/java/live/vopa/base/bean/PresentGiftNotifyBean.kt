/*
 * Models a timed notification holding a message and an optional product; every nested class is
 * Serializable, so the whole object tree can be serialized together.
 */
package live.vopa.base.bean

import java.io.Serializable

data class PresentGiftNotifyBean(
        val msg: Msg?,
        val time: Long?,
        val type: Int?,
        val uni_key: String?
) : Serializable {
    data class Msg(
            val product: Product?,
            val type: String?,
            val content: String?
    ) : Serializable {

        data class Product(
                val picture: String?,
                val special: String?,
                val exprie_day: String?,
                val id: String?
        ) : Serializable
    }
}
