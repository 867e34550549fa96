package live.vopa.me

/** The user's coin and nobility answer the Me tab waits for; no field of it is read there. */
class NobilityResp
