/*
 * Builds an image view that shows a picture loaded from a URL and hides itself when the URL is
 * null or empty.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ImageLoader2;

public class NobilityView extends AppCompatImageView{
    public NobilityView(Context context) {
        super(context);
    }

    public NobilityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NobilityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setNobility(String url)
    {
        // Visibility is set first, and the load call runs whether or not the view was hidden.
        setVisibility(TextUtils.isEmpty(url)?GONE:VISIBLE);
        ImageLoader2.loadThumbnail(getContext(), url, this);
    }
}
