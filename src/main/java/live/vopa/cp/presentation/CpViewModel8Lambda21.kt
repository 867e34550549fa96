/*
 * Invoking it returns at once without touching any state.
 */
package live.vopa.cp.presentation

private class CpViewModel8Lambda21 { suspend operator fun invoke() {} }
