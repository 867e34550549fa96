package unnamed;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.common.collect.ImmutableList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import java.io.IOException;
import java.net.BindException;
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
import live.vopa.news.widget.PrivateChatInputMenu;
import live.vopa.room.R$id;
import live.vopa.room.members.online.RoomOnLineListFragmentDialog;

import okhttp3.internal.ech.EchUntrustedException;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

public class ViewHelper implements ConnectionFinder, TrackOutputSink, OSSCompletedCallback<PutObjectRequest, PutObjectResult>, ArgumentVisitor, ChannelProvider, RemoteCall, ViewCommand, OnItemChildClickListener,
        FlingTarget, LoadCallback, FormatChangeListener, ConfirmListener, ErrorListener, CancelListener, DigestUpdater, ReleaseListener, ChildBoundsCallback, WebViewStartUpConfigBoundaryInterface, ResultCallback, PickListener, TypeInfoFactory {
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
                this.delegate = new IntList(4);
        }
    }

    @Override
    public ArgumentVisitor withSubstitution(ClassRef classRef, NameRef nameRef) {
        return null;
    }

    @Override
    public SampleOutput getSizeAt(int i, int type) {
        LoaderWrapper wrapper = (LoaderWrapper) ((RtspPeriod) this.delegate).loaderWrappers.get(i);
        Objects.requireNonNull(wrapper);
        return wrapper.output;
    }

    @Override
    public void setListener(PositionMap positionMap) {
    }

    /**
     * Adds the bottom margin so the result is the outer edge; getTopWithMargin subtracts the top
     * margin the same way.
     */
    @Override
    public int getBottomWithMargin(View view) {
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedBottom(view) + ((ItemLayoutParams) view.getLayoutParams()).bottomMargin;
    }

    /**
     * Vertical is checked first; the result is 0 when neither axis scrolls.
     */
    @Override
    public float getProgress() {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        if (recyclerView.n.canScrollVertically()) {
            return -recyclerView.Q0;
        }
        if (recyclerView.n.canScrollHorizontally()) {
            return -recyclerView.P0;
        }
        return 0.0f;
    }

    @Override
    public void reset() {
        ((RecyclerView) this.delegate).u0();
    }

    public void setItemSelected(int i, boolean z) {
        IntList intList = (IntList) this.delegate;
        if (z) {
            intList.add(i);
        } else {
            Objects.requireNonNull(intList);
        }
    }

    public ValueAnimator animateTo(int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.delegate;
        return smartRefreshLayout.g(i, 0, smartRefreshLayout.z, smartRefreshLayout.f);
    }

    /**
     * Moves header, content and footer to the spinner offset and, while dragging, updates the pull
     * state. Positive offsets belong to the header, negative offsets to the footer.
     */
    public void moveContent(int spinner, boolean isDragging) {
        SmartRefreshLayout layout = (SmartRefreshLayout) this.delegate;
        float footerRate = layout.g1;
        float headerRate = layout.f1;
        ViewHelper kernel = layout.n1;
        // An unchanged offset is skipped, unless the header or footer takes horizontal drag, which
        // still needs updates.
        if (layout.b == spinner) {
            RefreshPart header = layout.i1;
            if (header == null || !header.isSupportHorizontalDrag()) {
                FooterPart footer = layout.j1;
                if (footer == null || !((SimpleComponent) footer).isSupportHorizontalDrag()) {
                    return;
                }
            }
        }
        int oldSpinner = layout.b;
        layout.b = spinner;
        if (isDragging) {
            RefreshState viceState = layout.p1;
            if (viceState.d || viceState.e) {
                // Rates below 10 are multiples of the header height; larger values are pixels.
                // Example: rate 2.0 with height 100 gives 200, while rate 150 gives 150.
                if (spinner > (headerRate < 10.0f ? layout.X0 * headerRate : headerRate)) {
                    if (layout.o1 != RefreshState.ReleaseToTwoLevel) {
                        kernel.setState(RefreshState.ReleaseToRefresh);
                    }
                } else if (-spinner > (footerRate < 10.0f ? layout.Z0 * footerRate : footerRate) && !layout.L0) {
                    kernel.setState(RefreshState.ReleaseToLoad);
                } else if (spinner < 0 && !layout.L0) {
                    kernel.setState(RefreshState.PullUpToLoad);
                } else if (spinner > 0) {
                    kernel.setState(RefreshState.PullDownToRefresh);
                }
            }
        }
        ContentPart content = layout.k1;
        SpinnerMode translate = SpinnerMode.TRANSLATE;
        if (content != null) {
            int offset;
            boolean changed;
            if (spinner >= 0) {
                if (layout.q(layout.F, layout.i1)) {
                    offset = spinner;
                    changed = true;
                } else if (oldSpinner >= 0) {
                    offset = 0;
                    changed = false;
                } else {
                    offset = 0;
                    changed = true;
                }
            } else {
                offset = 0;
                changed = false;
            }
            // A zero offset runs both branches, and the footer branch decides last.
            if (spinner <= 0) {
                if (layout.q(layout.G, layout.j1)) {
                    offset = spinner;
                    changed = true;
                } else if (oldSpinner > 0) {
                    offset = 0;
                    changed = true;
                }
            }
            if (changed) {
                layout.k1.moveSpinner(offset, layout.s, layout.t);
                if (layout.L0 && layout.M0 && layout.z0) {
                    RefreshPart footer = layout.j1;
                    if (footer != null && footer.getSpinnerStyle() == translate && layout.p(layout.C)) {
                        layout.j1.getView().setTranslationY(Math.max(0, offset));
                    }
                }
                // Background behind a fixed header or footer has to be redrawn
                boolean headerBehind = (layout.D && layout.i1 != null && layout.i1.getSpinnerStyle() == SpinnerMode.FIXED_BEHIND) || layout.r1 != 0;
                boolean footerBehind = (layout.E && layout.j1 != null && layout.j1.getSpinnerStyle() == SpinnerMode.FIXED_BEHIND) || layout.s1 != 0;
                // Redraws only when the move touches the side whose background sits behind the
                // content.
                if (headerBehind && (offset >= 0 || oldSpinner > 0) || footerBehind && (offset <= 0 || oldSpinner < 0)) {
                    layout.invalidate();
                }
            }
        }
        if ((spinner >= 0 || oldSpinner > 0) && layout.i1 != null) {
            int offset = Math.max(spinner, 0);
            int headerHeight = layout.X0;
            float maxDragRate = layout.d1;
            // Same rate rule: a max drag rate of 2.5 with height 100 gives 250.
            int maxDragHeight = (int) (maxDragRate < 10.0f ? maxDragRate * headerHeight : maxDragRate);
            // A percent of 1.0 means exactly at the refresh threshold. Example: offset 50 with
            // threshold 100 gives 0.5.
            float percent = offset * 1.0f / (headerRate < 10.0f ? headerRate * headerHeight : headerRate);
            if (layout.p(layout.B) || layout.o1 == RefreshState.RefreshFinish && !isDragging) {
                // The header is repositioned and notified only when the offset actually changed.
                if (oldSpinner != layout.b) {
                    SpinnerMode spinnerStyle = layout.i1.getSpinnerStyle();
                    RefreshPart header = layout.i1;
                    if (spinnerStyle == translate) {
                        header.getView().setTranslationY(layout.b);
                        if (layout.r1 != 0 && layout.l1 != null && !layout.q(layout.F, layout.i1)) {
                            layout.invalidate();
                        }
                    } else if (header.getSpinnerStyle().scales) {
                        View view = layout.i1.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Falls back to the shared default params when the header has no margin
                        // params.
                        ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : SmartRefreshLayout.B1;
                        // Measured with exact specs to the pull height minus margins, clamped so
                        // it is never negative.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(layout.b - params.bottomMargin - params.topMargin, 0), 1073741824));
                        int left = params.leftMargin;
                        int top = params.topMargin + layout.b1;
                        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
                    }
                    layout.i1.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);
                }
                if (isDragging && layout.i1.isSupportHorizontalDrag()) {
                    int offsetX = (int) layout.j;
                    int width = layout.getWidth();
                    // A width of 0 is replaced by 1 to avoid dividing by zero.
                    layout.i1.onHorizontalDrag(layout.j / (width == 0 ? 1 : width), offsetX, width);
                }
            }
        }
        if ((spinner <= 0 || oldSpinner < 0) && layout.j1 != null) {
            int offset = -Math.min(spinner, 0);
            int footerHeight = layout.Z0;
            float maxDragRate = layout.e1;
            int maxDragHeight = (int) (maxDragRate < 10.0f ? maxDragRate * footerHeight : maxDragRate);
            float percent = offset * 1.0f / (footerRate < 10.0f ? footerRate * footerHeight : footerRate);
            if (layout.p(layout.C) || layout.o1 == RefreshState.w && !isDragging) {
                if (oldSpinner != layout.b) {
                    SpinnerMode spinnerStyle = layout.j1.getSpinnerStyle();
                    RefreshPart footer = layout.j1;
                    if (spinnerStyle == translate) {
                        footer.getView().setTranslationY(layout.b);
                        if (layout.s1 != 0 && layout.l1 != null && !layout.q(layout.G, layout.j1)) {
                            layout.invalidate();
                        }
                    } else if (footer.getSpinnerStyle().scales) {
                        View view = layout.j1.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : SmartRefreshLayout.B1;
                        // Footer offsets are negative, so the height uses the negated offset.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(-layout.b - params.bottomMargin - params.topMargin, 0), 1073741824));
                        int left = params.leftMargin;
                        // The footer is anchored by its bottom edge and grows upward.
                        int bottom = layout.getMeasuredHeight() + params.topMargin - layout.c1;
                        view.layout(left, bottom - view.getMeasuredHeight(), view.getMeasuredWidth() + left, bottom);
                    }
                    ((SimpleComponent) layout.j1).onMoving(isDragging, percent, offset, footerHeight, maxDragHeight);
                }
                if (isDragging && ((SimpleComponent) layout.j1).isSupportHorizontalDrag()) {
                    int offsetX = (int) layout.j;
                    int width = layout.getWidth();
                    ((SimpleComponent) layout.j1).onHorizontalDrag(layout.j / (width == 0 ? 1 : width), offsetX, width);
                }
            }
        }
    }

    // onSourceUpdate: ExoPlayer RtspMediaPeriod's session listener (exoplayer-rtsp, not served at 2.19.1)

    public void setError(String str, IOException iOException) {
        ((RtspPeriod) this.delegate).preparationError = iOException == null ? new IOException(str) : new IOException(str, iOException);
    }

    // addTracks: ExoPlayer RtspMediaPeriod's session listener (exoplayer-rtsp, not served at 2.19.1)

    public void setSpinnerState(SimpleComponent simpleComponent, int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.delegate;
        // The Paint is created lazily and only for a nonzero value; zero never allocates one.
        if (smartRefreshLayout.l1 == null && i != 0) {
            smartRefreshLayout.l1 = new Paint();
        }
        // A component that is neither the header nor the footer is ignored.
        if (simpleComponent.equals(smartRefreshLayout.i1)) {
            smartRefreshLayout.r1 = i;
        } else if (simpleComponent.equals(smartRefreshLayout.j1)) {
            smartRefreshLayout.s1 = i;
        }
    }

    public void disableFavicons() {
        ((WebSettingsBoundaryInterface) this.delegate).setDownloadFaviconsEnabled(false);
    }

    @Override
    public void onCompleted() {
    }

    public void enableSafeBrowsing() {
        ((WebSettingsBoundaryInterface) this.delegate).setSafeBrowsingEnabled(true);
    }

    /**
     * Routes a requested state. Where the main state cannot take it, it becomes the vice state
     * instead.
     */
    public void setState(RefreshState refreshState) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.delegate;
        switch (refreshState) {
            case None:
                RefreshState current = smartRefreshLayout.o1;
                RefreshState none = RefreshState.None;
                // At rest, None applies immediately. With a nonzero offset, the layout animates
                // back to 0 instead.
                if (current != none && smartRefreshLayout.b == 0) {
                    smartRefreshLayout.s(none);
                    return;
                } else if (smartRefreshLayout.b != 0) {
                    animateTo(0);
                    return;
                } else {
                    return;
                }
            case PullDownToRefresh:
                if (smartRefreshLayout.o1.e || !smartRefreshLayout.p(smartRefreshLayout.B)) {
                    smartRefreshLayout.setViceState(RefreshState.PullDownToRefresh);
                    return;
                } else {
                    smartRefreshLayout.s(RefreshState.PullDownToRefresh);
                    return;
                }
            case PullUpToLoad:
                if (smartRefreshLayout.p(smartRefreshLayout.C)) {
                    RefreshState state = smartRefreshLayout.o1;
                    if (!state.e && !state.f && (!smartRefreshLayout.L0 || !smartRefreshLayout.z0 || !smartRefreshLayout.M0)) {
                        smartRefreshLayout.s(RefreshState.PullUpToLoad);
                        return;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.PullUpToLoad);
                return;
            case PullDownCanceled:
                if (smartRefreshLayout.o1.e || !smartRefreshLayout.p(smartRefreshLayout.B)) {
                    smartRefreshLayout.setViceState(RefreshState.PullDownCanceled);
                    return;
                }
                // A cancel state is applied and then falls straight through to None.
                smartRefreshLayout.s(RefreshState.PullDownCanceled);
                setState(RefreshState.None);
                return;
            case PullUpCanceled:
                if (!smartRefreshLayout.p(smartRefreshLayout.C) || smartRefreshLayout.o1.e || (smartRefreshLayout.L0 && smartRefreshLayout.z0 && smartRefreshLayout.M0)) {
                    smartRefreshLayout.setViceState(RefreshState.PullUpCanceled);
                    return;
                }
                smartRefreshLayout.s(RefreshState.PullUpCanceled);
                setState(RefreshState.None);
                return;
            case ReleaseToRefresh:
                if (smartRefreshLayout.o1.e || !smartRefreshLayout.p(smartRefreshLayout.B)) {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToRefresh);
                    return;
                } else {
                    smartRefreshLayout.s(RefreshState.ReleaseToRefresh);
                    return;
                }
            case ReleaseToLoad:
                if (smartRefreshLayout.p(smartRefreshLayout.C)) {
                    RefreshState state = smartRefreshLayout.o1;
                    if (!state.e && !state.f && (!smartRefreshLayout.L0 || !smartRefreshLayout.z0 || !smartRefreshLayout.M0)) {
                        smartRefreshLayout.s(RefreshState.ReleaseToLoad);
                        return;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.ReleaseToLoad);
                return;
            case ReleaseToTwoLevel:
                if (smartRefreshLayout.o1.e || !smartRefreshLayout.p(smartRefreshLayout.B)) {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToTwoLevel);
                    return;
                } else {
                    smartRefreshLayout.s(RefreshState.ReleaseToTwoLevel);
                    return;
                }
            case RefreshReleased:
                if (smartRefreshLayout.o1.e || !smartRefreshLayout.p(smartRefreshLayout.B)) {
                    smartRefreshLayout.setViceState(RefreshState.RefreshReleased);
                    return;
                } else {
                    smartRefreshLayout.s(RefreshState.RefreshReleased);
                    return;
                }
            case LoadReleased:
                if (smartRefreshLayout.o1.e || !smartRefreshLayout.p(smartRefreshLayout.C)) {
                    smartRefreshLayout.setViceState(RefreshState.LoadReleased);
                    return;
                } else {
                    smartRefreshLayout.s(RefreshState.LoadReleased);
                    return;
                }
            // Refreshing and Loading go through their own setters rather than the plain state
            // change.
            case Refreshing:
                smartRefreshLayout.setStateRefreshing(true);
                return;
            case Loading:
                smartRefreshLayout.setStateLoading(true);
                return;
            default:
                smartRefreshLayout.s(refreshState);
                return;
        }
    }

    @Override
    public TypeInfo getFactory(Class cls) {
        TypeInfoFactory[] factories = (TypeInfoFactory[]) this.delegate;
        // Only the first two factories are consulted, in order, so the array needs at least two
        // entries. The first one that supports the type wins.
        for (int i = 0; i < 2; i++) {
            TypeInfoFactory factory = factories[i];
            if (factory.isSupported(cls)) {
                return factory.getFactory(cls);
            }
        }
        // A type neither factory supports fails here.
        Checks.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            TelemetryClient client = (TelemetryClient) obj;
            TaskSource taskSource = (TaskSource) obj2;
            BinderProxy service = (TelemetryService) client.q();
            Parcelable telemetryData = (TelemetryData) this.delegate;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            // Writes a presence flag, 0 for null or 1 followed by the data, so the receiver can
            // read a nullable parcelable.
            if (telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            try {
                // One-way binder call
                service.remote.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even if transact throws.
                parcel.recycle();
            }
            // The task completes only after the call has been sent.
            taskSource.task.setResult(null);
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isSupported(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (((TypeInfoFactory[]) this.delegate)[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public DataChannel resolve(String str) {
        // A null name is rejected; it is not otherwise used.
        Objects.requireNonNull(str);
        return new ChannelAdapter(((ChannelSource) this.delegate).createChannel());
    }

    @Override
    public Connection readNext() {
        try {
            IOException firstError = null;
            // The loop runs until the call is canceled, then fails with "Canceled".
            while (!((PlanSource) this.delegate).call.canceled) {
                try {
                    ConnectionPlan plan = ((PlanSource) this.delegate).plan();
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        // TLS is attempted only when the TCP step neither failed nor produced a
                        // follow-up plan.
                        if (result.nextPlan == null && result.failure == null) {
                            result = plan.connectTls();
                        }
                        ConnectionPlan nextPlan = result.nextPlan;
                        Throwable failure = result.failure;
                        if (failure != null) {
                            throw failure;
                        }
                        // A follow-up plan goes to the front of the deferred queue, so it is tried
                        // on the next pass before older plans.
                        if (nextPlan != null) {
                            ((PlanSource) this.delegate).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                } catch (IOException e) {
                    // The first IOException is the one thrown; later ones are attached to it as
                    // suppressed. Example: three failed routes throw the first error with two
                    // suppressed.
                    if (firstError == null) {
                        firstError = e;
                    } else {
                        Throwables.addSuppressed(firstError, e);
                    }
                    // An untrusted ECH failure ends the search at once, even if more plans remain.
                    if (e instanceof EchUntrustedException) {
                        throw firstError;
                    }
                    if (!((PlanSource) this.delegate).hasNext(null)) {
                        throw firstError;
                    }
                }
            }
            IoChecks.fail("Canceled");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
        ((CallbackTarget) this.delegate).onFailure(putObjectRequest, clientException, serviceException);
    }

    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        ((CallbackTarget) this.delegate).onSuccess(putObjectRequest, putObjectResult);
    }

    @Override
    public void onReleased() {
    }

    @Override
    public int getTopWithMargin(View view) {
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedTop(view) - ((ItemLayoutParams) view.getLayoutParams()).topMargin;
    }

    /**
     * Advances one page with smooth scrolling, only when the target pager's q flag is set. Returns
     * true either way.
     */
    @Override
    public boolean isViewAccepted(View view) {
        ViewPager2 viewPager = (ViewPager2) view;
        CallbackTarget target = (CallbackTarget) this.delegate;
        int nextItem = viewPager.getCurrentItem() + 1;
        ViewPager2 targetPager = (ViewPager2) target.target;
        if (targetPager.q) {
            targetPager.i(nextItem, true);
        }
        return true;
    }

    @Override
    public void cancelPending() {
        // Nothing happens when no task is pending.
        Cancelable pending = ((PendingHolder) this.delegate).pending;
        if (pending != null) {
            ((PendingTask) pending).cancel();
        }
    }

    @Override
    public void postUpdate() {
        RtspPeriod period = (RtspPeriod) this.delegate;
        period.handler.post(new PeriodTask(period, 1));
    }

    @Override
    public void onError(Throwable th) {
        Toasts.show(Res.getString(R$string.send_failed));
    }

    @Override
    public void onConfirm() {
        SearchActivity searchActivity = (SearchActivity) this.delegate;
        Objects.requireNonNull(searchActivity.getViewModel());
        // Overwrites the stored history with an empty string and empties the shown list.
        PrefsStore.of("MALL_SEARCH_HISTORY").put("MALL_SEARCH_HISTORY", "", true);
        searchActivity.getHistoryAdapter().setNewData(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RoomOnLineListFragmentDialog dialog = (RoomOnLineListFragmentDialog) this.delegate;
        RoomUpWheatSeatUserBean item = (RoomUpWheatSeatUserBean) dialog.adapter.getItem(position);
        // Only a click on the avatar with an item present posts the event.
        if (item != null && view.getId() == R$id.img_sort_avatar) {
            EventHub.getDefault().post(new UserInfoShowEvent(dialog.roomId, item.getId()));
        }
    }

    @Override
    public void onResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.b;
        int responseCode = com.google.android.gms.internal.play_billing.a.e(intent, "ProxyBillingActivityV2").a_3;
        ResultReceiver resultReceiver = proxyBillingActivityV2.e;
        // The receiver gets the response code and extras before the activity closes. Without a
        // receiver, the result is dropped.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.a;
        // Logged unless the activity returned RESULT_OK (-1) and the billing code is 0.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.a.i("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        // The activity finishes on every path.
        proxyBillingActivityV2.finish();
    }

    @Override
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

    @Override
    public void onLoadStarted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    @Override
    public PlanSource getLoader() {
        return (PlanSource) this.delegate;
    }

    @Override
    public int getVisibleHeight() {
        // Bottom padding is excluded, top padding is not.
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.delegate;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public ErrorAction onLoadError(Loadable loadable, IOException iOException, int errorCount) {
        // ExoPlayer RtspMediaPeriod's loader callback (error to playback exception): exoplayer-rtsp, not served at 2.19.1
        return LoadRunner.DONT_RETRY;
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // ExoPlayer RtspMediaPeriod's loader callback (UDP-to-TCP fallback): exoplayer-rtsp, not served at 2.19.1
    }

    @Override
    public void setParameter(NameRef nameRef, Object obj) {
        HeaderCollector collector = (HeaderCollector) this.delegate;
        String name = nameRef.asString();
        // A version of the wrong type is ignored and the old value is kept. A non-String class
        // name clears the field to null.
        if ("version".equals(name)) {
            if (obj instanceof int[]) {
                collector.version = (int[]) obj;
            }
        } else if ("multifileClassName".equals(name)) {
            String str = null;
            if (obj instanceof String) {
                str = (String) obj;
            }
            collector.multifileClassName = str;
        }
    }

    @Override
    public int getTopPadding() {
        return ((RecyclerView.LayoutManager) this.delegate).getPaddingTop();
    }

    @Override
    public void onSelected(List list) {
        PickedItem item = (PickedItem) kotlin.collections.a.d0(list);
        // Nothing happens when no item comes back.
        if (item != null) {
            PrivateChatInputMenu privateChatInputMenu = (PrivateChatInputMenu) this.delegate;
            privateChatInputMenu.onItemPicked(item.id, item.value);
        }
    }

    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return true;
    }

    @Override
    public void setAnnotation(NameRef nameRef, ClassLiteral classLiteral) {
    }

    @Override
    public void dispose() {
        RtspPeriod period = (RtspPeriod) this.delegate;
        period.handler.post(new PeriodTask(period, 0));
    }

    @Override
    public void link(NameRef nameRef, ClassRef classRef, NameRef entryName) {
    }

    @Override
    public View getChildView(int i) {
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(i);
    }

    @Override
    public ArrayArgumentVisitor lookup(NameRef nameRef) {
        String name = nameRef.asString();
        // "data" and "filePartClassNames" share collector mode 0, and "strings" uses mode 1. Any
        // other name returns null.
        if ("data".equals(name) || "filePartClassNames".equals(name)) {
            return new ArrayValueCollector(this, 0);
        } else if ("strings".equals(name)) {
            return new ArrayValueCollector(this, 1);
        } else {
            return null;
        }
    }

    /**
     * Only one axis is flung, with vertical preferred. The float is truncated toward zero, so a
     * magnitude below 1 counts as no fling and returns false with nothing changed.
     */
    @Override
    public boolean onScroll(float f) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        int velocityX;
        int velocityY;
        if (recyclerView.n.canScrollVertically()) {
            velocityY = (int) f;
            velocityX = 0;
        } else if (recyclerView.n.canScrollHorizontally()) {
            velocityX = (int) f;
            velocityY = 0;
        } else {
            velocityX = 0;
            velocityY = 0;
        }
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        recyclerView.u0();
        return recyclerView.J(velocityX, velocityY, 0, Integer.MAX_VALUE);
    }

    public ViewHelper(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    public ViewHelper(ChannelSource channelSource) {
        this.kind = 16;
        Objects.requireNonNull(channelSource);
        this.delegate = channelSource;
    }

    public ViewHelper(View view) {
        this.kind = 14;
        // API 30 and above uses the helper built for the insets controller; older versions use the
        // legacy helper.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper insetsHelper = new WindowInsetsHelper(view);
            insetsHelper.view = view;
            this.delegate = insetsHelper;
        } else {
            this.delegate = new LegacyInsetsHelper(view);
        }
    }

    public ViewHelper(WindowInsetsController windowInsetsController) {
        this.kind = 14;
        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(null);
        insetsHelper.controller = windowInsetsController;
        this.delegate = insetsHelper;
    }

    /**
     * The delegate stays null here.
     */
    public ViewHelper(int i, boolean z) {
        this.kind = i;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
