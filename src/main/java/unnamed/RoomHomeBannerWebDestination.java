/*
 * Value type for a web banner target with a url and an optional title. Equality, hash and string
 * form all carry a fixed room_home_banner_web tag.
 */
package unnamed;

public final class RoomHomeBannerWebDestination {

    public final String url;
    public final String title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomHomeBannerWebDestination)) {
            return false;
        }
        RoomHomeBannerWebDestination other = (RoomHomeBannerWebDestination) obj;
        if (!this.url.equals(other.url)) {
            return false;
        }
        return Equality.areEqual(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        String str = this.title;
        // url must be non-null; a null title counts as 0. The trailing constant is identical for
        // every instance, so it never changes which objects hash alike.
        return (hashCode + (str == null ? 0 : str.hashCode())) * 31 + -1506102339;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("RoomHomeBannerWebDestination(url=", this.url, ", title=", this.title, ", tag=room_home_banner_web)");
    }

    public RoomHomeBannerWebDestination(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
