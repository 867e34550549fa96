/*
 * Mutable set of text style attributes, each with its own unset marker. The int fields use -1, the
 * reference fields null, color and background their has flags, and the shadow radius
 * Float.MAX_VALUE. merge fills only this style's unset fields from another style, so values
 * already set here always win. Merging a chain of styles in order therefore keeps the first value
 * found for each field.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle {
    public String fontFamily;
    public int color;
    public boolean hasColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public float fontSizeValue;
    public String fontName;
    public Layout.Alignment alignment;
    public Layout.Alignment secondaryAlignment;
    public RubyStyle ruby;
    public int italic = -1;
    public int underline = -1;
    public int bold = -1;
    public int strikeThrough = -1;
    public int fontSize = -1;
    public int textAlign = -1;
    public int verticalAlign = -1;
    public int direction = -1;
    public float shadowRadius = Float.MAX_VALUE;

    public final void merge(TextStyle ttmlStyle) {
        // A null style merges nothing.
        if (ttmlStyle != null) {
            // Color is gated by hasColor rather than a sentinel, because every int is a valid
            // color value; the background color below follows the same rule.
            if (!this.hasColor && ttmlStyle.hasColor) {
                this.color = ttmlStyle.color;
                this.hasColor = true;
            }
            if (this.bold == -1) {
                // This int field is copied even when the other style also has -1, which simply
                // leaves it unset.
                this.bold = ttmlStyle.bold;
            }
            if (this.strikeThrough == -1) {
                this.strikeThrough = ttmlStyle.strikeThrough;
            }
            if (this.fontFamily == null) {
                String family = ttmlStyle.fontFamily;
                if (family != null) {
                    this.fontFamily = family;
                }
            }
            if (this.italic == -1) {
                this.italic = ttmlStyle.italic;
            }
            if (this.underline == -1) {
                this.underline = ttmlStyle.underline;
            }
            if (this.verticalAlign == -1) {
                this.verticalAlign = ttmlStyle.verticalAlign;
            }
            if (this.alignment == null) {
                Layout.Alignment alignment = ttmlStyle.alignment;
                if (alignment != null) {
                    this.alignment = alignment;
                }
            }
            if (this.secondaryAlignment == null) {
                Layout.Alignment alignment2 = ttmlStyle.secondaryAlignment;
                if (alignment2 != null) {
                    this.secondaryAlignment = alignment2;
                }
            }
            if (this.direction == -1) {
                this.direction = ttmlStyle.direction;
            }
            if (this.fontSize == -1) {
                // fontSize and fontSizeValue are copied as a pair whenever fontSize is unset,
                // replacing any fontSizeValue this style already had.
                this.fontSize = ttmlStyle.fontSize;
                this.fontSizeValue = ttmlStyle.fontSizeValue;
            }
            if (this.ruby == null) {
                // The RubyStyle reference is shared, not copied, so both styles then point at the
                // same object.
                this.ruby = ttmlStyle.ruby;
            }
            // Float.MAX_VALUE marks an unset shadow radius.
            if (this.shadowRadius == Float.MAX_VALUE) {
                this.shadowRadius = ttmlStyle.shadowRadius;
            }
            if (!this.hasBackgroundColor && ttmlStyle.hasBackgroundColor) {
                this.backgroundColor = ttmlStyle.backgroundColor;
                this.hasBackgroundColor = true;
            }
            if (this.textAlign == -1) {
                int parentTextAlign = ttmlStyle.textAlign;
                // A parent value of -1 leaves textAlign untouched.
                if (parentTextAlign != -1) {
                    this.textAlign = parentTextAlign;
                }
            }
        }
    }
}
