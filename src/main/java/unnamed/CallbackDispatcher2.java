package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.camera.core.ImageCaptureException;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.encoders.EncodingException;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.feature.expose.OnItemExposeListener;
import io.rong.imkit.manager.OnlineStatusDataSource;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.group.add.AddGroupMembersViewModel;
import io.rong.imlib.ConnectionService;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import live.vopa.base.BaseVBActivity;
import live.vopa.base.bean.BackpackBean;
import live.vopa.base.bean.ExclusiveEmojiResp;
import live.vopa.base.bean.LabelBeanInfo;
import live.vopa.base.bean.PriceBean;
import live.vopa.base.bean.RankInfoBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.bean.SpecialBean;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.event.SendFaceEvent;
import live.vopa.dynamic.activity.DynamicPublishActivity;
import live.vopa.mall.R$id;
import live.vopa.mall.R$string;
import live.vopa.mall.activity.MallNewBackPackActivity;
import live.vopa.mall.fragment.BackpackPendantListFragment;
import live.vopa.mall.fragment.BeautifulNameRVFragment;
import live.vopa.mall.fragment.BuyItemDialogFragment;
import live.vopa.me.dialogfragment.CreateRoomFragment;
import live.vopa.room.chat.emoji.EmojFragment;

/**
 * One object stands in for many callback interfaces. Methods with a switch pick their body by
 * kind, and every method casts target to the type that body expects. A target of the wrong type
 * fails with ClassCastException when the callback runs, not when the object is built.
 */
public final class CallbackDispatcher2 implements SearchComponent.OnSearchQueryListener, OnItemChildClickListener, OnItemClickListener, ViewPredicate, ThrowingFunction, TaskCallback, CompleterResolver, NativeObject.PostQueryCallback, ObjectFactory, OnItemExposeListener, OnlineStatusDataSource, ListenerEvent, ImageAvailableListener {
    // Selects which callback body the shared dispatch methods run.
    public final int kind;
    public final Object target;

    @Override
    public PendingFuture apply(Object obj) {
        DeferredTask deferredTask = (DeferredTask) this.target;
        Boolean bool = (Boolean) obj;
        if (Boolean.TRUE.equals(bool)) {
            long timeoutNanos = deferredTask.timeoutNanos;
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) deferredTask.scheduler;
            FutureSource futureSource = (FutureSource) deferredTask.source;
            Errors errors = new Errors(6);
            // Integer division truncates, so 2,500,000 ns becomes 2 ms and anything under 1 ms
            // becomes 0.
            long timeoutMillis = timeoutNanos / 1000000L;
            CompletionHandle completionHandle = new CompletionHandle(errors);
            futureSource.register(completionHandle);
            // The handle is registered with the source before this runnable is attached. The
            // runnable then runs on the source's executor when the handle's future completes.
            TaskRunnable taskRunnable = new TaskRunnable(18, futureSource, completionHandle);
            androidx.camera.core.impl.utils.executor.b executor = futureSource.executor;
            ResultFuture resultFuture = completionHandle.future;
            resultFuture.listeners.add(taskRunnable, executor);
            // The caller gets the handle's future wrapped in a timeout scheduled on deferredTask's
            // scheduler.
            return FutureUtil.wrap(new TimeoutFuture(resultFuture, scheduledExecutorService, timeoutMillis, 0));
        }
        return FailedFuture.INSTANCE;
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 12:
                Constructor constructor = (Constructor) this.target;
                Object instance = null;
                try {
                    // A null argument array means zero arguments, so this only works for no-arg
                    // constructors.
                    instance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    // The constructor's own exception is reported as the cause, not the reflection
                    // wrapper around it.
                    ScreenController.throwRuntimeWithCause("Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    MainHandlerHolder mainHandlerHolder = ReflectionUtil.handlerHolder;
                    ScreenController.throwRuntimeWithCause("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
                return instance;
            default:
                Class cls = (Class) this.target;
                try {
                    return InstanceAllocator.instance.allocate(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    @Override
    public final void onImageReady(ImageSource imageSource) {
        CaptureImageReader captureImageReader = (CaptureImageReader) this.target;
        int retryUsed = 0;
        try {
            ImageFrame imageFrame = imageSource.acquireLatest();
            if (imageFrame != null) {
                captureImageReader.deliver(imageFrame);
                return;
            }
            PendingCapture pendingCapture = captureImageReader.currentRequest;
            if (pendingCapture != null) {
                // The request id is captured before the state check and compared again after it.
                // If the current request changed in between, this failure is dropped instead of
                // being applied to the newer request.
                int requestId = pendingCapture.requestId;
                ImageCaptureException imageCaptureException = new ImageCaptureException(2, "Failed to acquire latest image", null);
                ElementReader.checkState();
                PendingCapture currentCapture = captureImageReader.currentRequest;
                if (currentCapture != null && currentCapture.requestId == requestId) {
                    CaptureTask captureTask = currentCapture.task;
                    CaptureRequest captureRequest = captureTask.request;
                    ElementReader.checkState();
                    // An aborted task gets no notification, no release and no retry.
                    if (!captureTask.aborted) {
                        ElementReader.checkState();
                        int remaining = captureRequest.remainingRetries;
                        int retryTaken;
                        // remainingRetries only drops while positive, so it never goes below zero.
                        if (remaining > 0) {
                            captureRequest.remainingRetries = remaining - 1;
                            retryTaken = 1;
                        } else {
                            retryTaken = 0;
                        }
                        // The client hears about the error only when no retry is left. A retried
                        // request fails quietly.
                        if (retryTaken == 0) {
                            ElementReader.checkState();
                            captureRequest.executor.execute(new ErrorNotifier(13, captureRequest, imageCaptureException));
                        }
                        // In both cases the task is released and its result failed before any
                        // retry is queued.
                        captureTask.release();
                        captureTask.result.fail(imageCaptureException);
                        if (retryTaken != 0) {
                            captureTask.dispatcher.retry(captureRequest);
                            return;
                        }
                    }
                }
            }
        } catch (IllegalStateException e) {
            // Same handling as the null-frame path above, but the caught exception becomes the
            // cause. retryUsed starts at 0, so it is 1 only if a retry was taken here.
            PendingCapture pendingCapture = captureImageReader.currentRequest;
            if (pendingCapture != null) {
                int requestId = pendingCapture.requestId;
                ImageCaptureException imageCaptureException = new ImageCaptureException(2, "Failed to acquire latest image", e);
                ElementReader.checkState();
                PendingCapture currentCapture = captureImageReader.currentRequest;
                if (currentCapture != null && currentCapture.requestId == requestId) {
                    CaptureTask captureTask = currentCapture.task;
                    CaptureRequest captureRequest = captureTask.request;
                    ElementReader.checkState();
                    if (!captureTask.aborted) {
                        ElementReader.checkState();
                        int remaining = captureRequest.remainingRetries;
                        if (remaining > 0) {
                            captureRequest.remainingRetries = remaining - 1;
                            retryUsed = 1;
                        }
                        if (retryUsed == 0) {
                            ElementReader.checkState();
                            captureRequest.executor.execute(new ErrorNotifier(13, captureRequest, imageCaptureException));
                        }
                        captureTask.release();
                        captureTask.result.fail(imageCaptureException);
                        if (retryUsed != 0) {
                            captureTask.dispatcher.retry(captureRequest);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Object attach(androidx.concurrent.futures.b bVar) {
        androidx.camera.camera2.internal.m mVar = (androidx.camera.camera2.internal.m) this.target;
        synchronized (mVar.a) {
            CommonUtils2.checkArgumentMessage("Release completer expected to be null", mVar.k == null);
            mVar.k = bVar;
        }
        return "Release[session=" + mVar + "]";
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 17: {
                LoadData loadData = (LoadData) target;
                PlaybackStatsCollector collector = (PlaybackStatsCollector) obj;
                collector.loadErrorType = loadData.dataType;
                return;
            }
            case 18: {
                PlaybackException playbackException = (PlaybackException) target;
                ((PlaybackStatsCollector) obj).lastError = playbackException;
                return;
            }
            case 19: {
                FrameCounters frameCounters = (FrameCounters) target;
                PlaybackStatsCollector collector = (PlaybackStatsCollector) obj;
                // The frame counts are added to the collector's running totals rather than
                // replacing them.
                collector.droppedFrames += frameCounters.dropped;
                collector.renderedFrames += frameCounters.rendered;
                return;
            }
            case 20: {
                ((AnalyticsCallback) obj).getClass();
                return;
            }
            case 24: {
                AudioSettings audioSettings = (AudioSettings) target;
                ((PlayerListener) obj).onAudioSettingsChanged(audioSettings);
                return;
            }
            case 25: {
                MediaInfo mediaInfo = (MediaInfo) target;
                ((PlayerListener) obj).onMetadataChanged(mediaInfo);
                return;
            }
            case 26: {
                VideoDimensions videoDimensions = (VideoDimensions) target;
                ((PlayerListener) obj).onVideoSizeChanged(videoDimensions);
                return;
            }
            case 27: {
                List list = (List) target;
                ((PlayerListener) obj).onCuesChanged(list);
                return;
            }
            case 28: {
                TextCueGroup textCueGroup = (TextCueGroup) target;
                ((PlayerListener) obj).onCueGroupChanged(textCueGroup);
                return;
            }
            default: {
                PlayerHolder playerHolder = (PlayerHolder) target;
                ((PlayerListener) obj).onMetadataChanged(playerHolder.player.metadata);
                return;
            }
        }
    }

    @Override
    public boolean isViewAccepted(View view) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        int i = BottomSheetDragHandleView.n;
        return bottomSheetDragHandleView.c();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View v, int i) {
        BackpackPendantListFragment backpackPendantListFragment = (BackpackPendantListFragment) this.target;
        if (v.getId() == R$id.tvWearAction) {
            BackpackBean backpackBean = (BackpackBean) kotlin.collections.a.e0(i, backpackPendantListFragment.items);
            if (backpackBean == null) {
                return;
            }
            BackpackActionListener actionListener = backpackPendantListFragment.listener;
            if (actionListener != null) {
                MallNewBackPackActivity mallNewBackPackActivity = (MallNewBackPackActivity) actionListener;
                // A fast double click is dropped before selectedBackpack changes or a dialog
                // opens.
                if (AppUtils2.isFastDoubleClick(-1)) {
                    return;
                }
                mallNewBackPackActivity.selectedBackpack = backpackBean;
                String title = backpackBean.getTitle();
                String picture = backpackBean.getPicture();
                int left_days = backpackBean.getLeft_days();
                String expired_time = backpackBean.getExpired_time();
                Long parsed;
                long longValue;
                // A null expired_time, or one that parseLongOrNull turns into null, is sent as 0.
                // For example, "1700" is sent as 1700L.
                if (expired_time != null && (parsed = NumberParser.parseLongOrNull(expired_time)) != null) {
                    longValue = parsed;
                } else {
                    longValue = 0L;
                }
                // is_worn is true only when the state is exactly 1.
                boolean z = backpackBean.getState() == 1;
                int category_id = backpackBean.getCategory_id();
                SpecialBean special = backpackBean.getSpecial();
                // special is passed as a JSON string. A null special puts a null string in the
                // bundle.
                String json = special != null ? GsonUtils.toJson(special) : null;
                WearBackpackDialog wearBackpackDialog = new WearBackpackDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("picture", picture);
                bundle.putInt("left_days", left_days);
                bundle.putLong("expired_time", longValue);
                bundle.putBoolean("is_worn", z);
                bundle.putInt("category_id", category_id);
                bundle.putString("special_json", json);
                wearBackpackDialog.setArguments(bundle);
                wearBackpackDialog.show(mallNewBackPackActivity.getSupportFragmentManager(), WearBackpackDialog.class.getSimpleName());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i3 = this.kind;
        Object obj = this.target;
        switch (i3) {
            case 2:
                BeautifulNameRVFragment beautifulNameRVFragment = (BeautifulNameRVFragment) obj;
                // Double clicks are filtered by the rl_root id, not by the clicked view.
                if (AppUtils2.isFastDoubleClick(R$id.rl_root)) {
                    return;
                }
                RecommendItemBean recommendItemBean = (RecommendItemBean) baseQuickAdapter.getItem(i);
                if (recommendItemBean != null) {
                    int id = recommendItemBean.getId();
                    int parentId = beautifulNameRVFragment.itemId;
                    BuyItemDialogFragment buyItemDialog = new BuyItemDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putString("tag", "tag_beautiful_name");
                    bundle.putInt("parent_id", parentId);
                    bundle.putBoolean("isShowDressView", false);
                    buyItemDialog.setArguments(bundle);
                    buyItemDialog.show(beautifulNameRVFragment.getChildFragmentManager(), "tag_beautiful_name");
                    return;
                }
                return;
            case 4:
                BuyItemDialogFragment buyItemDialogFragment = (BuyItemDialogFragment) obj;
                PriceBean priceBean = (PriceBean) baseQuickAdapter.getItem(i);
                if (priceBean != null) {
                    ((NobilityDressBinding) buyItemDialogFragment.getBinding()).remarkView.setText(buyItemDialogFragment.getString(R$string.mall_buy_item_expiry_tip_format, priceBean.getDay(), priceBean.getDay()));
                    // The selected index is stored first, then the whole list is redrawn so the
                    // old and new selections both update.
                    buyItemDialogFragment.getPriceAdapter().selectedIndex = i;
                    buyItemDialogFragment.getPriceAdapter().notifyDataSetChanged();
                    return;
                }
                return;
            case 16:
                CreateRoomFragment createRoomFragment = (CreateRoomFragment) obj;
                Object item = createRoomFragment.getLabelAdapter().getItem(i);
                // These getClass calls throw NullPointerException on a null item or null data
                // before any selection changes.
                item.getClass();
                LabelBeanInfo labelBeanInfo = (LabelBeanInfo) item;
                List<LabelBeanInfo> data = createRoomFragment.getLabelAdapter().getData();
                data.getClass();
                // The cast assumes the adapter's data is an ArrayList. Any other List type throws
                // ClassCastException.
                ArrayList arrayList = (ArrayList) data;
                Iterator it = arrayList.iterator();
                // Single selection: every label is cleared, then only the tapped one is marked.
                while (it.hasNext()) {
                    ((LabelBeanInfo) it.next()).setSelect(false);
                }
                labelBeanInfo.setSelect(true);
                createRoomFragment.roomName = labelBeanInfo.getId();
                createRoomFragment.getLabelAdapter().setList(arrayList);
                return;
            default:
                EmojFragment emojFragment = (EmojFragment) obj;
                ExclusiveEmojiResp exclusiveEmojiResp = (ExclusiveEmojiResp) emojFragment.adapter.getItem(i);
                // Type 0 sends with flag 1 without checking auth. For other types, an auth of "0"
                // shows a prompt instead of sending, and any other auth sends with flag 2.
                if (emojFragment.type == 0) {
                    SendFaceEvent sendFaceEvent = new SendFaceEvent(exclusiveEmojiResp.getPicture(), exclusiveEmojiResp.getSpecial(), emojFragment.roomId, exclusiveEmojiResp.getId(), emojFragment.pitNumber, 1, emojFragment.isSend, emojFragment.keyword);
                    EventHub.getDefault().post(sendFaceEvent);
                    androidx.fragment.app.Fragment parentFragment = emojFragment.getParentFragment();
                    // The parent dialog is closed with state loss allowed, so this also works
                    // after its state has been saved.
                    if (parentFragment instanceof androidx.fragment.app.DialogFragment) {
                        ((androidx.fragment.app.DialogFragment) parentFragment).dismissAllowingStateLoss();
                    }
                } else if ("0".equals(exclusiveEmojiResp.getAuth())) {
                    UserHomeResp userHome = AuthSession.getUserHome();
                    final CommonDialog3 commonDialog3 = new CommonDialog3(emojFragment.requireContext());
                    // No user home, no rank info or no nobility id all lead to the same prompt as
                    // an id of 0.
                    if ((userHome != null ? userHome.getRankInfo() : null) != null) {
                        RankInfoBean rankInfo = userHome.getRankInfo();
                        String nobilityId;
                        int parseInt;
                        if (rankInfo != null && (nobilityId = rankInfo.getNobility_id()) != null) {
                            // A non-numeric nobility id throws NumberFormatException here. Only a
                            // positive id selects the level message.
                            parseInt = Integer.parseInt(nobilityId);
                        } else {
                            parseInt = 0;
                        }
                        if (parseInt > 0) {
                            commonDialog3.setMessage(emojFragment.getString(live.vopa.base.R$string.your_level_not_encough_to_improve));
                        } else {
                            commonDialog3.setMessage(emojFragment.getString(live.vopa.base.R$string.need_to_open_juewei));
                        }
                    } else {
                        commonDialog3.setMessage(emojFragment.getString(live.vopa.base.R$string.need_to_open_juewei));
                    }
                    String string = emojFragment.getString(live.vopa.base.R$string.think_again);
                    ViewDataBinding2 vp = commonDialog3.binding;
                    ((CommonDialogBinding) vp).cancelText.setText(string);
                    ((CommonDialogBinding) vp).confirmText.setText(emojFragment.getString(live.vopa.base.R$string.to_open));
                    commonDialog3.setmOnClickListener(new EmojDialogClickHandler(emojFragment, 0));
                    commonDialog3.show();
                } else {
                    SendFaceEvent sendFaceEvent2 = new SendFaceEvent(exclusiveEmojiResp.getPicture(), exclusiveEmojiResp.getSpecial(), emojFragment.roomId, exclusiveEmojiResp.getId(), emojFragment.pitNumber, 2, emojFragment.isSend, emojFragment.keyword);
                    EventHub.getDefault().post(sendFaceEvent2);
                    androidx.fragment.app.Fragment parentFragment2 = emojFragment.getParentFragment();
                    if (parentFragment2 instanceof androidx.fragment.app.DialogFragment) {
                        ((androidx.fragment.app.DialogFragment) parentFragment2).dismissAllowingStateLoss();
                    }
                }
                return;
        }
    }

    @Override
    public void OnQueryComplete(int i) {
        ConnectionService.b((NativeClient.OperationCallback) this.target, i);
    }

    /**
     * Posts a gzip-compressed JSON batch. Connection failures map to 500 and encoding or write
     * failures map to 400. A 301, 302 or 307 returns the Location URL, any other non-200 code
     * returns just that code, and a 200 returns the wait time parsed from the body.
     */
    public PlaylistLineParser sendRequest(Cache cache) throws IOException {
        HttpURLConnection httpURLConnection;
        OutputStream outputStream;
        UploadBackend uploadBackend = (UploadBackend) this.target;
        URL url = (URL) cache.url;
        String o = LogUtil.tagFor("CctTransportBackend");
        if (Log.isLoggable(o, 4)) {
            Log.i(o, String.format("Making request to: %s", url));
        }
        httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30,000 ms, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(uploadBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so the caller receives the Location and can
        // decide what to do.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) cache.apiKey;
        // The API key header is sent only when a key is present.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        try {
            outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    EncoderHolder encoderHolder = uploadBackend.encoderHolder;
                    EventBatch eventBatch = (EventBatch) cache.payload;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    EncoderConfig encoderConfig = (EncoderConfig) encoderHolder.config;
                    JsonEncoderContext encoderContext = new JsonEncoderContext(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
                    encoderContext.encode(eventBatch);
                    // The encoder is finished and the writer flushed before the gzip stream
                    // closes, so all buffered JSON is compressed into the body.
                    encoderContext.finish();
                    encoderContext.writer.flush();
                } catch (Throwable th) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                gZIPOutputStream.close();
            } catch (Throwable th3) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e2) {
            // These two are IOException subtypes, so they must be caught ahead of the IOException
            // clause. Only failures while opening or writing are mapped to status codes here.
            LogUtil.error(e2, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new PlaylistLineParser(500, null, 0L);
        } catch (EncodingException | IOException e) {
            LogUtil.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new PlaylistLineParser(400, null, 0L);
        }
        // An IOException while reading the response code is not mapped and propagates to the
        // caller.
        int responseCode = httpURLConnection.getResponseCode();
        String o2 = LogUtil.tagFor("CctTransportBackend");
        if (Log.isLoggable(o2, 4)) {
            Log.i(o2, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        LogUtil.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        LogUtil.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Only 301, 302 and 307 count as redirects. Any other 3xx is returned as a plain non-200
        // code.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new PlaylistLineParser(responseCode, null, 0L);
            }
            PlaylistLineParser result;
            InputStream inputStream = httpURLConnection.getInputStream();
            try {
                InputStream bodyStream;
                // The body is decompressed only when the server declares gzip, whatever
                // Accept-Encoding asked for.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    bodyStream = new GZIPInputStream(inputStream);
                } else {
                    bodyStream = inputStream;
                }
                try {
                    long waitMillis = BatchResponse.parse(new BufferedReader(new InputStreamReader(bodyStream))).waitMillis;
                    result = new PlaylistLineParser(responseCode, null, waitMillis);
                } catch (Throwable th5) {
                    if (bodyStream != null) {
                        try {
                            bodyStream.close();
                        } catch (Throwable th6) {
                            th5.addSuppressed(th6);
                        }
                    }
                    throw th5;
                }
                if (bodyStream != null) {
                    bodyStream.close();
                }
            } catch (Throwable th7) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th8) {
                        th7.addSuppressed(th8);
                    }
                }
                throw th7;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return result;
        }
        // Redirect: hand back the new location.
        String headerField = httpURLConnection.getHeaderField("Location");
        return new PlaylistLineParser(responseCode, new URL(headerField), 0L);
    }

    /**
     * The string "delete" is not inserted. It sends a KEYCODE_DEL key-down event so the field
     * deletes as if the key were pressed.
     */
    public void insertText(String emoji) {
        BaseVBActivity dynamicPublishActivity = (DynamicPublishActivity) this.target;
        int companionId = DynamicPublishActivity.COMPANION_ID;
        if (emoji.equals("delete")) {
            ((DynamicPublishBinding) dynamicPublishActivity.getBinding()).contentInput.dispatchKeyEvent(new KeyEvent(0, 67));
            return;
        }
        // getSelectionStart is -1 when the field has no cursor. Clamping it to 0 inserts at the
        // start instead of throwing.
        int iMax = Math.max(((DynamicPublishBinding) dynamicPublishActivity.getBinding()).contentInput.getSelectionStart(), 0);
        Editable text = ((DynamicPublishBinding) dynamicPublishActivity.getBinding()).contentInput.getText();
        // A null Editable means nothing is inserted.
        if (text != null) {
            text.insert(iMax, emoji);
        }
    }

    @Override
    public void onItemViewVisible(boolean isShow, int i, Object obj) {
        ConversationFragment.j((ConversationFragment) this.target, isShow, i, (UiMessage) obj);
    }

    @Override
    public List onPriorityUserList() {
        return ((ConversationListViewModel) this.target).getOnlineStatusUserIds();
    }

    @Override
    public void onSearch(String str) {
        ((AddGroupMembersViewModel) this.target).queryContacts(str);
    }

    /**
     * The kind is fixed at 17. Only loadData is kept, and the other arguments are ignored.
     */
    public CallbackDispatcher2(EventContext eventContext, RequestIdGenerator requestIdGenerator, LoadData loadData, IOException iOException, boolean z) {
        this.kind = 17;
        this.target = loadData;
    }

    /**
     * The kind is fixed at 20. Only obj is kept, and the other arguments are ignored.
     */
    public CallbackDispatcher2(EventContext eventContext, Object obj, long j) {
        this.kind = 20;
        this.target = obj;
    }

    public CallbackDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * eventContext is ignored. This behaves the same as the two-argument constructor.
     */
    public CallbackDispatcher2(EventContext eventContext, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
