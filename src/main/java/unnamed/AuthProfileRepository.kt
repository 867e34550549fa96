package unnamed

import live.vopa.biz.auth.profile.model.AuthProfileCompleteRequest

/** The server calls of the login profile page; each answers with a flow of the call's states. */
interface AuthProfileRepository {
    fun completeProfile(request: AuthProfileCompleteRequest): FlowCollectWrapper<*>
    fun loadCountries(): FlowCollectWrapper<*>
    fun loadDefaults(): FlowCollectWrapper<*>
    fun refreshNickname(): FlowCollectWrapper<*>
}
