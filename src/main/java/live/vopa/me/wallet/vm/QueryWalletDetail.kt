/*
 * Queries one page of wallet detail records for a wallet type and collects them with a
 * WalletRecordCollector.
 */
package live.vopa.me.wallet.vm

import unnamed.WalletRecordCollector

internal suspend fun GoldCoinsViewModel.queryWalletDetail(
    walletType: String,
    pageIndex: Int,
    isLoadMore: Boolean
) {
    // The page index, wallet type and load-more flag are repeated to the collector, while the
    // fixed 20 goes only to the repository.
    walletRepository.queryWalletDetail(walletType, pageIndex, 20).collect(
        WalletRecordCollector(
            pageIndex,
            walletType,
            this,
            isLoadMore
        )
    )
}
