/*
 * File-private extension forwarding a relation id to the api's unbindCp.
 */
package live.vopa.biz.cp.relation

private suspend fun CpRemovalRepositoryImpl.unbindCall(relationId: Long) = api.value.unbindCp(relationId)
