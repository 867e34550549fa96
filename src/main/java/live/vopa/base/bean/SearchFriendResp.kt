package live.vopa.base.bean

/** The answer of the friend search endpoint; no caller reads its fields yet. */
class SearchFriendResp
