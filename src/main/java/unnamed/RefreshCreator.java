package unnamed;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import live.vopa.base.widget.MKRefreshHeader;

/**
 * SmartRefreshLayout's default header and footer creators, which App.onCreate installs: type 6 as
 * the header creator (the app's looping-image MKRefreshHeader), type 7 as the footer creator (the
 * library's ClassicsFooter, which also shows the no-more-data state).
 */
public final class RefreshCreator implements DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator {
    public final int type;

    public RefreshCreator(int type) {
        this.type = type;
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new MKRefreshHeader(context);
    }

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
