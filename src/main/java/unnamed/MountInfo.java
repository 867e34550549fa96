/*
 * Holds an effect's url and optional soundUrl as a value type with field-by-field equality,
 * hashing and a readable string. equals and hashCode dereference url, so url must be non-null;
 * soundUrl may be null.
 */
package unnamed;

public final class MountInfo implements EffectAnimation {
    public final String url;
    public final String soundUrl;

    public MountInfo(String url, String soundUrl) {
        this.url = url;
        this.soundUrl = soundUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MountInfo)) {
            return false;
        }
        MountInfo mountInfo = (MountInfo) other;
        if (this.url.equals(mountInfo.url) && Equality.areEqual(this.soundUrl, mountInfo.soundUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the url hash times 31 plus the sound hash, where a null sound adds 0. Two
        // mounts with the same url and no sound therefore hash alike.
        int hashCode = this.url.hashCode() * 31;
        String sound = this.soundUrl;
        int soundHash;
        if (sound == null) {
            soundHash = 0;
        } else {
            soundHash = sound.hashCode();
        }
        return hashCode + soundHash;
    }

    @Override
    public final String toString() {
        return "Mount(url=" + this.url + ", soundUrl=" + this.soundUrl + ")";
    }
}
