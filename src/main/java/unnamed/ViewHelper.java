package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import live.vopa.base.R$string;
import live.vopa.base.bean.RoomUpWheatSeatUserBean;
import live.vopa.base.event.UserInfoShowEvent;
import live.vopa.mall.activity.SearchActivity;
import live.vopa.room.R$id;
import live.vopa.room.members.online.RoomOnLineListFragmentDialog;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

public class ViewHelper implements OSSCompletedCallback<PutObjectRequest, PutObjectResult>, OnItemChildClickListener, Callbacks, WebViewStartUpConfigBoundaryInterface {
    /**
     * Each method casts delegate to the type it needs, so the caller must pair kind and delegate.
     * A mismatch throws ClassCastException.
     */
    public final int kind;
    public Object delegate;

    /**
     * Kind 18 gets a Bundle, kind 21 gets the four-byte buffer used by updateDigest, and any other
     * kind gets an IntList.
     */
    public ViewHelper(int i) {
        this.kind = i;
        switch (i) {
            case 18:
                this.delegate = new Bundle();
                return;
            case 21:
                this.delegate = ByteBuffer.allocate(4);
                return;
            default:
                this.delegate = new androidx.collection.MutableIntList(4);
        }
    }

    // RecyclerView.LayoutManager's ViewBoundsCheck.Callback and RecyclerView's fling callback (androidx.recyclerview,
    // merged in by R8), on the served RecyclerView's public API; getProgress (private fling state) is left to it.
    /**
     * Adds the bottom margin so the result is the outer edge; getTopWithMargin subtracts the top
     * margin the same way.
     */
    public int getBottomWithMargin(View view) {
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedBottom(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;
    }

    public int getTopWithMargin(View view) {
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedTop(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
    }

    public int getVisibleHeight() {
        // Bottom padding is excluded, top padding is not.
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.delegate;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    public int getTopPadding() {
        return ((RecyclerView.LayoutManager) this.delegate).getPaddingTop();
    }

    public View getChildView(int i) {
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(i);
    }

    public void reset() {
        ((RecyclerView) this.delegate).stopScroll();
    }

    /**
     * Only one axis is flung, with vertical preferred. The float is truncated toward zero, so a
     * magnitude below 1 counts as no fling and returns false with nothing changed.
     */
    public boolean onScroll(float f) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        int velocityX;
        int velocityY;
        if (recyclerView.getLayoutManager().canScrollVertically()) {
            velocityY = (int) f;
            velocityX = 0;
        } else if (recyclerView.getLayoutManager().canScrollHorizontally()) {
            velocityX = (int) f;
            velocityY = 0;
        } else {
            velocityX = 0;
            velocityY = 0;
        }
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        recyclerView.stopScroll();
        return recyclerView.fling(velocityX, velocityY);
    }

    public void setItemSelected(int i, boolean z) {
        androidx.collection.MutableIntList intList = (androidx.collection.MutableIntList) this.delegate;
        if (z) {
            intList.add(i);
        } else {
            intList.remove(i);
        }
    }

    // animateTo, moveContent, setSpinnerState, setState: SmartRefreshLayout's RefreshKernelImpl (the served refresh-layout-kernel runs its own)

    // onSourceUpdate, setError, addTracks, getSizeAt, postUpdate, dispose, onLoadStarted/Completed/Error, getLoader, ViewHelper(ChannelSource), resolve: ExoPlayer's RtspMediaPeriod listeners (exoplayer-rtsp, not served)

    // disableFavicons: androidx.webkit WebSettingsAdapter (served webkit; its boundary interface has no favicon setter)

    public void enableSafeBrowsing() {
        ((WebSettingsBoundaryInterface) this.delegate).setSafeBrowsingEnabled(true);
    }

    // Kind 10: the search screen's clear-history confirm dialog (CommonDialog3): its confirm button
    // reports onError2, its cancel button onCompleted.
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError2() {
        if (kind == 10) {
            onConfirm();
        }
    }

    // getFactory, isSupported: protobuf-javalite CompositeMessageInfoFactory (merged in by R8)

    // accept: play-services-base TelemetryLoggingClient.log (merged in by R8)

    // cancelPending: a library's pending-task holder (merged in by R8; the served library cancels its own)

    // readNext: OkHttp's FastFallbackExchangeFinder/SequentialExchangeFinder.find (okhttp internals)

    @Override
    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
        ((OSSCompletedCallback<PutObjectRequest, PutObjectResult>) this.delegate).onFailure(putObjectRequest, clientException, serviceException);
    }

    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        ((OSSCompletedCallback<PutObjectRequest, PutObjectResult>) this.delegate).onSuccess(putObjectRequest, putObjectResult);
    }

    // isViewAccepted: ViewPager2's accessibility page-forward command (androidx.viewpager2, merged in by R8)

    public void onError(Throwable th) {
        ToastUtils2.show(com.blankj.utilcode.util.StringUtils.getString(R$string.send_failed));
    }

    public void onConfirm() {
        SearchActivity searchActivity = (SearchActivity) this.delegate;
        Objects.requireNonNull(searchActivity.getViewModel());
        // Overwrites the stored history with an empty string and empties the shown list.
        KeyValueStore.of("MALL_SEARCH_HISTORY").put("MALL_SEARCH_HISTORY", "", true);
        searchActivity.getHistoryAdapter().setNewData(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RoomOnLineListFragmentDialog dialog = (RoomOnLineListFragmentDialog) this.delegate;
        RoomUpWheatSeatUserBean item = (RoomUpWheatSeatUserBean) adapter.getItem(position);
        // Only a click on the avatar with an item present posts the event.
        if (item != null && view.getId() == R$id.img_sort_avatar) {
            EventHub.getDefault().post(new UserInfoShowEvent(dialog.getRoomId(), item.getId()));
        }
    }

    // onResult: Play Billing ProxyBillingActivityV2's alternative-billing result callback (served billing)

    // Glide VideoDecoder's frame-option CacheKeyUpdater (kind 21)
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        // A null value adds nothing to the digest, not even the key bytes.
        if (num == null) {
            return;
        }
        messageDigest.update(bArr);
        // The four-byte buffer is shared by every call on this instance, so the rewind and the
        // putInt must happen together under its lock. Without the rewind, the second call would
        // overflow the buffer.
        synchronized (((ByteBuffer) this.delegate)) {
            ((Buffer) (ByteBuffer) this.delegate).position(0);
            messageDigest.update(((ByteBuffer) this.delegate).putInt(num.intValue()).array());
        }
    }

    @Override
    public Executor getBackgroundExecutor() {
        return ((ExecutorHolder) this.delegate).executor;
    }

    @Override
    public Set getProfileNamesToLoad() {
        return null;
    }

    // setParameter, lookup, setAnnotation, link, withSubstitution: kotlin-reflect ReadKotlinClassHeaderAnnotationVisitor (served kotlin-reflect)

    public void onSelected(List list) {
        // The first picked picture is sent as an image message (what MediaResultCallback kind 26 does)
        new MediaResultCallback(this.delegate, 26).onResult(new ArrayList(list));
    }

    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return true;
    }

    public ViewHelper(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    public ViewHelper(View view) {
        this.kind = 14;
        this.delegate = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
    }

    public ViewHelper(WindowInsetsController windowInsetsController) {
        this.kind = 14;
        // androidx.core SoftwareKeyboardControllerCompat(WindowInsetsController) is package-private: the controller itself
        this.delegate = windowInsetsController;
    }

    /**
     * The delegate stays null here.
     */
    public ViewHelper(int i, boolean z) {
        this.kind = i;
    }

}
