/*
 * Parses a normal-play-time range such as npt=1.5-3 into start and end milliseconds. It rejects
 * text that does not match, an end that cannot be parsed, and an end before the start.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SeekInfo {
    /**
     * Start 0, with the same end sentinel that parse uses when no end is given.
     */
    public static final SeekInfo DEFAULT = new SeekInfo(0L, -9223372036854775807L);
    public static final Pattern NPT_PATTERN = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
    public final long startMs;
    public final long endMs;

    public SeekInfo(long j, long j2) {
        this.startMs = j;
        this.endMs = j2;
    }

    public static SeekInfo parse(String str) throws ParserException {
        Matcher matcher = NPT_PATTERN.matcher(str);
        boolean matches = matcher.matches();
        Pattern sessionPattern = SessionPatterns.PATTERN;
        if (!matches) {
            throw ParserException.b(str, null);
        }
        String strGroup = matcher.group(1);
        if (strGroup == null) {
            throw ParserException.b(str, null);
        }
        int version = BinarySearch.VERSION;
        // "now" means start 0. Seconds are scaled to milliseconds as floats and then truncated, so
        // 1.5 becomes 1500.
        long startMs = strGroup.equals("now") ? 0L : (long) (Float.parseFloat(strGroup) * 1000.0f);
        String strGroup2 = matcher.group(2);
        long endMs;
        if (strGroup2 != null) {
            float endSeconds;
            try {
                endSeconds = Float.parseFloat(strGroup2);
            } catch (NumberFormatException e) {
                throw ParserException.b(strGroup2, e);
            }
            endMs = (long) (endSeconds * 1000.0f);
            // Equal ends are allowed: npt=2-2 gives 2000 to 2000, while npt=3-2 throws.
            if (endMs < startMs) {
                throw ParserException.b(str, null);
            }
        } else {
            endMs = -9223372036854775807L;
        }
        return new SeekInfo(startMs, endMs);
    }
}
