/*
 * Holds the paint, text direction, break strategy and hyphenation frequency that shape text
 * layout. It is built either from a PrecomputedText.Params or from the separate values. Equality
 * and hashing compare the paint's measuring attributes one by one rather than the paint object
 * itself, so two distinct TextPaint instances with matching settings make equal configs.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutConfig {
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutConfig(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    public TextLayoutConfig(
            TextPaint textPaint,
            TextDirectionHeuristic textDirection,
            int breakStrategy,
            int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new PrecomputedText.Params.Builder(textPaint)
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDirection)
                    .build();
        }
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextLayoutConfig)) return false;
        TextLayoutConfig cfg = (TextLayoutConfig) o;
        // The two integer fields are compared first, so a mismatch returns before any paint getter
        // is called.
        int cfgBreakStrategy = cfg.breakStrategy;
        TextPaint cfgPaint = cfg.textPaint;
        if (this.breakStrategy != cfgBreakStrategy
            || this.hyphenationFrequency != cfg.hyphenationFrequency) {
            return false;
        }
        TextPaint paint = this.textPaint;
        // Font feature settings are compared with TextUtils.equals, which treats two null strings
        // as equal.
        if (paint.getTextSize() != cfgPaint.getTextSize()
                || paint.getTextScaleX() != cfgPaint.getTextScaleX()
                || paint.getTextSkewX() != cfgPaint.getTextSkewX()
                || paint.getLetterSpacing() != cfgPaint.getLetterSpacing()
                || !TextUtils.equals(paint.getFontFeatureSettings(), cfgPaint.getFontFeatureSettings())
                || paint.getFlags() != cfgPaint.getFlags()
                || paint.isElegantTextHeight() != cfgPaint.isElegantTextHeight()) {
            return false;
        }
        // Locale lists are compared with equals, so both order and contents must match.
        if (!paint.getTextLocales().equals(cfgPaint.getTextLocales())) {
            return false;
        }
        // A null typeface matches only another null typeface.
        if (paint.getTypeface() == null) {
            if (cfgPaint.getTypeface() != null) {
                return false;
            }
        } else if (!paint.getTypeface().equals(cfgPaint.getTypeface())) {
            return false;
        }
        // Text direction heuristics are compared by identity, not with equals.
        return this.textDirection == cfg.textDirection;
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields equals compares, except font feature settings.
        return Objects.hash(
                textPaint.getTextSize(),
                textPaint.getTextScaleX(),
                textPaint.getTextSkewX(),
                textPaint.getLetterSpacing(),
                textPaint.getFlags(),
                textPaint.getTextLocales(),
                textPaint.getTypeface(),
                textPaint.isElegantTextHeight(),
                textDirection,
                breakStrategy,
                hyphenationFrequency);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        TextPaint paint = this.textPaint;
        builder.append("textSize=" + paint.getTextSize());
        builder.append(", textScaleX=" + paint.getTextScaleX());
        builder.append(", textSkewX=" + paint.getTextSkewX());
        builder.append(", letterSpacing=" + paint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        builder.append(", textLocale=" + paint.getTextLocales());
        builder.append(", typeface=" + paint.getTypeface());
        // Font variation settings are printed only on API 26 and later; flags and font feature
        // settings are never printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.append(", variationSettings=" + paint.getFontVariationSettings());
        }
        builder.append(", textDir=" + this.textDirection);
        builder.append(", breakStrategy=" + this.breakStrategy);
        builder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }
}
