package live.vopa.me.viewmodel

class AccountSettingsTask(
    private val viewModel: PwdViewModel,
) {
    /**
     * Suspends until the flow completes; tag 1 separates these results from password's 0.
     */
    suspend fun run() {
        // The second argument tells the collector which request the result belongs to
        viewModel.userRepository.accountSettings().collect(
            ResultCollector(viewModel, 1),
        )
    }
}
