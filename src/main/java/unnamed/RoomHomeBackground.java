/*
 * An immutable value pairing a picture string with a video string, both required to be non-null,
 * with value equality, hashing and a readable text form.
 */
package unnamed;

public final class RoomHomeBackground {
    public final String picture;
    public final String video;

    public RoomHomeBackground(String picture, String video) {
        // getClass throws NullPointerException on a null argument before any field is set.
        picture.getClass();
        video.getClass();
        this.picture = picture;
        this.video = video;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof RoomHomeBackground) {
            RoomHomeBackground other = (RoomHomeBackground)object;
            if (Equality.areEqual(this.picture, other.picture) && Equality.areEqual(this.video, other.video)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Gives 31 × picture hash + video hash, so swapping the two strings usually changes the
        // result.
        return this.video.hashCode() + this.picture.hashCode() * 31;
    }

    public final String toString() {
        return HashUtils.concat("RoomHomeBackground(picture=", this.picture, ", video=", this.video, ")");
    }
}
