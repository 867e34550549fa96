/*
 * Named constant that also acts as a text filter: filter returns false for a range whose text
 * equals the label and true for any other.
 */
package unnamed;

import android.text.TextUtils;

public final class FoldState implements TextFilterSource {
    public static final FoldState FLAT = new FoldState("FLAT", 0);
    public static final FoldState HALF_OPENED = new FoldState("HALF_OPENED", 0);
    public final int kind;

    public String label;

    public FoldState(final String str, int kind) {
        this.kind = kind;
        this.label = str;
    }

    @Override
    public Object getSource() {
        return this;
    }

    @Override
    public boolean filter(CharSequence text, int start, int end, TextSpan span) {
        if (TextUtils.equals(text.subSequence(start, end), label)) {
            // Keeps the low two flag bits, clears the rest and sets bit value 4; for example flags
            // 9 become 1 | 4 = 5.
            span.flags = span.flags & 3 | 4;
            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        switch (kind){
            case 2:
            case 0:
                return label;
        }
        return super.toString();
    }

    public FoldState() {
        kind = 3;
    }
}
