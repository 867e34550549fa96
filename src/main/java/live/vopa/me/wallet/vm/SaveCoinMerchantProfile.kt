/*
 * Saves the merchant name through saveCoinBizProfile with a fixed second argument and collects the
 * result with a CoinProfileCollector.
 */
package live.vopa.me.wallet.vm

import unnamed.CoinProfileCollector

internal suspend fun GoldCoinsViewModel.saveCoinMerchantProfile(
    merchantName: String
) {
    walletRepository.saveCoinBizProfile(merchantName, "").collect(
        CoinProfileCollector(
            this
        )
    )
}
