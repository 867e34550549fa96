/*
 * Acts as a pull-to-refresh header built on the SmartRefreshLayout API types. It inflates
 * mk_refresh_header_view into itself and drives the LoadingImageView found there. The refresh
 * layout calls onStateChanged, which starts or stops the animation, and onFinish, which stops it.
 * The header translates with the content, and it ignores colour themes and horizontal drags.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import live.vopa.base.R;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import unnamed.RefreshIndicator;
import com.scwang.smart.refresh.layout.api.RefreshKernel;

public class MKRefreshHeader extends LinearLayout implements RefreshIndicator {
    public final LoadingImageView loadingImageView;
    public MKRefreshHeader(Context context) {
        this(context, null);
    }

    public MKRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MKRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view as root, the layout is attached directly and the returned view is this
        // one, so findViewById searches the new children.
        View inflate = View.inflate(context, R.layout.mk_refresh_header_view, this);
        loadingImageView = inflate.findViewById(R.id.iv_refresh_header);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public final void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public final void onMoving(boolean b, float percent, int offset, int extendHeight, int height) {

    }

    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * Returning 0 asks the refresh layout to close the header with no extra delay after finishing.
     */
    @Override
    public final int onFinish(RefreshLayout layout, boolean success) {
        loadingImageView.stopAnim();
        return 0;
    }

    @Override
    public final void onReleased(RefreshLayout layout, int refreshHeight, int height) {

    }

    @Override
    public final void onInitialized(RefreshKernel layout, int viewHeight, int maxDragHeight) {

    }

    /**
     * The cases match positions in the enum, not constant names, so they depend on RefreshState's
     * declaration order. Reordering that enum would change which states start or stop the
     * animation.
     */
    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // 根据新状态的序号启停动画
        switch (newState.ordinal()) {
            case 1: {
                loadingImageView.stopAnim();
                break;
            }
            case 5:
            case 11: {
                loadingImageView.playAnim();
                break;
            }
        }
    }
}
