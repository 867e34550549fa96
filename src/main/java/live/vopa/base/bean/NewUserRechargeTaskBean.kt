package live.vopa.base.bean

/** One task of the new-user recharge gift (/api/newUserGift/task); no caller reads its fields yet. */
class NewUserRechargeTaskBean
