package unnamed;

/** Listener a SideBar takes for the letter under the user's finger. */
public interface OnTouchingLetterChangedListener {
}
