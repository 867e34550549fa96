/*
 * Maps a media path or URL to an EffectPlayerView.MediaType by its lower-cased file extension,
 * after trimming and stripping any query and fragment.
 */
package live.vopa.base.widget;

import java.util.Locale;

import unnamed.RegexUtils;
import unnamed.StringUtils;

public abstract class MediaTypeResolver {

    public static EffectPlayerView.MediaType resolveMediaType(String path) {
        // A null path stays null here and is turned into an empty string below, so it yields NONE.
        String normalizedPath = path != null ? StringUtils.trim(path).toString() : null;
        // Drop query and fragment before looking at the file extension.
        String withoutQuery = StringUtils.substringBefore(normalizedPath == null ? "" : normalizedPath, '?');
        String withoutFragment = StringUtils.substringBefore(withoutQuery, '#');
        // Lower-casing makes the suffix checks case-insensitive: "clip.MP4?t=1#end" becomes
        // "clip.mp4" and resolves to MP4.
        String normalizedName = withoutFragment.toLowerCase(Locale.ROOT);

        if (normalizedName.length() == 0) return EffectPlayerView.MediaType.NONE;
        if (RegexUtils.endsWith(normalizedName, ".webp", false)) return EffectPlayerView.MediaType.WEBP;
        if (RegexUtils.endsWith(normalizedName, ".mp4", false) || RegexUtils.endsWith(normalizedName, ".m4v", false)) return EffectPlayerView.MediaType.MP4;
        if (RegexUtils.endsWith(normalizedName, ".pag", false)) return EffectPlayerView.MediaType.PAG;
        if (RegexUtils.endsWith(normalizedName, ".svga", false)) return EffectPlayerView.MediaType.SVGA;
        if (RegexUtils.endsWith(normalizedName, ".png", false)
                || RegexUtils.endsWith(normalizedName, ".jpg", false)
                || RegexUtils.endsWith(normalizedName, ".jpeg", false)) {
            return EffectPlayerView.MediaType.IMAGE;
        }

        // Any other extension, such as .gif, or a name with no extension ends here as NONE.
        return EffectPlayerView.MediaType.NONE;
    }
}
