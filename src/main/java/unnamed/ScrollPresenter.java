package unnamed;

/** A list that scrolls to a position when a posted RunnableDispatcher (kind 15) runs. */
public interface ScrollPresenter {
    void scrollTo(int position);
}
