package live.vopa.me.viewmodel

class AccountPasswordTask(
    private val viewModel: PwdViewModel,
    private val oldPassword: String,
    private val newPassword: String,
    private val confirmPassword: String,
) {
    /**
     * Suspends until the flow completes; tag 0 must stay distinct from the 1 AccountSettingsTask
     * uses.
     */
    suspend fun run() {
        // The second argument tells the collector which request the result belongs to
        viewModel.userRepository.accountPassword(oldPassword, newPassword, confirmPassword).collect(
            ResultCollector(viewModel, 0),
        )
    }
}
