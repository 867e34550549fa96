/*
 * Loads CP upgrade details for an upgrade request, returning null unless the signed-in session,
 * the current relation and the request all agree. It takes a snapshot of the session identity
 * before any network work and checks the relation's level. It then fetches the CP config and
 * checks the session again before mapping the rewards for the request's minimum level.
 */
package live.vopa.biz.cp.upgrade

import java.util.concurrent.CancellationException
import live.vopa.biz.cp.CpConfigVo
import live.vopa.biz.cp.CpLevelConfigVo
import live.vopa.biz.cp.invitation.CpInvitationRepository
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.core.network.repository.networkRequest
import unnamed.AuthSession
import unnamed.ComponentHolder
import unnamed.CpApi
import unnamed.LoadingPolicy
import unnamed.NetworkRequestOptions
import unnamed.UpgradeDetails
import unnamed.UpgradeInfo
import unnamed.logNetworkError
import unnamed.requireProperty
import unnamed.validateResponse

internal class CpUpgradeRepositoriesImpl {
    private val cpRelationHolder = ComponentHolder<CpRelationRepository, CpInvitationRepository>(6)
    private val apiLazy = lazy { CpApi() }

    suspend fun loadDetails(upgradeInfo: UpgradeInfo): UpgradeDetails? {
        val requestIdentity = AuthSession.getUserIdString() to AuthSession.getToken()
        // A differing user id or a null or blank token means the request is not for this session,
        // so nothing is loaded.
        if (requestIdentity.first != upgradeInfo.userId.toString() || requestIdentity.second.isNullOrBlank()) {
            return null
        }

        val currentRelation =
            cpRelationHolder.primary.loadOverview().relation ?: return null
        if (currentRelation.id != upgradeInfo.relationId ||
            currentRelation.selfUserId != upgradeInfo.userId
        ) {
            return null
        }
        // The level check is reached only after the relation's id and user match.
        requireProperty(currentRelation.level >= upgradeInfo.minLevel, CpLevelConfigVo::level)

        val response = networkRequest(NetworkRequestOptions(LoadingPolicy(2), 5)) {
            apiLazy.value.getCpConfig()
        }
        return try {
            // The signed-in session must not have changed while the config was loading
            val activeIdentity = AuthSession.getUserIdString() to AuthSession.getToken()
            // The pairs compare by value, so a changed token alone also cancels; the catch below
            // logs and rethrows it.
            if (requestIdentity != activeIdentity) {
                throw CancellationException("CP 升级查询会话已变化")
            }
            validateResponse(CpConfigVo::class, response)
            UpgradeDetails(
                relation = currentRelation,
                rewards = response.upgradeRewards(upgradeInfo.minLevel)
            )
        } catch (throwable: Exception) {
            logNetworkError("响应数据转换失败", throwable)
            throw throwable
        }
    }

}
