/*
 * Fetches invitation details, joins a team by id and opens a team through a login repository, each
 * call on a coroutine tied to the view model. Detail and join results go into their own state
 * flows, while the emissions of the open call are collected and dropped.
 */
package live.vopa.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.bean.OpenServiceInviteResp
import live.vopa.base.net.login.LoginRepository
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.HashUtils

class OpenServiceViewModel : ViewModel() {

    private val loginRepository = LoginRepository()

    val newServerInvitationDetailFlow: MutableStateFlow<Any> = HashUtils.createStateFlow<Any>(false)
    /**
     * Both flows are typed Any, so observers must check the type of each value. A StateFlow also
     * skips a value equal to its current one.
     */
    val newServerInviteJoinFlow: MutableStateFlow<Any> = HashUtils.createStateFlow<Any>(false)

    fun newServerInvitationDetail(action_id: Int) {
        viewModelScope.launch {
            loginRepository.newServerInvitationDetail(action_id).collect {
                newServerInvitationDetailFlow.value = it
            }
        }
    }

    fun newServerInviteJoin(team_id: String) {
        viewModelScope.launch {
            loginRepository.newServerInviteJoin(team_id).collect {
                newServerInviteJoinFlow.value = it
            }
        }
    }

    fun newServerTeamOpen() {
        viewModelScope.launch {
            loginRepository.newServerTeamOpen().collect {
            }
        }
    }
}
