package unnamed;

/**
 * The media a custom-JSON text message carries (MessageParser.toMediaInfo): its msg_type, text, the
 * picture url (url) and the audio url (secondaryUrl) with the audio length in seconds, and which
 * of the "media", "picture" and "audio" fields the JSON holds.
 */
public final class MediaInfo {
    public final int type;
    public final String content;
    public final String url;
    public final String secondaryUrl;
    public final int duration;
    public final boolean enabled;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;

    public MediaInfo(int type, String content, String url, String secondaryUrl, int duration, boolean enabled,
                     boolean primaryEnabled, boolean secondaryEnabled) {
        this.type = type;
        this.content = content;
        this.url = url;
        this.secondaryUrl = secondaryUrl;
        this.duration = duration;
        this.enabled = enabled;
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
    }
}
