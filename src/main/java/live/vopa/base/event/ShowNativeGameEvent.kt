/*
 * A mutable plain class holding a game id and a path; equality is by identity.
 */
package live.vopa.base.event

class ShowNativeGameEvent(var game_id: String, var path: String)
