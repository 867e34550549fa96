package live.vopa.biz.room.settings

/**
 * A capability an administrator can be given: handling complaints or recruiting. The repository
 * picks the endpoint by ordinal, so the order is fixed.
 */
enum class RoomAdministratorCapability { COMPLAINT, RECRUITMENT }
