/*
 * Returns the repository's details text for an upgrade item unchanged, which may be null.
 */
package live.vopa.cp.upgrade

import unnamed.UpgradeInfo

private suspend fun loadDetails(viewModel: CpUpgradeViewModel, item: UpgradeInfo): String? {
    return viewModel.upgradeRepository
        .loadDetails(item)
}
