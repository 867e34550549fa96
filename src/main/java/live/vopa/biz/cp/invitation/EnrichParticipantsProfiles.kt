package live.vopa.biz.cp.invitation

private suspend fun CpReceivedInvitationRepositoriesImpl.fetchProfiles(userIds: List<String>): List<CpNewsUserInfosVo> {
    // All ids go out in one comma-joined call, e.g. "1,2,3".
    return profileCacheLazy.value.getNewsUserInfos(userIds.joinToString(","))
}
