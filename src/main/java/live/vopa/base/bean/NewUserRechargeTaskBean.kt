package live.vopa.base.bean

/** A task of the new-user recharge pack (/api/newUserGift/task); no screen reads its fields yet. */
class NewUserRechargeTaskBean
