/*
 * File-private extension forwarding a relation id to the api's getCpRelation.
 */
package live.vopa.biz.cp.relation

private suspend fun CpRemovalRepositoryImpl.isUnboundCall(relationId: Long) = api.value.getCpRelation(relationId)
