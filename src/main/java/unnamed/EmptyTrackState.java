/*
 * A TrackState subclass that declares no members of its own.
 */
package unnamed;

public final class EmptyTrackState extends TrackState {
}
