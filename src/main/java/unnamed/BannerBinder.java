/*
 * Contract for binding one BannerItem slot's data onto its view inside a VopaBanner.
 */
package unnamed;

import android.view.View;

import live.vopa.core.ui.widget.VopaBanner;

public interface BannerBinder {
    void bindBanner(VopaBanner banner, BannerItem slot, View view);
}
