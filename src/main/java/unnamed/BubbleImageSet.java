package unnamed;

/** A chat bubble's image set as the server sends it (JSON); read only to test that it parses. */
public final class BubbleImageSet {
}
