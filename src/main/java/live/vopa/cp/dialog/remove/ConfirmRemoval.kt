/*
 * Has the repository unbind the relation with the given id.
 */
package live.vopa.cp.dialog.remove

internal suspend fun CpRemoveViewModel.confirmRemoval(relationId: Long) {
    repository.unbind(relationId)
}
