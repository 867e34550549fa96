package live.vopa.base.bean

/** The new-user recharge gift entry (/api/newUserGift/entry); no caller reads its fields yet. */
class NewUserRechargeEntryBean
