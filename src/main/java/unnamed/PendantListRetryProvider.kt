package unnamed

import live.vopa.mall.fragment.BackpackPendantListFragment

/** A state layout's retry on the backpack pendant list: runs the list's provider of that kind (1 loads the category again). */
class PendantListRetryProvider(private val fragment: BackpackPendantListFragment, private val kind: Int) : () -> kotlin.Unit {
    override fun invoke() {
        BackpackPendantProvider(fragment, kind).invoke()
    }
}
