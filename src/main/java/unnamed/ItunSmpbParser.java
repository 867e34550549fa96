/*
 * Extracts encoder delay and padding from an iTunSMPB string found in an ID3 comment frame, or in
 * an internal frame under the com.apple.iTunes domain. parseMetadata checks the entries in order
 * and stops at the first one that parses. If none parses, both fields stay -1.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ItunSmpbParser {

	/**
	 * Skips the first group of 8 hex digits after a leading space, then captures the next two
	 * groups as delay and padding; find also accepts trailing text.
	 */
	public static final Pattern ITUNES_SMPB_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

	public int encoderDelay = -1;

	public int encoderPadding = -1;

	public final boolean parseSmpbString(String str) {
		Matcher matcher = ITUNES_SMPB_PATTERN.matcher(str);
		if(!matcher.find()) {
			return false;
		}
		try {
			String str2 = matcher.group(1);
			int i = BinarySearch.VERSION;
			// Eight hex digits can be larger than Integer.MAX_VALUE; for example, 80000000 throws
			// NumberFormatException, and the string is then rejected.
			int parseInt = Integer.parseInt(str2, 16);
			int parseInt2 = Integer.parseInt(matcher.group(2), 16);
			// A string with both values zero or below counts as no data, and the fields keep their
			// previous values.
			if(parseInt <= 0 && parseInt2 <= 0) {
				return false;
			}
			this.encoderDelay = parseInt;
			this.encoderPadding = parseInt2;
			return true;
		} catch(NumberFormatException unused) {
			return false;
		}
	}

	public final void parseMetadata(Metadata metadata) {
		int i = 0;
		while(true) {
			int length = metadata.length();
			if(i >= length) {
				return;
			}
			Metadata.Entry entry = metadata.get(i);
			if(entry instanceof CommentFrame) {
				CommentFrame commentFrame = (CommentFrame) entry;
				if("iTunSMPB".equals(commentFrame.description) && parseSmpbString(commentFrame.text)) {
					return;
				}
			} else if(entry instanceof InternalFrame) {
				InternalFrame internalFrame = (InternalFrame) entry;
				if("com.apple.iTunes".equals(internalFrame.domain) && "iTunSMPB".equals(internalFrame.description) && parseSmpbString(internalFrame.text)) {
					return;
				}
			}
			i++;
		}
	}
}
