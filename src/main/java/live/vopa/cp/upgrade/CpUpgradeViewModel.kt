package live.vopa.cp.upgrade

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.cp.CpConfigVo
import live.vopa.biz.cp.reward.CpRewardMappingKt
import live.vopa.biz.cp.upgrade.CpUpgradeInbox
import live.vopa.core.network.model.ApiResponse
import live.vopa.core.network.repository.networkRequest
import live.vopa.core.ui.state.LoadStatus
import unnamed.CpUpgradeAction
import unnamed.CpUpgradeGrant
import unnamed.CpUpgradeRewardEntry
import unnamed.CpUpgradeUiState
import unnamed.LoadingPolicy
import unnamed.NetworkRequestOptions
import unnamed.UpgradeEffect
import unnamed.UpgradeInfo
import retrofit2.http.GET

/**
 * The CP upgrade dialog's data: the upgrade notice named by the "cp_upgrade_notice" argument, as
 * CpUpgradeInbox holds it, and the rewards of the level it reached from the CP config, each with
 * the notice's grant of the same product id.
 */
class CpUpgradeViewModel(private val savedState: SavedStateHandle) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(CpUpgradeUiState())
    private val effects = Channel<Any>(Channel.BUFFERED)
    val events = effects.receiveAsFlow()
    private val api by lazy { RetrofitManager.appRetrofit.create(CpConfigApi::class.java) }

    /** The upgrade the view button acts on, once loaded. */
    val selectedOption: UpgradeInfo? get() = uiState.value.upgrade

    /** The upgrade notice named by the "cp_upgrade_notice" argument, while CpUpgradeInbox holds it. */
    val upgradeInfo: UpgradeInfo?
        get() = savedState.get<String>("cp_upgrade_notice")?.let { CpUpgradeInbox.INSTANCE.findUpgrade(it) }

    fun load() {
        val key = savedState.get<String>("cp_upgrade_notice")
        uiState.update { it.copy(loadStatus = LoadStatus.LOADING) }
        viewModelScope.launch {
            val loaded = try {
                // A notice already handled or dropped on a session change fails the load.
                val upgrade = upgradeInfo ?: error("Upgrade notice gone: $key")
                val config = networkRequest(NetworkRequestOptions(LoadingPolicy(enabled = false), 0)) { api.getCpConfig() }
                val level = config?.levels.orEmpty().firstOrNull { it.level == upgrade.level.toLong() }
                val grants = upgrade.rewards.filterIsInstance<CpUpgradeGrant>()
                upgrade to level?.rewards.orEmpty().map { reward ->
                    CpUpgradeRewardEntry(CpRewardMappingKt.toCpGiftReward(reward), grants.firstOrNull { it.productId == reward.productID })
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            uiState.update {
                if (loaded == null) it.copy(loadStatus = LoadStatus.ERROR)
                else applyUpgrade(it.copy(loadStatus = LoadStatus.SUCCESS), loaded.second, loaded.first)
            }
        }
    }

    fun refresh() = load()

    companion object {
        /** [state] showing [upgrade] with its reward rows; the view button acts on its relation. */
        @JvmStatic
        fun applyUpgrade(state: CpUpgradeUiState, rewards: List<CpUpgradeRewardEntry>, upgrade: UpgradeInfo): CpUpgradeUiState =
            state.copy(upgrade = upgrade, rewards = rewards, selectedTarget = upgrade.relationId)
    }

    /** The view button: the upgrade was seen, so the dialog closes. */
    fun sendAction(action: CpUpgradeAction) {
        effects.trySend(UpgradeEffect)
    }
}

/** The CP config request of unnamed.CpApi, until that interface builds (its relation and gift types are missing). */
internal interface CpConfigApi {
    @GET("/api/cp/config")
    suspend fun getCpConfig(): ApiResponse<CpConfigVo>
}
