package unnamed;

/**
 * Adapts BannerData to BannerInfo, returning its title and url unchanged.
 */
public final class BannerItemWrapper implements BannerInfo {
   public final BannerData item;

   public BannerItemWrapper(BannerData item) {
      this.item = item;
   }

   @Override
   public final String getXBannerTitle() {
      return this.item.title;
   }

   @Override
   public final Object getXBannerUrl() {
      return this.item.url;
   }
}
