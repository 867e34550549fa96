/*
 * Resolves the general CP entry destination; null while another resolution holds the lock.
 */
package live.vopa.cp.ui

internal suspend fun CpEntryViewModel.open(): CpEntryDestination? = resolveDestination()
