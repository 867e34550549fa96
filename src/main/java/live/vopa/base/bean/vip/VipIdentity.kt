/*
 * Holds one item record as plain fields, each read from the key given in its FieldKey annotation:
 * identifiers, an installed flag, icon, stored and display sizes, name, two explanation texts, and
 * optional extras.
 */
package live.vopa.base.bean.vip

import unnamed.FieldKey

/**
 * Only productId and categoryId default to 0, so every other non-null field must be passed in;
 * displayEffectUrl, decorationType, ext and router may be null.
 */
data class VipIdentity(
        @FieldKey("product_backpack_id")
        val productBackpackId: Int,
        @FieldKey("product_id")
        val productId: Int = 0,
        @FieldKey("category_id")
        val categoryId: Int = 0,
        @FieldKey("installed")
        val installed: Int,
        @FieldKey("icon")
        val icon: String,
        @FieldKey("width")
        val width: Int,
        @FieldKey("height")
        val height: Int,
        @FieldKey("displayWidth")
        val displayWidth: Int,
        @FieldKey("displayHeight")
        val displayHeight: Int,
        @FieldKey("name")
        val name: String,
        @FieldKey("explain")
        val explain: String,
        @FieldKey("explainMine")
        val explainMine: String,
        @FieldKey("displayEffectUrl")
        val displayEffectUrl: String?,
        @FieldKey("decorationType")
        val decorationType: Int?,
        @FieldKey("ext")
        val ext: String?,
        @FieldKey("router")
        val router: VipRouter?
)
