/*
 * Wraps each wallet endpoint of the Retrofit WalletApi in an anonymous NetworkBoundRepository
 * whose fetchFromRemote makes the call, and returns the flow produced by asFlow. Two flows add
 * side effects on State.Success. Wallet info is pushed into the Equality singleton. Recharge
 * packages are written to RechargePackageStore, which cachedRechargePackages reads back without a
 * request. The coin sale sends each argument twice, once plain and once as a DES-encrypted Base64
 * copy.
 */
package live.vopa.base.net.wallet

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.onEach
import live.vopa.base.BaseApp
import live.vopa.base.bean.UserWalletBean
import live.vopa.base.bean.wallet.AgentItem
import live.vopa.base.bean.wallet.AgentPageData
import live.vopa.base.bean.wallet.BuyerUserInfo
import live.vopa.base.bean.wallet.CountryItem
import live.vopa.base.bean.wallet.ExchangeConfigBean
import live.vopa.base.bean.wallet.ExchangePreviewBean
import live.vopa.base.bean.wallet.RechargePackage
import live.vopa.base.bean.wallet.WalletInfo
import live.vopa.base.bean.wallet.WalletRecordBean
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import unnamed.Equality

class WalletRepository {
    /**
     * Created once per repository instance from the shared base Retrofit and used by every method
     * below.
     */
    private val api = RetrofitManager.baseRetrofit.create(WalletApi::class.java)

    /**
     * Each call builds a fresh repository object, so every invocation returns its own independent
     * flow.
     */
    fun loadWalletInfo() = object : NetworkBoundRepository<UserWalletBean>() {
        override suspend fun fetchFromRemote() = api.loadWalletInfo()
    }.asFlow().onEach {
        // Loading and error states pass through onEach untouched, and only success updates the
        // stored wallet.
        if (it is State.Success) {
            BaseApp.reloginInProgress
            Equality.getInstance().updateUserWallet(it.data)
        }
    }

    fun queryWalletDetail(assetType: String, page: Int, pageSize: Int) = object : NetworkBoundRepository<WalletRecordBean>() {
        override suspend fun fetchFromRemote() = api.queryWalletDetail(assetType, page, pageSize)
    }.asFlow()

    fun loadDiamondDetail() = object : NetworkBoundRepository<WalletInfo>() {
        override suspend fun fetchFromRemote() = api.loadGoldOrDiamond()
    }.asFlow()

    fun loadDiamondRule() = object : NetworkBoundRepository<ExchangeConfigBean>() {
        override suspend fun fetchFromRemote() = api.loadDiamondRule()
    }.asFlow()

    fun loadUserInfo(userNo: String) = object : NetworkBoundRepository<BuyerUserInfo>() {
        override suspend fun fetchFromRemote() = api.loadUserInfo(userNo)
    }.asFlow()

    /**
     * If encryptWalletParam returns null, the encrypted arguments are sent as null beside their
     * plain values.
     */
    fun saleCoin(buyerUserId: Long, buyerKeyword: String, goldAmount: String) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote() = api.saleCoin(
            buyerUserId,
            encryptWalletParam(buyerUserId.toString()),
            buyerKeyword,
            encryptWalletParam(buyerKeyword),
            goldAmount,
            encryptWalletParam(goldAmount)
        )
    }.asFlow()

    fun loadCountries() = object : NetworkBoundRepository<List<CountryItem>>() {
        override suspend fun fetchFromRemote() = api.loadCountries()
    }.asFlow()

    fun loadAgents(countryCode: String?, keyword: String, page: Int, pageSize: Int) = object : NetworkBoundRepository<AgentPageData>() {
        override suspend fun fetchFromRemote() = api.loadAgents(countryCode, keyword, page, pageSize)
    }.asFlow()

    fun saveCoinBizProfile(agentInfo: String, contactInfo: String) = object : NetworkBoundRepository<AgentItem>() {
        override suspend fun fetchFromRemote() = api.saveCoinBizProfile(agentInfo, contactInfo)
    }.asFlow()

    /**
     * Calls the same endpoint and returns the same bean type as loadDiamondDetail.
     */
    fun loadGoldOrDiamond() = object : NetworkBoundRepository<WalletInfo>() {
        override suspend fun fetchFromRemote() = api.loadGoldOrDiamond()
    }.asFlow()

    fun loadRechargePackages() = object : NetworkBoundRepository<List<RechargePackage>>() {
        // The scene, recharge channel and pay channel are fixed constants, so callers cannot
        // choose them.
        override suspend fun fetchFromRemote() = api.loadRechargePackages(RECHARGE_SCENE_WALLET, RECHARGE_CHANNEL_IAP, PAY_CHANNEL_GOOGLE)
    }.asFlow().onEach {
        if (it is State.Success) {
            // Null data is stored as an empty list, which overwrites any earlier cached packages.
            RechargePackageStore.write(it.data.orEmpty())
        }
    }

    /**
     * Returns whatever the last successful loadRechargePackages wrote, with no network call.
     */
    fun cachedRechargePackages(): List<RechargePackage> {
        return RechargePackageStore.read()
    }

    fun exchangePreview(inputGold: String) = object : NetworkBoundRepository<ExchangePreviewBean>() {
        override suspend fun fetchFromRemote() = api.exchangePreview(inputGold)
    }.asFlow()

    /**
     * Takes the same input and returns the same bean type as exchangePreview; only the endpoint
     * differs.
     */
    fun confirmExchange(inputGold: String) = object : NetworkBoundRepository<ExchangePreviewBean>() {
        override suspend fun fetchFromRemote() = api.confirmExchange(inputGold)
    }.asFlow()

    /**
     * Encodes value as UTF-8, encrypts it with DES in ECB mode with PKCS5 padding, and
     * Base64-encodes it on one line. A 1-byte value pads to 8 bytes, giving 12 characters. An
     * 8-byte value pads to 16 bytes, giving 24 characters.
     */
    private fun encryptWalletParam(value: String): String? {
        val key = "CHANGEME"
        if (key.isBlank()) return null
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        // Throws IllegalArgumentException before a cipher is created when the key's UTF-8 form is
        // not 8 bytes, the length DES needs.
        require(keyBytes.size == 8) { "DES key must be exactly 8 bytes." }
        val secretKey = SecretKeySpec(keyBytes, "DES")
        // A new Cipher is obtained on every call, so concurrent calls share no cipher state.
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encryptedBytes = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

    private companion object {
        private const val RECHARGE_SCENE_WALLET = "wallet"
        private const val RECHARGE_CHANNEL_IAP = "iap"
        /**
         * Passed as an Int, while the scene and channel are strings.
         */
        private const val PAY_CHANNEL_GOOGLE = 1
    }
}
