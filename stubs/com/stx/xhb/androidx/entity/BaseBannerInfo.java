// Stand-in for XBanner (com.stx.xhb.androidx, not served): the model of one banner page.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    /** What the image loader shows (a URL, a resource id ...). */
    Object getXBannerUrl();

    String getXBannerTitle();
}
