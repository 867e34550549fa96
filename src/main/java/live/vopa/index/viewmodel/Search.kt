/*
 * Runs a repository search for the key and collects it into ObservedStateCollector.
 */
package live.vopa.index.viewmodel

import unnamed.ObservedStateCollector

internal suspend fun SearchViewModel.search(key: String) {
    repository.search(key).collect(ObservedStateCollector(this, 11))
}
