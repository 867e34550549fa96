package unnamed;

import android.view.View;

/**
 * What ModeDispatcher and MultiRoleAdapter both answer (R8 merged the two roles into one
 * interface): map a value, and bind a banner item's image into its view.
 */
public interface ValueMapper {
    Object apply(Object value);

    void bindBannerImage(View view, int position, Object item);
}
