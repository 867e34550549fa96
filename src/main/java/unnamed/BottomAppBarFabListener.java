package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

// Once the FloatingActionButton is hidden, moves it to the bar's position for the mode and shows it again.
public final class BottomAppBarFabListener extends FabVisibilityCallback {

    public final BottomAppBar bottomAppBar;

    public final int mode;

    public BottomAppBarFabListener(BottomAppBar bottomAppBar, int mode) {
        this.bottomAppBar = bottomAppBar;
        this.mode = mode;
    }

    @Override
    public final void onFabHidden(FloatingActionButton newFab) {
        int y = BottomAppBar.y;
        // The move happens while the button is hidden, so it is not seen. show() then runs with a
        // BottomAppBarSync callback.
        newFab.setTranslationX(bottomAppBar.w(mode));
        newFab.show(new BottomAppBarSync());
    }
}
