package unnamed;

/**
 * Adapts BannerItem to BannerInfo, returning its title and url unchanged.
 */
public final class BannerItemWrapper implements com.stx.xhb.androidx.entity.BaseBannerInfo {
   public final BannerItem item;

   public BannerItemWrapper(BannerItem item) {
      this.item = item;
   }

   @Override
   public final String getXBannerTitle() {
      return this.item.getTitle();
   }

   @Override
   public final Object getXBannerUrl() {
      return this.item.getImageUrl();
   }
}
