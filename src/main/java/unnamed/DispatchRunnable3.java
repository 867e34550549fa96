/*
 * Runs one of many small deferred actions, chosen by kind, from a single Runnable class. run()
 * switches on kind, casts first and second to the types that branch expects, and acts on them:
 * queuing, flushing and retrying app events, camera session and use-case bookkeeping, releasing
 * surfaces, binding gift rank rows, and showing date-format errors. Branches share nothing but the
 * two operand fields; any lasting state lives in the objects and static holders each branch
 * touches. Whoever builds an instance must pair the kind with operands of the matching types.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.video.internal.audio.AudioSourceAccessException;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger$FlushBehavior;
import com.facebook.appevents.FlushReason;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import live.vopa.base.R$mipmap;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.cp.CpHomeFragment;
import live.vopa.room.R$string;
import live.vopa.room.gift.customized.presentation.CustomizedGiftContacts$Period;

public final class DispatchRunnable3 implements Runnable {
    // selects the action performed by run()
    public final int kind;
    /**
     * The operands are cast in run() to the types the chosen case expects, so a mismatched pairing
     * throws ClassCastException only when run executes, not at construction.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 27, so run() passes the view and rect to TransitionHelper.computeBounds.
     */
    public DispatchRunnable3(TransitionHelper helper, View first, Rect second) {
        this.kind = 27;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallbackHost.dispatch((CallbackHost) this.first, (CallbackResult) this.second);
                return;
            case 1:
                {
                    // The finally block releases the handle whether the task returns or throws, so
                    // a failing task never leaves it held.
                    TaskHandle handle = (TaskHandle) this.first;
                    Runnable task = (Runnable) this.second;
                    try {
                        task.run();
                        return;
                    } finally {
                        handle.release();
                    }
                }
            case 2:
                {
                    AccessTokenAppIdPair pair = (AccessTokenAppIdPair) this.first;
                    AppEvent event = (AppEvent) this.second;
                    // The whole step is skipped while CrashGuard lists AppEventDispatcher as
                    // disabled, and any Throwable inside goes to CrashGuard.handle instead of
                    // escaping the runnable.
                    if (!CrashGuard.disabledClasses.contains(AppEventDispatcher.class)) {
                        try {
                            pair.getClass();
                            EventStore store = AppEventDispatcher.eventStore;
                            // Lookup and append happen under the store's lock; when no queue
                            // exists for the pair, the event is dropped.
                            synchronized (store) {
                                SessionEventBuffer buffer = store.getQueue(pair);
                                if (buffer != null) {
                                    buffer.add(event);
                                }
                            }
                            String tag = EventLogger.tag;
                            // More than 100 stored events trigger an immediate flush unless the
                            // behavior is explicit-only. Otherwise, including the explicit-only
                            // case, one flush is scheduled 15 seconds out if none is pending, so a
                            // burst of events shares a single timer.
                            if (FlushSettings.getFlushBehavior() != AppEventsLogger$FlushBehavior.EXPLICIT_ONLY
                                    && AppEventDispatcher.eventStore.size() > 100) {
                                AppEventDispatcher.flush(FlushReason.EVENT_THRESHOLD);
                            } else if (AppEventDispatcher.scheduledFlush == null) {
                                AppEventDispatcher.scheduledFlush = AppEventDispatcher.executor.schedule(
                                        AppEventDispatcher.flushRunnable, 15L, TimeUnit.SECONDS);
                            }
                        } catch (Throwable e) {
                            CrashGuard.handle(e, AppEventDispatcher.class);
                        }
                    }
                    return;
                }
            case 3:
                {
                    AccessTokenAppIdPair pair = (AccessTokenAppIdPair) this.first;
                    SessionEventBuffer buffer = (SessionEventBuffer) this.second;
                    if (!CrashGuard.disabledClasses.contains(AppEventDispatcher.class)) {
                        try {
                            // Guarded like case 2: skipped while the dispatcher is disabled, with
                            // errors routed to CrashGuard.
                            ActivityStack.sendEvents(pair, buffer);
                        } catch (Throwable e) {
                            CrashGuard.handle(e, AppEventDispatcher.class);
                        }
                    }
                    return;
                }
            case 4:
                {
                    Integer code = (Integer) this.first;
                    List events = (List) this.second;
                    // Only a code found in the retry list and absent from the skip list re-queues
                    // the batch; any other code leaves the pending list untouched.
                    if (!kotlin.collections.a.W(EventRetryBuffer.skippedCodes, code)
                            && kotlin.collections.a.W(EventRetryBuffer.retryCodes, code)) {
                        // With retryCount starting at 0, the batch is re-inserted five times, as
                        // the count goes from 0 through 4 and ends at 5. The sixth qualifying
                        // failure clears all pending events and resets the count to 0 instead.
                        if (EventRetryBuffer.retryCount >= 5) {
                            EventRetryBuffer.pendingEvents().clear();
                            EventRetryBuffer.retryCount = 0;
                            return;
                        }
                        // Inserting at index 0 puts the failed events ahead of anything queued
                        // since they were taken.
                        EventRetryBuffer.pendingEvents().addAll(0, events);
                        EventRetryBuffer.retryCount++;
                        return;
                    }
                    return;
                }
            case 5:
                {
                    Context context = (Context) this.first;
                    EventLogger logger = (EventLogger) this.second;
                    Bundle bundle = new Bundle();
                    // The two arrays are parallel: index i of classNames decides both the flag key
                    // at index i and bit i of the mask.
                    String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                    String[] flagKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                    int bitmask = 0;
                    for (int i = 0; i < 11; i++) {
                        String className = classNames[i];
                        String flagKey = flagKeys[i];
                        try {
                            // A class that loads sets its flag to 1 and bit i; a missing class
                            // leaves both unset. For example, if only the first and third classes
                            // load, bitmask is 1 | 4 = 5.
                            Class.forName(className);
                            bundle.putInt(flagKey, 1);
                            bitmask |= 1 << i;
                        } catch (ClassNotFoundException e) {
                        }
                    }
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                    // The stored mask defaults to 0, and the initialize event is logged only when
                    // the new mask differs from it, written first with apply(). An unchanged set
                    // of kits logs nothing, and so does a first run where no class loads, since 0
                    // equals the default.
                    if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                        sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                        logger.logSdkEvent("fb_sdk_initialize", bundle);
                        return;
                    }
                    return;
                }
            case 6:
                {
                    EventMessageEncoder encoder = (EventMessageEncoder) this.first;
                    // acquires the lock only to wait for any current holder
                    synchronized ((ChatInstance) this.second) {
                    }
                    // After the wait, an analytics event for the current period is sent through
                    // the listener owner's analytics sender.
                    ViewListener2 listener = (ViewListener2) encoder.target;
                    int value = BinarySearch.value;
                    AnalyticsSender analytics = listener.owner.analytics;
                    analytics.send(analytics.eventTimeFor((PeriodKey) analytics.periods.current), 1013, new ListenerCall(16));
                    return;
                }
            case 7:
                {
                    androidx.camera.video.internal.audio.d source = (androidx.camera.video.internal.audio.d) this.first;
                    StreamToken token = (StreamToken) this.second;
                    // For ordinals 0 and 1, the token is passed to source.b only when it is not
                    // the same instance as source.l, so repeating that token does nothing. Ordinal
                    // 2 raises an assertion error, and higher ordinals are ignored.
                    int ordinal = source.g.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal == 2) {
                            MultiCaseDispatcher.throwAssertionError("AudioSource is released");
                            return;
                        }
                        return;
                    } else if (source.l != token) {
                        source.b(token);
                        return;
                    } else {
                        return;
                    }
                }
            case 8:
                {
                    androidx.camera.video.internal.audio.d source = (androidx.camera.video.internal.audio.d) this.first;
                    RecorderAudioCallback callback = (RecorderAudioCallback) this.second;
                    double amplitude = source.t;
                    ((androidx.camera.video.g) callback.recorder).d0 = amplitude;
                    return;
                }
            case 9:
                {
                    RecorderAudioCallback callback = (RecorderAudioCallback) this.first;
                    Throwable error = (Throwable) this.second;
                    callback.getClass();
                    Log3.logError("Recorder", "Error occurred after audio source started.", error);
                    // Every error is logged, but only an AudioSourceAccessException is forwarded
                    // to the error consumer; other errors stop at the log.
                    if (error instanceof AudioSourceAccessException) {
                        ((androidx.camera.video.c) callback.errorConsumer).accept(error);
                        return;
                    }
                    return;
                }
            case 10:
                {
                    CameraControlHost control = (CameraControlHost) this.first;
                    androidx.concurrent.futures.b outerCompleter = (androidx.concurrent.futures.b) this.second;
                    // Each call takes a fresh update id from the control, and the waiter
                    // registered below is keyed to that id.
                    long updateId = control.incrementSessionUpdateId();
                    androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
                    completer.c = new ValueSettableFuture();
                    CancellableTask future = new CancellableTask(completer);
                    completer.b = future;
                    completer.a = StringBuilders.class;
                    // If registering the listener throws, the future fails with that exception
                    // instead of the error escaping run(). In both outcomes, the future and the
                    // outer completer are then handed to Equality.propagate.
                    try {
                        control.addSessionUpdateListener(new SessionUpdateWaiter(updateId, completer));
                        // The description string is replaced only after registration succeeds.
                        completer.a = "waitForSessionUpdateId:" + updateId;
                    } catch (Exception e) {
                        future.setException(e);
                    }
                    Equality.propagate(future, outerCompleter);
                    return;
                }
            case 11:
                {
                    CameraControlHost control = (CameraControlHost) this.first;
                    Operation listener = (Operation) this.second;
                    ListenerRegistry registry = control.updateListeners;
                    ((HashSet) registry.listeners).remove(listener);
                    ((ArrayMap) registry.executors).remove(listener);
                    return;
                }
            case 12:
                {
                    CaptureCallbackHolder holder = (CaptureCallbackHolder) this.first;
                    TotalCaptureResult result = (TotalCaptureResult) this.second;
                    HashSet set = new HashSet();
                    // Every predicate that matches this result drops out, while unmatched ones
                    // stay for later results. Matches are gathered into a separate set and removed
                    // after the loop, because removing from the HashSet directly while iterating
                    // it would throw ConcurrentModificationException.
                    HashSet predicates = (HashSet) holder.predicates;
                    Iterator it = predicates.iterator();
                    while (it.hasNext()) {
                        CaptureResultPredicate predicate = (CaptureResultPredicate) it.next();
                        if (predicate.test(result)) {
                            set.add(predicate);
                        }
                    }
                    if (!set.isEmpty()) {
                        predicates.removeAll(set);
                        return;
                    }
                    return;
                }
            case 13:
                {
                    androidx.camera.camera2.internal.i camera = (androidx.camera.camera2.internal.i) this.first;
                    androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.second;
                    EventBuilder repeatingSession = camera.x;
                    // Without a repeating session, the completer is finished with FALSE rather
                    // than left pending.
                    if (repeatingSession == null) {
                        completer.b(Boolean.FALSE);
                        return;
                    }
                    String s = androidx.camera.camera2.internal.i.w(repeatingSession);
                    completer.b(camera.a.M(s));
                    return;
                }
            case 14:
                {
                    Surface surface = (Surface) this.first;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                    // The Surface is released before its SurfaceTexture.
                    surface.release();
                    surfaceTexture.release();
                    return;
                }
            case 15:
                {
                    androidx.camera.camera2.internal.i camera = (androidx.camera.camera2.internal.i) this.first;
                    ArrayList useCases = (ArrayList) this.second;
                    CameraControlHost control = camera.h;
                    // The finally block lowers the control's use count whether or not the use-case
                    // call throws.
                    try {
                        camera.H(useCases);
                        return;
                    } finally {
                        control.decrementUseCount();
                    }
                }
            case 16:
                {
                    androidx.camera.camera2.internal.i camera = (androidx.camera.camera2.internal.i) this.first;
                    String useCaseId = (String) this.second;
                    camera.t("Use case " + useCaseId + " INACTIVE");
                    LinkedHashMap states = (LinkedHashMap) camera.a.b;
                    // An unknown id is ignored apart from the log line. A known use case is marked
                    // inactive, but its entry is removed only if it is also not attached: an
                    // attached one stays in the map with active false, while a detached one is
                    // dropped. camera.K() runs in every case.
                    if (states.containsKey(useCaseId)) {
                        UseCaseState useCaseState = (UseCaseState) states.get(useCaseId);
                        useCaseState.active = false;
                        if (!useCaseState.attached) {
                            states.remove(useCaseId);
                        }
                    }
                    camera.K();
                    return;
                }
            case 17:
                ((ResultConsumer) this.first).accept((ConsumedResult) this.second);
                return;
            case 18:
                {
                    CameraControlHost control = (CameraControlHost) this.first;
                    CaptureListener listener = (CaptureListener) this.second;
                    ((HashSet) control.sessionCallbacks.callbacks).remove(listener);
                    return;
                }
            case 19:
                {
                    String eventName = (String) this.first;
                    Bundle params = (Bundle) this.second;
                    // This follows the same CrashGuard pattern as cases 2 and 3, keyed on
                    // MediaHelper. Each call builds a fresh EventLogger from the application
                    // context.
                    if (!CrashGuard.disabledClasses.contains(MediaHelper.class)) {
                        try {
                            Context context = AppContextProvider.getContext();
                            new EventLogger(context, null).logEvent(eventName, params);
                            return;
                        } catch (Throwable e) {
                            CrashGuard.handle(e, MediaHelper.class);
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case 20:
                {
                    ComponentActivity activity = (ComponentActivity) this.first;
                    PendingCallback callback = (PendingCallback) this.second;
                    int unused = ComponentActivity.a_3;
                    // The observer added to the activity's lifecycle is given both the callback
                    // and the activity.
                    activity.getLifecycle().addObserver(new LifecycleCallbackObserver(0, callback, activity));
                    return;
                }
            case 21:
                {
                    ImmediateTaskWrapper wrapper = (ImmediateTaskWrapper) this.first;
                    Observer2 observer = (Observer2) this.second;
                    Exception e;
                    try {
                        // keeps the checked exceptions reachable for the catch clauses below
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // Success delivers the task's value. The catch clauses route either
                        // checked exception to onError, and any other exception escapes run().
                        observer.onSuccess(wrapper.task.value);
                        return;
                    } catch (ExecutionException ex) {
                        e = ex;
                    } catch (InterruptedException ex) {
                        e = ex;
                    }
                    observer.onError(e);
                    return;
                }
            case 22:
                ConversationListViewModel.f((ConversationListViewModel) this.first, (HashMap) this.second);
                return;
            case 23:
                {
                    CpHomeFragment fragment = (CpHomeFragment) this.first;
                    String tag = (String) this.second;
                    fragment.pendingDialogTags.remove(tag);
                    return;
                }
            case 24:
                {
                    CustomizedGiftPresenter presenter = (CustomizedGiftPresenter) this.first;
                    RankRenderState state = (RankRenderState) this.second;
                    // Binding is skipped when the presenter is destroyed or the state is stale. A
                    // state is current only if its period equals the selected period and its item
                    // list is the very same instance (== not equals) as presenter.rankPositions.
                    boolean destroyed = presenter.destroyed;
                    CustomizedRankFragmentBinding binding = presenter.binding;
                    List rankHolders = presenter.rankHolders;
                    CustomizedRankHeaderViews headerViews = presenter.headerViews;
                    if (!destroyed) {
                        CustomizedGiftContacts$Period selectedPeriod = presenter.selectedPeriod;
                        CustomizedGiftContacts$Period period = state.period;
                        if (selectedPeriod == period && presenter.rankPositions == state.items()) {
                            ((AppCompatTextView) headerViews.weekHint).setVisibility(period == CustomizedGiftContacts$Period.THIS_WEEK ? 0 : 8);
                            int index = 0;
                            Iterator holderIterator = rankHolders.iterator();
                            while (holderIterator.hasNext()) {
                                Object next = holderIterator.next();
                                int nextIndex = index + 1;
                                // index counts up from 0 alongside the holder iterator. It goes
                                // negative only after int overflow, which is reported instead of
                                // reading a wrong item.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                RankItemHolder holder = (RankItemHolder) next;
                                // Holder i shows item i. When the lookup yields null, the row is
                                // hidden (GONE) and its texts, content descriptions and holder
                                // state are cleared, so a reused row shows nothing stale.
                                GiftRankItem item = (GiftRankItem) kotlin.collections.a.e0(index, state.items());
                                TextView countText = holder.countText;
                                ShapeableImageView senderAvatar = holder.senderAvatar;
                                TextView giftNameText = holder.giftNameText;
                                AppCompatTextView senderNameText = holder.senderNameText;
                                AvatarFrameView senderFrame = holder.senderFrame;
                                ShapeableImageView giftImage = holder.giftImage;
                                View container = holder.container;
                                container.setVisibility(item != null ? 0 : 8);
                                if (item == null) {
                                    holder.clear();
                                    giftNameText.setText((CharSequence) null);
                                    senderNameText.setText((CharSequence) null);
                                    countText.setText((CharSequence) null);
                                    giftImage.setContentDescription((CharSequence) null);
                                    senderAvatar.setContentDescription((CharSequence) null);
                                } else {
                                    String imageUrl = item.imageUrl;
                                    String senderFrameUrl = item.senderImageFrameUrl;
                                    String frameUrl = item.frameUrl;
                                    Object[] descriptionArgs = new Object[1];
                                    String nickName = item.nickName;
                                    descriptionArgs[0] = nickName;
                                    Context context = container.getContext();
                                    giftNameText.setText(nickName);
                                    countText.setText(HashUtils.formatCount(item.count));
                                    giftImage.setContentDescription(context.getString(R$string.room_customized_gift_image_description, descriptionArgs));
                                    // A null or blank frame URL cancels the view's image load and
                                    // shows the launcher icon; otherwise the URL is loaded with
                                    // that icon as placeholder.
                                    if (frameUrl == null || StringUtils.isBlank(frameUrl)) {
                                        com.bumptech.glide.a.f(giftImage).g(giftImage);
                                        giftImage.setImageResource(R$mipmap.ic_launcher_round);
                                    } else {
                                        ImageLoader.loadImageWithPlaceholder(giftImage, frameUrl, R$mipmap.ic_launcher_round);
                                    }
                                    String senderName = item.senderNickName;
                                    // A blank sender name is treated as absent. With no sender,
                                    // the name and avatar become INVISIBLE (4) and keep their
                                    // space, while the frame becomes GONE (8); a name of "  "
                                    // therefore hides all three and leaves an empty label.
                                    if (senderName != null && StringUtils.isBlank(senderName)) {
                                        senderName = null;
                                    }
                                    senderNameText.setVisibility(senderName == null ? 4 : 0);
                                    senderAvatar.setVisibility(senderName == null ? 4 : 0);
                                    senderFrame.setVisibility(senderName == null ? 8 : 0);
                                    senderNameText.setText(senderName == null ? "" : senderName);
                                    senderAvatar.setContentDescription(senderName != null ? context.getString(R$string.room_customized_top_sender_avatar_description, senderName) : null);
                                    // There are three avatar cases. No sender clears the avatar
                                    // and the frame. A sender without a usable image URL shows the
                                    // launcher icon plus the sender's frame. Otherwise the image
                                    // URL is loaded and the frame is set.
                                    if (senderName == null) {
                                        com.bumptech.glide.a.f(senderAvatar).g(senderAvatar);
                                        senderAvatar.setImageDrawable(null);
                                        senderFrame.clearFrame();
                                    } else if (imageUrl == null || StringUtils.isBlank(imageUrl)) {
                                        com.bumptech.glide.a.f(senderAvatar).g(senderAvatar);
                                        senderAvatar.setImageResource(R$mipmap.ic_launcher_round);
                                        senderFrame.setFrame(senderFrameUrl, null);
                                    } else {
                                        ImageLoader.loadImageWithDefaults(senderAvatar, imageUrl, 4);
                                        senderFrame.setFrame(senderFrameUrl, null);
                                    }
                                    // Each bound row gets a fresh click listener that carries its
                                    // item.
                                    holder.clickArea.setOnClickListener(new ViewClickListener(item, 1));
                                }
                                index = nextIndex;
                            }
                            // Holder state is pushed to the rows only while the header root is
                            // attached to a window.
                            if (((ConstraintLayout) headerViews.root).isAttachedToWindow()) {
                                Iterator attachedIterator = rankHolders.iterator();
                                while (attachedIterator.hasNext()) {
                                    ((RankItemHolder) attachedIterator.next()).updateState(presenter.itemState);
                                }
                            }
                            presenter.updateEmptyView();
                            // Scroll restore runs only for the period awaiting it and only with a
                            // non-empty list. Any earlier layout listener is removed first so just
                            // one stays registered. The list then scrolls to the saved position
                            // and offset, or to 0 and 0 when nothing was saved for this period.
                            if (presenter.scrollTargetPeriod == period && !((Collection) state.items()).isEmpty()) {
                                RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                                layoutManager.getClass();
                                // The layout manager must be a LinearLayoutManager, and the
                                // getClass call above fails fast on null.
                                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                                ScrollPosition position = (ScrollPosition) presenter.scrollPositions.get(period);
                                presenter.removeLayoutListener();
                                CpLayoutListener listener = new CpLayoutListener(presenter, 2);
                                binding.recyclerView.addOnLayoutChangeListener(listener);
                                presenter.layoutListener = listener;
                                manager.scrollToPositionWithOffset(position != null ? position.position : 0, position != null ? position.offset : 0);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 25:
                {
                    Object[] exampleArgs = new Object[1];
                    com.google.android.material.datepicker.g watcher = (com.google.android.material.datepicker.g) this.first;
                    Object[] formatArgs = new Object[1];
                    String pattern = (String) this.second;
                    TextInputLayout layout = watcher.a;
                    DateFormat dateFormat = watcher.c;
                    Context context = layout.getContext();
                    String invalidFormat = context.getString(com.google.android.material.R$string.mtrl_picker_invalid_format);
                    String useFormat = context.getString(com.google.android.material.R$string.mtrl_picker_invalid_format_use);
                    // non-breaking spaces keep the pattern and the example from wrapping
                    formatArgs[0] = pattern.replace(' ', '\u00a0');
                    String format = String.format(useFormat, formatArgs);
                    String example = context.getString(com.google.android.material.R$string.mtrl_picker_invalid_format_example);
                    // Today's date goes through the watcher's own DateFormat, so the example has
                    // the same shape the user must type.
                    exampleArgs[0] = dateFormat.format(new Date(UtcDates.todayCalendar().getTimeInMillis())).replace(' ', '\u00a0');
                    // The error is three lines: the invalid-format message, the expected pattern,
                    // then the example date.
                    layout.setError(invalidFormat + "\n" + format + "\n" + String.format(example, exampleArgs));
                    watcher.a();
                    return;
                }
            case 26:
                {
                    UriProcessor processor = (UriProcessor) this.first;
                    Uri uri = (Uri) this.second;
                    // busy is cleared before process is called with the URI.
                    processor.busy = false;
                    processor.process(uri);
                    return;
                }
            case 27:
                TransitionHelper.computeBounds((View) this.first, (Rect) this.second);
                return;
            case 28:
                {
                    androidx.fragment.app.g controller = (androidx.fragment.app.g) this.first;
                    ViewGroup container = (ViewGroup) this.second;
                    container.getClass();
                    // Entries whose fragment has no view yet are skipped.
                    Iterator iterator = controller.c.iterator();
                    while (iterator.hasNext()) {
                        androidx.fragment.app.h0 operation = ((FragmentCallback) iterator.next()).operation;
                        View view = operation.c.getView();
                        if (view != null) {
                            operation.a_3.a(view, container);
                        }
                    }
                    return;
                }
            // Every kind not matched above, meaning anything outside 0 to 28, lands here.
            default:
                {
                    DeviceProcessController controller = (DeviceProcessController) this.first;
                    Closeable3 request = (Closeable3) this.second;
                    // The surface is created with the controller's executor and a release callback
                    // that holds the controller and the request. It is then added to the output
                    // and recorded in the surfaces map under its request.
                    Surface surface = request.createSurface(controller.executor, new SurfaceReleaseCallback(1, controller, request));
                    controller.output.addSurface(surface);
                    controller.surfaces.put(request, surface);
                    return;
                }
        }
    }
}
