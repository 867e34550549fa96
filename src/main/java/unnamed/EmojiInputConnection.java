/*
 * Wraps an editor's InputConnection so that deletions first go through a span-aware helper. When
 * the emoji support is loaded, it also tells the keyboard which metadata version the app uses. The
 * constructor writes that information into the EditorInfo extras before the connection is handed
 * out. Both delete overrides then consult AppUtils5.deleteMentionSpan and fall back to the wrapped
 * connection only when it reports nothing was handled.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView editText;
    public final AppUtils5 emojiDeleter;

    public EmojiInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        super(inputConnection, false);
        AppUtils5 appUtils5 = new AppUtils5();
        this.editText = textView;
        this.emojiDeleter = appUtils5;
        // Extras are written only when fp1.k is set and fp1.a().b() returns 1; otherwise the
        // EditorInfo is left untouched.
        if (fp1.k != null) {
            fp1 emojiCompat = fp1.a();
            if (emojiCompat.b() == 1) {
                if (editorInfo != null) {
                    if (editorInfo.extras == null) {
                        editorInfo.extras = new Bundle();
                    }
                    MetadataHolder metadataHolder = emojiCompat.e;
                    BaseBundle baseBundle = editorInfo.extras;
                    TagIterator reader = (MetadataReader) ((ComponentHolder) metadataHolder.component).primary;
                    // A zero at slot 4 means the version entry is absent, so 0 is reported;
                    // otherwise the int is read at that offset plus the reader's base index.
                    int shortAt = reader.getShortAt(4);
                    baseBundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", shortAt != 0 ? ((ByteBuffer) reader.map).getInt(shortAt + reader.index) : 0);
                    editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
                }
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable editableText = this.editText.getEditableText();
        AppUtils5 appUtils5 = this.emojiDeleter;
        appUtils5.getClass();
        // The final false asks the helper to count in chars. A true return means it already edited
        // the text, so the wrapped connection is not called.
        return AppUtils5.deleteMentionSpan(this, editableText, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable editableText = this.editText.getEditableText();
        AppUtils5 appUtils5 = this.emojiDeleter;
        appUtils5.getClass();
        // Same path as above but with true, so the lengths are counted in code points.
        return AppUtils5.deleteMentionSpan(this, editableText, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
