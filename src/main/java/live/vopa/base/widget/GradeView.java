/*
 * Shows a badge image loaded from a URL.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ImageLoader2;

/** The sender's wealth-rank badge beside a chat nickname. */
public class GradeView extends AppCompatImageView {
    public GradeView(Context context) {
        super(context);
    }

    public GradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** An empty icon URL hides the badge. */
    public void setGrade(String url) {
        // TextUtils.isEmpty treats null the same as an empty URL.
        setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
        // The loader is still called when the view is hidden.
        ImageLoader2.loadThumbnail(getContext(), url, this);
    }
}
