package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * A refresh header view of the app (for example MKRefreshHeader): VopaRefreshLayout hands children
 * of this type to its SmartRefreshLayout as the header instead of adding them as content.
 */
public interface RefreshIndicator extends RefreshHeader {

    /** The app's headers never open by themselves; the layout drives them. */
    @Override
    default boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
