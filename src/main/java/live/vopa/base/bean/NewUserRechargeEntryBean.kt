package live.vopa.base.bean

/** The entry of the new-user recharge pack (/api/newUserGift/entry); no screen reads its fields yet. */
class NewUserRechargeEntryBean
