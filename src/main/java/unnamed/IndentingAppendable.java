/*
 * Wraps an Appendable so that every line written through it starts with two spaces. The
 * atLineStart flag carries across calls, so a line built from several appends gets only one
 * indent.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable appendable) {
        this.delegate = appendable;
    }

    @Override // java.lang.Appendable
    public Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        // A newline sets the flag, so the indent is written before the next character rather than
        // after the newline.
        this.atLineStart = c == '\n';
        this.delegate.append(c);
        return this;
    }

    @Override // java.lang.Appendable
    public Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override // java.lang.Appendable
    public Appendable append(CharSequence charSequence, int i, int i2) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        // An empty range (i equal to i2) writes nothing and keeps any pending indent for later.
        if (this.atLineStart && i < i2) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        boolean z = this.atLineStart;
        // Only the last character of the range decides the flag; newlines earlier in the range do
        // not.
        if (i < i2 && charSequence.charAt(i2 - 1) == '\n') {
            z = true;
        }
        this.atLineStart = z;
        this.delegate.append(charSequence, i, i2);
        return this;
    }
}
