/*
 * Exception with no message or cause; its type alone marks the failure.
 */
package live.vopa.room.entry

class RoomEntryRejectedException : Exception()
