package live.vopa.core.ui.viewmodel

/** Keyed requests of an [MviViewModel] started from Java callers. */
object ViewModelTasks {
    /**
     * Runs [block] under [key] unless a task of that key is still running: [onStart] reduces the
     * state first, then [onSuccess] (state, result) or [onError] (state, exception) the outcome.
     */
    @JvmStatic
    fun launchTask(
        viewModel: MviViewModel<*, *>,
        key: Enum<*>,
        block: Function1<*, *>,
        onStart: Function1<*, *>,
        onSuccess: Function2<*, *, *>,
        onError: Function2<*, *, *>,
    ) {
        MviViewModel.launchIfIdle(viewModel, key, block, onSuccess, onStart, onError)
    }
}
