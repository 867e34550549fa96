package unnamed;

/** A screen whose pager page can be picked from outside; WeakPageChangeListener forwards page selections to it. */
public interface PageHost {
    void selectPage(int position);
}
