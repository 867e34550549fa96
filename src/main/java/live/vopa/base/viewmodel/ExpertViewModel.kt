/*
 * Declares six public state flows, each created with false, plus two repository instances. No
 * method here writes to the flows, so their values change only through code that holds this view
 * model.
 */
package live.vopa.base.viewmodel

import androidx.lifecycle.ViewModel
import live.vopa.base.net.index.IndexRepository
import live.vopa.base.net.user.UserRepository
import unnamed.HashUtils

class ExpertViewModel : ViewModel() {
    val indexRepository = IndexRepository()
    val expertSkilListFlow = HashUtils.createStateFlow<Any>(false)
    val expertListFlow = HashUtils.createStateFlow<Any>(false)
    val expertSkillFlow = HashUtils.createStateFlow<Any>(false)
    val expertSkillDetailFlow = HashUtils.createStateFlow<Any>(false)
    val placeOrderFlow = HashUtils.createStateFlow<Any>(false)
    val createOrderFlow = HashUtils.createStateFlow<Any>(false)

    private val userRepository = UserRepository()
}
