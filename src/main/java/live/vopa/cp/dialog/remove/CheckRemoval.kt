/*
 * Asks the repository whether the relation with this id is unbound.
 */
package live.vopa.cp.dialog.remove

internal suspend fun CpRemoveViewModel.checkRemoval(relationId: Long) =
    repository.isUnbound(relationId)
