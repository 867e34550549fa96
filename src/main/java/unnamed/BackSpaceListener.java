package unnamed;

/** Listener a PwdEditText takes for the backspace key. */
public interface BackSpaceListener {
}
