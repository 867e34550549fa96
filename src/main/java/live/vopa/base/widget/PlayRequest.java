/*
 * Immutable value object describing one playback request, with equality, hashing and text form
 * built from all five fields.
 */
package live.vopa.base.widget;

public final class PlayRequest {
    public final String effectUrl;
    public final String soundUrl;
    public final EffectPlayerView.DisplayMode displayMode;
    public final int webpSizeType;
    public final boolean useStandardMp4Player;

    public PlayRequest(String effectUrl, String soundUrl, EffectPlayerView.DisplayMode displayMode, int webpSizeType, boolean useStandardMp4Player) {
        this.effectUrl = effectUrl;
        this.soundUrl = soundUrl;
        this.displayMode = displayMode;
        this.webpSizeType = webpSizeType;
        this.useStandardMp4Player = useStandardMp4Player;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayRequest)) return false;
        PlayRequest that = (PlayRequest) other;
        // Two requests are equal only when every field matches; URLs are compared by content and
        // the enum by identity.
        return effectUrl.equals(that.effectUrl)
                && soundUrl.equals(that.soundUrl)
                && displayMode == that.displayMode
                && webpSizeType == that.webpSizeType
                && useStandardMp4Player == that.useStandardMp4Player;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the usual multiply-by-31 scheme, so
        // requests that are equal under equals share a hash code; integer overflow just wraps.
        int value = effectUrl.hashCode();
        value = value * 31 + soundUrl.hashCode();
        value = value * 31 + displayMode.hashCode();
        value = value * 31 + webpSizeType;
        value = value * 31 + Boolean.hashCode(useStandardMp4Player);
        return value;
    }

    @Override
    public String toString() {
        // The text form is labelled Request rather than PlayRequest.
        return "Request(effectUrl=" + effectUrl + ", soundUrl=" + soundUrl + ", displayMode=" + displayMode + ", webpSizeType=" + webpSizeType + ", useStandardMp4Player=" + useStandardMp4Player + ")";
    }
}
