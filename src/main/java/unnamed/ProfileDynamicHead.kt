package unnamed

/** The "head" object of a moments feed; no caller reads its fields. */
class ProfileDynamicHead
