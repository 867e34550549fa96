/*
 * Carries a product's availability, texts, header, items and extras; toString labels the seven
 * values zza through zzg instead of using the property names.
 */
package live.vopa.base.bean

data class ProductDetailInfo(
    val available: Boolean,
    val title: Any,
    val subtitle: Any,
    val header: KeyedValue,
    val items: List<OrderItem>,
    val extras: List<Any>,
    val visible: Boolean
) {
    override fun toString(): String =
        "ProductDetailInfo(zza=$available, zzb=$title, zzc=$subtitle, zzd=$header, zze=$items, zzf=$extras, zzg=$visible)"
}
