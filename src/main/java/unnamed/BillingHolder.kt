package unnamed

/** The scope the order confirmer runs its background confirms in (GooglePayManager's). */
typealias BillingHolder = kotlinx.coroutines.CoroutineScope
