package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.feature.reaction.ReactionView;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.usermanage.group.notice.GroupNoticeFragment;
import io.rong.imkit.usermanage.group.notice.GroupNoticeViewModel;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imkit.widget.ILinkClickListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IDataByBatchListener;
import io.rong.imlib.IExamineCallback;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.IPageResultCallback;
import io.rong.imlib.IProgressResultCallback;
import io.rong.imlib.IRefreshReferenceMessageCallback;
import io.rong.imlib.IResultCallback;
import io.rong.imlib.IUpdateUserProfileCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GetMessageReactionUsersParam;
import io.rong.imlib.model.GetMessageReactionsParam;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.MessageReaction;
import io.rong.imlib.model.MessageReactionSummaryQueryParam;
import io.rong.imlib.model.SubscribeEventRequest;
import io.rong.imlib.model.TranslateMessagesParams;
import io.rong.imlib.model.TranslateTextsParams;
import io.rong.imlib.model.UserProfile;
import io.rong.imlib.params.GetMessagesByUIdsParams;
import io.rong.imlib.params.RefreshReferenceMessageParams;
import io.rong.imlib.thread.IAction;
import io.rong.imlib.url.StaticConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class serves many callback interfaces. taskId picks the branch in the switch-based methods.
 * arg0 to arg2 hold captured values whose types depend on that branch. Methods without a switch
 * ignore taskId and cast the args to their own fixed types.
 */
public final class ReactionTaskRunner implements ReactionView.OnMoreClickListener, SurfaceReleaseListener, FutureResolver, TransformationInfoListener, CommonDialog.OnDialogButtonClickListener, ILinkClickListener, IAction, GuardedTask, StoreFunction {
    public final int taskId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * The args must have the types that the chosen taskId's branch casts to. Otherwise the
     * callback fails with ClassCastException.
     */
    public ReactionTaskRunner(int i, Object o, Object o1, Object o2) {
        this.taskId = i;
        this.arg0 = o;
        this.arg1 = o1;
        this.arg2 = o2;
    }

    /**
     * Task 6 serves onLinkClick. The message goes in arg0 and the holder in arg1, the reverse of
     * the parameter order, to match the casts there.
     */
    public ReactionTaskRunner(ViewHolder viewHolder, UiMessage uiMessage, TextView textView) {
        this.taskId = 6;
        this.arg1 = viewHolder;
        this.arg0 = uiMessage;
        this.arg2 = textView;
    }

    /**
     * Task 14 stores the list in arg2 and the callback in arg1. Case 14 in action() reads them
     * back in that order.
     */
    public ReactionTaskRunner(NativeClient client, List list, IOperationCallback operationCallback) {
        this.taskId = 14;
        this.arg0 = client;
        this.arg2 = list;
        this.arg1 = operationCallback;
    }

    /**
     * Detaches the observer from the preview. The shared reference is cleared, and IDLE posted,
     * only while it still holds this observer. If another observer was stored in the meantime, it
     * is left alone.
     */
    public void releaseCameraPreview() {
        androidx.camera.view.c provider = (androidx.camera.view.c) this.arg0;
        androidx.camera.view.a observer = (androidx.camera.view.a) this.arg1;
        CameraSessionController cameraSessionController = (CameraSessionController) this.arg2;
        AtomicReference atomicReference = provider.a.g;
        do {
            if (atomicReference.compareAndSet(observer, null)) {
                observer.b(PreviewView.StreamState.IDLE);
                break;
            }
        } while (atomicReference.get() == observer);
        // cancel(false) lets a running task finish without interruption. Clearing the field means
        // a second release does not cancel again.
        Future future = observer.e;
        if (future != null) {
            future.cancel(false);
            observer.e = null;
        }
        cameraSessionController.getCameraState().removeObserver(observer);
    }

    @Override // io.rong.imlib.thread.IAction
    public void action() {
        // Each case forwards the args, cast to the listed types, to a static method. Any taskId
        // not listed, including ids meant for the other interfaces, falls through to the
        // StaticConfigManager default.
        switch (this.taskId) {
            case 7:
                NativeClient.l((NativeClient) this.arg0, (GetMessagesByUIdsParams) this.arg1, (IProgressResultCallback) this.arg2);
                return;
            case 8:
                NativeClient.w0((NativeClient) this.arg0, (TranslateTextsParams) this.arg1, (IOperationCallback) this.arg2);
                return;
            case 9:
                NativeClient.h0((NativeClient) this.arg0, (GroupInfo) this.arg1, (IExamineCallback) this.arg2);
                return;
            case 10:
                NativeClient.t0((NativeClient) this.arg0, (GetMessageReactionUsersParam) this.arg1, (IPageResultCallback) this.arg2);
                return;
            case 11:
                NativeClient.E0((NativeClient) this.arg0, (RefreshReferenceMessageParams) this.arg1, (IRefreshReferenceMessageCallback) this.arg2);
                return;
            case 12:
                NativeClient.f((NativeClient) this.arg0, (ConversationIdentifier) this.arg1, (IOperationCallback) this.arg2);
                return;
            case 13:
                NativeClient.c0((NativeClient) this.arg0, (TranslateMessagesParams) this.arg1, (IOperationCallback) this.arg2);
                return;
            case 14:
                // This case reads the list from arg2 and the callback from arg1, matching its
                // constructor.
                NativeClient.i((NativeClient) this.arg0, (List) this.arg2, (IOperationCallback) this.arg1);
                return;
            case 15:
                // The callback comes before the string here, unlike the neighbouring cases.
                NativeClient.V((NativeClient) this.arg0, (IResultCallback) this.arg2, (String) this.arg1);
                return;
            case 16:
                NativeClient.p0((NativeClient) this.arg0, (ConversationIdentifier) this.arg1, (IResultCallback) this.arg2);
                return;
            case 17:
                NativeClient.T((NativeClient) this.arg0, (GetMessageReactionsParam) this.arg1, (IPageResultCallback) this.arg2);
                return;
            case 18:
                NativeClient.c((NativeClient) this.arg0, (String) this.arg1, (IProgressResultCallback) this.arg2);
                return;
            case 19:
                NativeClient.j((NativeClient) this.arg0, (SubscribeEventRequest) this.arg1, (IProgressResultCallback) this.arg2);
                return;
            case 20:
                NativeClient.o((NativeClient) this.arg0, (String) this.arg1, (IOperationCallbackEx) this.arg2);
                return;
            case 21:
                NativeClient.g((NativeClient) this.arg0, (UserProfile) this.arg1, (IUpdateUserProfileCallback) this.arg2);
                return;
            case 22:
                NativeClient.y((NativeClient) this.arg0, (MessageReactionSummaryQueryParam) this.arg1, (IDataByBatchListener) this.arg2);
                return;
            default:
                StaticConfigManager.b((StaticConfigManager) this.arg0, (Context) this.arg1, (String) this.arg2);
                return;
        }
    }

    @Override // unnamed.TransformationInfoListener
    public void onPreviewTransformUpdated(PreviewTransformInfo previewTransformInfo) {
        androidx.camera.view.c provider = (androidx.camera.view.c) this.arg0;
        CameraSessionController cameraSessionController = (CameraSessionController) this.arg1;
        ViewfinderSize viewfinderSize = (ViewfinderSize) this.arg2;
        PreviewView previewView = provider.a;
        Objects.toString(previewTransformInfo);
        Log3.log("PreviewView");
        // z records whether the camera reports lens facing 0. It is stored as transform.f.
        boolean z = cameraSessionController.getCameraInfo().getLensFacing() == 0;
        androidx.camera.view.b transform = previewView.d;
        Size size = viewfinderSize.resolution;
        transform.getClass();
        Objects.toString(previewTransformInfo);
        Objects.toString(size);
        Log3.log("PreviewTransform");
        transform.b = previewTransformInfo.cropRect;
        transform.c = previewTransformInfo.rotationDegrees;
        int i = previewTransformInfo.targetRotation;
        transform.e = i;
        transform.a = size;
        transform.f = z;
        transform.g = previewTransformInfo.hasCameraTransform;
        transform.d = previewTransformInfo.sensorToBufferTransform;
        // A targetRotation of -1 forces previewView.e to true. Otherwise e is true only when the
        // current implementation is an ImplementationMode.
        if (i != -1) {
            PreviewImplementation previewImplementation = previewView.b;
            boolean z2 = false;
            if (previewImplementation != null) {
                if (previewImplementation instanceof ImplementationMode) {
                    z2 = true;
                }
            }
            previewView.e = z2;
        } else {
            previewView.e = true;
        }
        // Called last so that every field set above is already in place.
        previewView.a();
    }

    @Override // unnamed.GuardedTask
    public Object storeEvent() {
        TransportRuntimeComponents transportRuntimeComponents = (TransportRuntimeComponents) this.arg0;
        TransportContext transportContext = (TransportContext) this.arg1;
        EventInternal eventInternal = (EventInternal) this.arg2;
        SQLiteEventStore sQLiteEventStore = transportRuntimeComponents.wallClock;
        sQLiteEventStore.getClass();
        if (Log.isLoggable(EventTracker.getTag("SQLiteEventStore"), 3)) {
            new StringBuilder("Storing event with priority=").append(transportContext.priority);
        }
        ((Long) sQLiteEventStore.runInTransaction(new ReactionTaskRunner(26, sQLiteEventStore, eventInternal, transportContext))).longValue();
        transportRuntimeComponents.scheduler.schedule(transportContext, 1, false);
        return null;
    }

    @Override // unnamed.FutureResolver
    public Object attachCompleter(androidx.concurrent.futures.b completer) {
        CancellableTask cancellableTask = (CancellableTask) this.arg0;
        androidx.camera.core.impl.utils.executor.b executor = (androidx.camera.core.impl.utils.executor.b) this.arg1;
        ArrayList arrayList = (ArrayList) this.arg2;
        completer.a(new DispatchRunnable(cancellableTask, 12), executor);
        Equality.addCallback(cancellableTask, new TaggedCallbacks(completer, 29), executor);
        return "surfaceList[" + arrayList + "]";
    }

    @Override // unnamed.StoreFunction
    public Object apply(Object obj) {
        switch (this.taskId) {
            // Rebuilds events from the cursor. Columns: 0 id, 1 transport name, 2 timestamp, 3
            // uptime, 4 encoding, 5 inline payload, 6 code, 7 inline flag. Events go into arg1's
            // list.
            case 25:
                SQLiteEventStore sQLiteEventStore2 = (SQLiteEventStore) this.arg0;
                ArrayList arrayList = (ArrayList) this.arg1;
                TransportContext transportContext = (TransportContext) this.arg2;
                Cursor cursor2 = (Cursor) obj;
                while (cursor2.moveToNext()) {
                    long j2 = cursor2.getLong(0);
                    boolean z = cursor2.getInt(7) != 0;
                    EventBuilder eventBuilder = new EventBuilder(2);
                    eventBuilder.metadata = new HashMap();
                    String string2 = cursor2.getString(1);
                    // A null transport name is reported and ends the loop. Events added before it
                    // stay in the list.
                    if (string2 == null) {
                        ErrorLogger.reportNull("Null transportName");
                        break;
                    }
                    eventBuilder.transportName = string2;
                    eventBuilder.timestampMs = cursor2.getLong(2);
                    eventBuilder.uptimeMs = cursor2.getLong(3);
                    if (z) {
                        String string3 = cursor2.getString(4);
                        // A null encoding column falls back to DEFAULT_ENCODING.
                        EncodingName encodingName = string3 == null ? SQLiteEventStore.DEFAULT_ENCODING : new EncodingName(string3);
                        byte[] blob = cursor2.getBlob(5);
                        eventBuilder.payload = new EncodedPayload(encodingName, blob);
                    } else {
                        String string4 = cursor2.getString(4);
                        EncodingName encodingName2 = string4 == null ? SQLiteEventStore.DEFAULT_ENCODING : new EncodingName(string4);
                        // Out-of-line payloads are read back in sequence_num order, so the chunks
                        // join in their write order.
                        Cursor query = sQLiteEventStore2.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j2)}, null, null, "sequence_num");
                        try {
                            ArrayList arrayList2 = new ArrayList();
                            Cursor cursor3 = query;
                            int i2 = 0;
                            while (cursor3.moveToNext()) {
                                byte[] blob2 = cursor3.getBlob(0);
                                arrayList2.add(blob2);
                                // The total length is summed first so that only one array is
                                // allocated. For example, chunks of 100, 100 and 50 bytes give 250
                                // bytes, copied at offsets 0, 100 and 200.
                                i2 += blob2.length;
                            }
                            byte[] bArr = new byte[i2];
                            int i3 = 0;
                            for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                                byte[] bArr2 = (byte[]) arrayList2.get(i4);
                                System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
                                i3 += bArr2.length;
                            }
                            eventBuilder.payload = new EncodedPayload(encodingName2, bArr);
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws.
                            query.close();
                        }
                    }
                    // A NULL code column leaves code unset. This matches task 26 storing a null
                    // code as-is.
                    if (!cursor2.isNull(6)) {
                        eventBuilder.code = Integer.valueOf(cursor2.getInt(6));
                    }
                    EventInternal c3 = eventBuilder.build();
                    arrayList.add(new PersistedEvent(j2, transportContext, c3));
                }
                return null;
            case 26:
                // Inserts one event and returns its row id, or -1 if it was dropped.
                SQLiteEventStore sQLiteEventStore3 = (SQLiteEventStore) this.arg0;
                EventInternal eventInternal = (EventInternal) this.arg1;
                TransportContext transportContext2 = (TransportContext) this.arg2;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Long l = null;
                Integer num = 0;
                long simpleQueryForLong3 = sQLiteEventStore3.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Database size is page_count times page_size. For example, 1000 pages of 4096
                // bytes is 4,096,000 bytes. At or above maxSizeBytes, the event is recorded as
                // dropped with CACHE_FULL and nothing is written.
                long simpleQueryForLong4 = sQLiteEventStore3.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong3;
                SqliteLimits limits2 = sQLiteEventStore3.config;
                if (simpleQueryForLong4 >= limits2.maxSizeBytes) {
                    sQLiteEventStore3.recordDropped(1L, LogEventDropped$Reason.CACHE_FULL, eventInternal.transportName);
                    l = -1L;
                } else {
                    // An existing context row is reused. Otherwise a new one is inserted with
                    // next_request_ms 0, and extras, if present, are stored as Base64.
                    Long contextId = SQLiteEventStore.findContextId(sQLiteDatabase, transportContext2);
                    long longValue;
                    if (contextId != null) {
                        longValue = contextId;
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext2.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext2.priority)));
                        contentValues.put("next_request_ms", num);
                        if (transportContext2.extras != null) {
                            contentValues.put("extras", Base64.encodeToString(transportContext2.extras, 0));
                        }
                        longValue = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                    }
                    int i5 = limits2.maxBlobSize;
                    EncodedPayload encodedPayload = eventInternal.payload;
                    byte[] bArr3 = encodedPayload.bytes;
                    // Payloads up to and including maxBlobSize bytes are stored inline. Larger
                    // ones leave an empty inline payload and go to event_payloads.
                    boolean z2 = bArr3.length <= i5;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(longValue));
                    contentValues2.put("transport_name", eventInternal.transportName);
                    contentValues2.put("timestamp_ms", Long.valueOf(eventInternal.timestampMs));
                    contentValues2.put("uptime_ms", Long.valueOf(eventInternal.uptimeMs));
                    contentValues2.put("payload_encoding", encodedPayload.encoding.name);
                    contentValues2.put("code", eventInternal.code);
                    contentValues2.put("num_attempts", num);
                    contentValues2.put("inline", Boolean.valueOf(z2));
                    contentValues2.put("payload", z2 ? bArr3 : new byte[0]);
                    long insert = sQLiteDatabase.insert("events", null, contentValues2);
                    if (!z2) {
                        // Payloads too big to store inline are split into chunks of at most maxBlobSize bytes
                        int ceil = (int) Math.ceil(((double) bArr3.length) / ((double) i5));
                        // Example: 250 bytes with maxBlobSize 100 gives ceil 3. The chunks are
                        // [0,100), [100,200) and [200,250), numbered 1 to 3 from sequence_num 1.
                        for (int i6 = 1; i6 <= ceil; i6++) {
                            byte[] copyOfRange = Arrays.copyOfRange(bArr3, (i6 - 1) * i5, Math.min(i6 * i5, bArr3.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(insert));
                            contentValues3.put("sequence_num", Integer.valueOf(i6));
                            contentValues3.put("bytes", copyOfRange);
                            sQLiteDatabase.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed by the new
                    // event id.
                    for (Iterator iterator = Collections.unmodifiableMap(eventInternal.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry2 = (Map.Entry) iterator.next();
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(insert));
                        contentValues4.put("name", (String) entry2.getKey());
                        contentValues4.put("value", (String) entry2.getValue());
                        sQLiteDatabase.insert("event_metadata", null, contentValues4);
                    }
                    l = insert;
                }
                return l;
            default:
                // Groups drop counts by log source name and fills the holder. Columns: 0 source
                // name, 1 reason code, 2 count.
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) this.arg0;
                HashMap hashMap = (HashMap) this.arg1;
                ComponentHolder holder = (ComponentHolder) this.arg2;
                ArrayList c2 = (ArrayList) holder.secondary;
                Cursor cursor = (Cursor) obj;
                sQLiteEventStore.getClass();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    int i = cursor.getInt(1);
                    LogEventDropped$Reason reason = LogEventDropped$Reason.REASON_UNKNOWN;
                    // Codes 0 to 6 map to reasons. Any other code is logged and treated as
                    // REASON_UNKNOWN.
                    if (i != 0) {
                        if (i == 1) {
                            reason = LogEventDropped$Reason.MESSAGE_TOO_OLD;
                        } else if (i == 2) {
                            reason = LogEventDropped$Reason.CACHE_FULL;
                        } else if (i == 3) {
                            reason = LogEventDropped$Reason.PAYLOAD_TOO_BIG;
                        } else if (i == 4) {
                            reason = LogEventDropped$Reason.MAX_RETRIES_REACHED;
                        } else if (i == 5) {
                            reason = LogEventDropped$Reason.INVALID_PAYLOD;
                        } else if (i != 6) {
                            EventTracker.log("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(i));
                        } else {
                            reason = LogEventDropped$Reason.SERVER_ERROR;
                        }
                    }
                    long j = cursor.getLong(2);
                    // Rows with the same name share one list. Batch order follows HashMap
                    // iteration, not cursor order.
                    if (!hashMap.containsKey(string)) {
                        hashMap.put(string, new ArrayList());
                    }
                    ((List) hashMap.get(string)).add(new LogEventEntry(j, reason));
                }
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    int defaultValue = LogEventBatch.DEFAULT_VALUE;
                    new ArrayList<>();
                    c2.add(new LogEventBatch((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
                }
                long now = sQLiteEventStore.clock.getTime();
                // The time window is read in its own transaction using the current clock time.
                holder.primary = (ClockSnapshot) sQLiteEventStore.runInTransaction(new TimeWindowReader(now));
                long simpleQueryForLong = sQLiteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long simpleQueryForLong2 = sQLiteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong;
                // The size limit here comes from SqliteLimits.DEFAULT, not from the store's config
                // as in task 26.
                SqliteLimits limits = SqliteLimits.DEFAULT;
                Span span = new Span(simpleQueryForLong2, limits.maxSizeBytes);
                holder.tertiary = new DelegateHolder(span);
                holder.quaternary = (String) sQLiteEventStore.namespaceProvider.get();
                return new ModuleInfo((ClockSnapshot) holder.primary, Collections.unmodifiableList(c2), (DelegateHolder) holder.tertiary, (String) holder.quaternary);
        }
    }

    @Override // io.rong.imkit.widget.ILinkClickListener
    public boolean onLinkClick(String str) {
        ViewHolder viewHolder = (ViewHolder) this.arg1;
        UiMessage uiMessage = (UiMessage) this.arg0;
        TextView textView = (TextView) this.arg2;
        if (str != null) {
            ConversationClickListener conversationClickListener = RongConfigCenter.conversationConfig().getConversationClickListener();
            // A configured conversation click listener gets the first say. If it returns true, the
            // link is handled and nothing else runs.
            if (conversationClickListener == null || !conversationClickListener.onMessageLinkClick(viewHolder.getContext(), str, uiMessage.getMessage())) {
                // Only links starting with "http" open in the web activity. This includes "https",
                // since it has the same prefix. Anything else returns false.
                if (RegexUtils.startsWith(str, "http", true)) {
                    RouteUtils.routeToWebActivity(textView.getContext(), str);
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override // io.rong.imkit.feature.reaction.ReactionView.OnMoreClickListener
    public void onMoreClick(List list, MessageReaction messageReaction) {
        BaseMessageItemProvider.j((UiMessage) this.arg0, (ViewHolder) this.arg1, (List) this.arg2, list, messageReaction);
    }

    @Override // io.rong.imkit.widget.CommonDialog.OnDialogButtonClickListener
    public void onPositiveClick(View view, Bundle bundle) {
        // Task 4 goes to the group manager list. Any other taskId is treated as the group notice
        // dialog.
        switch (this.taskId) {
            case 4:
                GroupManagerListFragment.l((GroupManagerListFragment) this.arg0, (GroupMemberInfo) this.arg1, (String) this.arg2, view, bundle);
                return;
            default:
                GroupNoticeFragment.l((GroupNoticeFragment) this.arg0, (GroupNoticeViewModel) this.arg1, (GroupInfo) this.arg2, view, bundle);
                return;
        }
    }
}
