package unnamed;

/**
 * Where a float-screen banner's artwork leaves room for the sender's avatar, as fractions of the
 * banner: the avatar's centre (centerX of the width, centerY of the height) and its size (of the
 * width). Each banner kind (lucky gift, gift, game, activity) has its own slot.
 */
public final class AvatarSlot {
    /** The slot of the plain gift banner, used when a content names none. */
    public static final AvatarSlot DEFAULT = new AvatarSlot(0.18533333F, 0.50721157F, 0.14933333F);

    public final float centerX;
    public final float centerY;
    public final float size;

    public AvatarSlot(float centerX, float centerY, float size) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AvatarSlot)) return false;
        AvatarSlot slot = (AvatarSlot) other;
        return centerX == slot.centerX && centerY == slot.centerY && size == slot.size;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(centerX) * 31 + Float.hashCode(centerY)) * 31 + Float.hashCode(size);
    }

    @Override
    public String toString() {
        return "AvatarSlot(centerX=" + centerX + ", centerY=" + centerY + ", size=" + size + ")";
    }
}
