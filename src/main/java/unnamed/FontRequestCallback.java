/*
 * Receives the result of a font load and writes it into a shared style holder. On failure it marks
 * loading done and passes the error code to setMaxLinesCount. On success it stores the typeface
 * re-created with the holder's style and pushes it to the updater.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRequestCallback extends FontLoadCallback {

    public final TextStyleSpec holder;
    public final CommonUtils callback;

    public FontRequestCallback(TextStyleSpec fontHolder, CommonUtils updater) {
        this.holder = fontHolder;
        this.callback = updater;
    }

    @Override
    public final void onFontFailed(int err) {
        holder.fontLoaded = true;
        callback.setMaxLinesCount(err);
    }

    @Override
    public final void onFontRetrieved(Typeface tf) {
        TextStyleSpec h = holder;
        Typeface boldTf = Typeface.create(tf, h.style);
        h.typeface = boldTf;
        h.fontLoaded = true;
        callback.setTypefaceStyle(boldTf, false);
    }
}
