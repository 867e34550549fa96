package live.vopa.cp.presentation

/**
 * Invoking it completes at once with no effect on any state.
 */
private class CpViewModelSelectPeriod2 { suspend operator fun invoke() {} }
