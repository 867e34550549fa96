/*
 * Field-less event class; its type alone is the whole payload.
 */
package live.vopa.base.event

class GameEndedEvent
