package unnamed;

/**
 * The outcome of sending one picked media file as a chat message; SendMediaSuccess carries the
 * local message, the media and its uploaded URL.
 */
public abstract class SendMediaResult {
}
