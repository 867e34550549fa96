package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.PlaybackMetrics;
import android.os.Bundle;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.processing.util.GLUtils$InputFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.datatransport.Priority;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.audio.AudioSink$InitializationException;
import com.google.android.exoplayer2.audio.AudioSink$WriteException;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager$MissingSchemeDataException;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession$DrmSessionException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer$DecoderInitializationException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$InvalidContentTypeException;
import com.google.android.exoplayer2.upstream.HttpDataSource$InvalidResponseCodeException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.common.collect.ImmutableList;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.feature.reaction.ReactionEmojiPickerDialog;
import io.rong.imkit.feature.reaction.ReactionView;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.usermanage.group.groupsearch.GroupSearchFragment;
import io.rong.imkit.usermanage.group.groupsearch.GroupSearchViewModel;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.usermanage.group.memberlist.GroupMemberListFragment;
import io.rong.imkit.usermanage.group.mention.GroupMentionFragment;
import io.rong.imkit.usermanage.group.transfer.GroupTransferFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.IResultCallback;
import io.rong.imlib.IUpdateUserProfileCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.MessageReaction;
import io.rong.imlib.thread.IAction;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.base.R$string;
import live.vopa.base.bean.Children;
import live.vopa.base.bean.Dynamic;
import live.vopa.base.bean.User2;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.gift.BigGiftAnimView;
import live.vopa.dynamic.R$id;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.dynamic.adapter.DynamicCommentAdapter;
import live.vopa.dynamic.adapter.DynamicCommentChildrenAdapter;
import live.vopa.dynamic.adapter.DynamicListHomeAdapter;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

/**
 * One object serves many listener interfaces. Each method casts primary and secondary to the types
 * it expects, so the pair must match the interface it is registered under, or a ClassCastException
 * follows.
 */
public final class RuleTask implements ReactionView.OnReactionItemClickListener, SessionApplier, PreviewListener, ListenerNotifier, ValueConsumer, ActivityListener, ReadyListener, OnItemChildClickListener, OnItemClickListener, WindowInsetsListener, CommonDialog.OnDialogButtonClickListener, OnActionClickListener, SearchComponent.OnSearchQueryListener, ReactionEmojiPickerDialog.OnEmojiSelectedListener, FileLoader, PAGFile.LoadListener, TextViewUtils.RegularCallBack, NativeObject.UpdateUserProfileCallback, IAction, NativeObject.SpeechToTextResultCallback, EventSink, ReportListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * kind selects the branch in action, apply, dispatchEvent, createTrackGroups, onActionClick
     * and onPositiveClick. Methods without a switch ignore it.
     */
    public RuleTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The pair is fixed here to a TextView and a UiMessage, the pair that finish casts. No switch
     * in this class tests 22.
     */
    public RuleTask(TextView textView, UiMessage uiMessage) {
        this.kind = 22;
        this.secondary = uiMessage;
        this.primary = textView;
    }

    /**
     * Margins are updated only while the view is not visible (0 is View.VISIBLE) or its animation
     * is idle. The insets are returned unchanged.
     */
    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot windowInsets) {
        BigGiftAnimView bigGiftAnimView = (BigGiftAnimView) this.primary;
        HostTarget hostTarget = (HostTarget) this.secondary;
        if (bigGiftAnimView.getVisibility() != 0 || bigGiftAnimView.idle) {
            AtomicBoolean atomicBoolean = GlobalFloatScreenManager.initialized;
            GlobalFloatScreenManager.updateViewMargins(hostTarget.container, bigGiftAnimView, windowInsets);
        }
        return windowInsets;
    }

    @Override // io.rong.imlib.NativeObject.SpeechToTextResultCallback
    public final void OnSpeechToTextResult(int i, NativeObject.SpeechToTextPayload speechToTextPayload) {
        NativeClient.q((NativeClient) this.primary, (String) this.secondary, i, speechToTextPayload);
    }

    @Override // io.rong.imlib.NativeObject.UpdateUserProfileCallback
    public final void OnUpdateUserProfileComplete(int i, String[] strArr) {
        NativeClient.Q((NativeClient) this.primary, (IUpdateUserProfileCallback) this.secondary, i, strArr);
    }

    /**
     * Both ruleSet and file are set before readyCallback runs, so the callback sees both. A null
     * file throws before any field changes, and a null callback is skipped.
     */
    @Override
    public final void accept(File file) {
        AssetConfig assetConfig = (AssetConfig) this.primary;
        RuleSet ruleSet = (RuleSet) this.secondary;
        file.getClass();
        assetConfig.ruleSet = ruleSet;
        assetConfig.file = file;
        Runnable runnable = assetConfig.readyCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Kind 24 treats secondary as a receive listener. Any other kind treats it as an
     * IResultCallback.
     */
    @Override // io.rong.imlib.thread.IAction
    public final void action() {
        int i = this.kind;
        Object obj = this.secondary;
        NativeClient nativeClient = (NativeClient) this.primary;
        switch (i) {
            case 24:
                NativeClient.P(nativeClient, (NativeClient.OnReceiveMessageListener) obj);
                return;
            default:
                NativeClient.B(nativeClient, (IResultCallback) obj);
                return;
        }
    }

    /**
     * Loads events for the given context up to the store limit. It then tops up from the other
     * priorities in enum order until the limit is reached, and finally attaches each event's
     * metadata.
     */
    @Override
    public final Object execute(Object obj) {
        int i;
        LocalEventStore sQLiteEventStore = (LocalEventStore) this.primary;
        TransportTarget transportContext = (TransportTarget) this.secondary;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        SqliteLimits sqliteLimits = sQLiteEventStore.limits;
        ArrayList loadEvents = sQLiteEventStore.loadEvents(sQLiteDatabase, transportContext, sqliteLimits.limit);
        Priority[] values = Priority.values();
        int length = values.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            }
            Priority priority = values[i2];
            // The context's own priority is skipped because the first load already covered it.
            if (priority != transportContext.priority) {
                // For example, with a limit of 200 and 150 events already loaded, the next
                // priority is asked for 50. Once nothing remains, the loop stops.
                i = sqliteLimits.limit - loadEvents.size();
                if (i <= 0) {
                    break;
                }
                TransportTargetBuilder builder = TransportTarget.builder();
                builder.setBackendName(transportContext.backendName);
                if (priority == null) {
                    ErrorUtils.throwNull("Null priority");
                    return null;
                }
                builder.priority = priority;
                // Only the priority differs from the original context; the backend name and extras
                // are copied.
                builder.extras = transportContext.extras;
                loadEvents.addAll(sQLiteEventStore.loadEvents(sQLiteDatabase, builder.build(), i));
            }
            i2++;
        }
        HashMap hashMap = new HashMap();
        // Event ids are appended as numbers, for example "event_id IN (4,7)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i3 = 0; i3 < loadEvents.size(); i3++) {
            sb.append(((StoredEvent) loadEvents.get(i3)).id);
            if (i3 < loadEvents.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        // The cursor is closed even if reading a row throws.
        try {
            Cursor cursor = (Cursor) query;
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                // Metadata rows are grouped into one set per event id, and each set is created on
                // that id's first row.
                Set set = (Set) hashMap.get(Long.valueOf(j));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(j), set);
                }
                set.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            query.close();
        }
        ListIterator listIterator = loadEvents.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent persistedEvent = (StoredEvent) listIterator.next();
            long j2 = persistedEvent.id;
            if (hashMap.containsKey(Long.valueOf(j2))) {
                EventBuilder builder2 = persistedEvent.event.toBuilder();
                for (EventMetadata eventMetadata : (Set<EventMetadata>) hashMap.get(Long.valueOf(j2))) {
                    builder2.addMetadata(eventMetadata.key, eventMetadata.value);
                }
                // The event is replaced in place, keeping its order, id and context. Events
                // without metadata rows are left as loaded.
                listIterator.set(new StoredEvent(j2, persistedEvent.context, builder2.build()));
            }
        }
        return loadEvents;
    }

    /**
     * Kind 1 ignores its input and releases the surface handle only after the session call. Any
     * other kind wraps the task in a TimeoutTask on the holder's scheduler, using the fixed value
     * 3000L.
     */
    @Override
    public final PendingFuture apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.secondary;
        Object obj3 = this.primary;
        switch (i) {
            case 1:
                androidx.camera.camera2.internal.m internalSession = (androidx.camera.camera2.internal.m) obj3;
                SurfaceHandle surfaceHandle = (SurfaceOutputHandle) obj2;
                Void ignored = (Void) obj;
                internalSession.a();
                surfaceHandle.release();
                return internalSession.l();
            default:
                ExecutorHolder executorHolder = (ExecutorHolder) obj3;
                CancellableTask cancellableTask = (CancellableTask) obj2;
                ScheduledExecutorService executor = executorHolder.scheduler;
                return FutureHelper.toFuture(new TimeoutTask(cancellableTask, executor, 3000L, 0));
        }
    }

    /**
     * Switches to YUV input only when the viewfinder config is enabled and the output reports YUV
     * input; otherwise the format is DEFAULT.
     */
    @Override
    public final void onOutputState(OutputConfig outputConfig) {
        ProcessController processController = (ProcessController) this.primary;
        GLUtils$InputFormat gLUtils$InputFormat = ((ViewfinderSize) this.secondary).config.isEnabled() && outputConfig.yuvInput ? GLUtils$InputFormat.YUV : GLUtils$InputFormat.DEFAULT;
        CameraStreamState cameraStreamState = processController.state;
        // Both surface checks run before any state is changed.
        SurfaceHelper.requireState(cameraStreamState.surface, true);
        SurfaceHelper.requireCurrent(cameraStreamState.outputSurface);
        // The last frame is redrawn only on a real change of format, so repeating the same state
        // does nothing.
        if (cameraStreamState.inputFormat != gLUtils$InputFormat) {
            cameraStreamState.inputFormat = gLUtils$InputFormat;
            cameraStreamState.refresh(cameraStreamState.lastFrame);
        }
    }

    /**
     * Feeds one batch of player events to the metrics tracker. The order matters: sessions are
     * updated first, then the timeline and DRM type, then errors, track formats, network type and
     * playback state. Each report is sent only when its value has changed.
     */
    @Override
    public final void onEvents(Object obj, EventFlags eventFlags) {
        ChatInstance chatInstance = (ChatInstance) this.primary;
        PlayerHandle player = (PlayerHandle) this.secondary;
        EventListenerBase eventListenerBase = (EventListenerBase) obj;
        SparseArray sparseArray = chatInstance.eventTimes;
        SparseArray sparseArray2 = new SparseArray(eventFlags.events.size());
        for (int i = 0; i < eventFlags.events.size(); i++) {
            int eventAt = eventFlags.eventAt(i);
            EventStamp eventTime = (EventStamp) sparseArray.get(eventAt);
            // Every flagged event must already have an entry in chatInstance.eventTimes. Otherwise
            // getClass() throws NullPointerException before anything is reported.
            eventTime.getClass();
            sparseArray2.append(eventAt, eventTime);
        }
        PlaybackMetricsTracker playbackMetricsTracker = (PlaybackMetricsTracker) eventListenerBase;
        playbackMetricsTracker.getClass();
        // An empty batch returns here, so no timestamp is read and nothing is reported.
        if (eventFlags.events.size() == 0) {
            return;
        }
        for (int i2 = 0; i2 < eventFlags.events.size(); i2++) {
            int eventAt2 = eventFlags.eventAt(i2);
            EventStamp eventTime2 = (EventStamp) sparseArray2.get(eventAt2);
            eventTime2.getClass();
            SessionManager sessionManager = playbackMetricsTracker.sessionManager;
            // Event 0 replaces the timeline. It drops sessions that are no longer valid across the
            // old and new timelines, or that have finished, and clears the active id if its
            // session goes. Only sessions marked created are passed to onSessionRemoved.
            if (eventAt2 == 0) {
                synchronized (sessionManager) {
                    sessionManager.tracker.getClass();
                    MediaTimeline timeline = sessionManager.timeline;
                    sessionManager.timeline = eventTime2.timeline;
                    Iterator it = sessionManager.sessions.values().iterator();
                    while (it.hasNext()) {
                        SessionEntry sessionEntry = (SessionEntry) it.next();
                        if (!sessionEntry.isValidFor(timeline, sessionManager.timeline) || sessionEntry.isFinishedAt(eventTime2)) {
                            it.remove();
                            if (sessionEntry.created) {
                                if (sessionEntry.sessionId.equals(sessionManager.activeSessionId)) {
                                    sessionManager.activeSessionId = null;
                                }
                                sessionManager.tracker.onSessionRemoved(eventTime2, sessionEntry.sessionId);
                            }
                        }
                    }
                    sessionManager.finishEvent(eventTime2);
                }
            } else if (eventAt2 == 11) {
                // Event 11 drops only finished sessions. Unlike event 0, the timeline is left
                // untouched.
                int i3 = playbackMetricsTracker.playbackType;
                synchronized (sessionManager) {
                    sessionManager.tracker.getClass();
                    boolean z = i3 == 0;
                    Iterator it2 = sessionManager.sessions.values().iterator();
                    while (it2.hasNext()) {
                        SessionEntry sessionEntry2 = (SessionEntry) it2.next();
                        if (sessionEntry2.isFinishedAt(eventTime2)) {
                            it2.remove();
                            if (sessionEntry2.created) {
                                boolean equals = sessionEntry2.sessionId.equals(sessionManager.activeSessionId);
                                if (z && equals) {
                                    boolean z2 = sessionEntry2.active;
                                }
                                if (equals) {
                                    sessionManager.activeSessionId = null;
                                }
                                sessionManager.tracker.onSessionRemoved(eventTime2, sessionEntry2.sessionId);
                            }
                        }
                    }
                    sessionManager.finishEvent(eventTime2);
                }
            } else {
                sessionManager.handleEvent(eventTime2);
            }
        }
        // This one clock reading stamps every report in this call, so they share one time base
        // measured from createdTimeMillis.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (eventFlags.events.get(0)) {
            EventStamp eventTime3 = (EventStamp) sparseArray2.get(0);
            eventTime3.getClass();
            if (playbackMetricsTracker.metricsBuilder != null) {
                playbackMetricsTracker.updateTimeline(eventTime3.timeline, eventTime3.mediaPeriodId);
            }
        }
        if (eventFlags.events.get(2) && playbackMetricsTracker.metricsBuilder != null) {
            ReadOnlyListIterator listIterator = ((PlayerImpl) player).getTrackSelectionInfo().groups.listIterator(0);
            // Entries are checked in track-group order, then track order, and only enabled tracks
            // count. A later group is never reached once data is found.
            DrmInitData drmInitData;
            // First DRM data of an enabled track, if any.
            search:
            while (true) {
                if (!listIterator.hasNext()) {
                    drmInitData = null;
                    break;
                }
                TrackSelectionState trackSelectionState = (TrackSelectionState) listIterator.next();
                for (int i4 = 0; i4 < trackSelectionState.trackCount; i4++) {
                    if (trackSelectionState.trackEnabled[i4]) {
                        drmInitData = trackSelectionState.trackGroup.formats[i4].drmInitData;
                        if (drmInitData != null) {
                            break search;
                        }
                    }
                }
            }
            if (drmInitData != null) {
                PlaybackMetrics.Builder builder = playbackMetricsTracker.metricsBuilder;
                int i5 = BinarySearch.sdkInt;
                int drmType;
                int i6 = 0;
                // The scheme UUIDs are compared entry by entry, and the first one that matches
                // wins. When no entry matches, the DRM type is 1.
                while (true) {
                    if (i6 >= drmInitData.d) {
                        drmType = 1;
                        break;
                    }
                    UUID uuid = drmInitData.a[i6].b;
                    if (uuid.equals(DrmSchemeIds.drmUuidFirst)) {
                        drmType = 3;
                        break;
                    } else if (uuid.equals(DrmSchemeIds.drmUuidSecond)) {
                        drmType = 2;
                        break;
                    } else if (uuid.equals(DrmSchemeIds.drmUuidThird)) {
                        drmType = 6;
                        break;
                    } else {
                        i6++;
                    }
                }
                MetricsBuilderHelper2.setDrmType((PlaybackMetrics.Builder) builder, drmType);
            }
        }
        if (eventFlags.events.get(1011)) {
            playbackMetricsTracker.streamType++;
        }
        // lastError is cleared after its report, so each error is sent at most once.
        // hasPendingMetrics is set alongside it.
        PlaybackException playbackException = playbackMetricsTracker.lastError;
        int state = 5;
        if (playbackException != null) {
            Context context = playbackMetricsTracker.appContext;
            // Player state 4 selects 10 instead of 11 for content-type and parser failures.
            boolean playbackEnded = playbackMetricsTracker.playerState == 4;
            Node node;
            // Maps the playback error to a metrics error code and sub-code.
            if (playbackException.a == 1001) {
                // A value of 1001 in a maps straight to (20, 0) and the cause is never inspected.
                // The 1002 test further down is reached only for IO causes that are not parse,
                // HTTP or UDP failures.
                node = new Node(20, 0);
            } else {
                boolean z;
                int i18;
                if (playbackException instanceof ExoPlaybackException) {
                    ExoPlaybackException exoPlaybackException = (ExoPlaybackException) playbackException;
                    z = exoPlaybackException.c == 1;
                    i18 = exoPlaybackException.g;
                } else {
                    i18 = 0;
                    z = false;
                }
                Throwable th = playbackException.getCause();
                // From here on a non-null cause is required; getClass() throws
                // NullPointerException without one.
                th.getClass();
                if (th instanceof IOException) {
                    if (th instanceof HttpDataSource$InvalidResponseCodeException) {
                        node = new Node(5, ((HttpDataSource$InvalidResponseCodeException) th).c);
                    } else if ((th instanceof HttpDataSource$InvalidContentTypeException) || (th instanceof ParserException)) {
                        node = new Node(playbackEnded ? 10 : 11, 0);
                    } else {
                        boolean z3 = th instanceof HttpDataSource$HttpDataSourceException;
                        if (z3 || (th instanceof UdpDataSource$UdpDataSourceException)) {
                            // For HTTP and UDP sources, network type 1 wins over any nested cause.
                            // After that: UnknownHostException gives 6, SocketTimeoutException
                            // gives 7, an HTTP exception whose b is 1 gives 4, and anything else
                            // gives 8.
                            if (NetworkInfoProvider.getInstance(context).getNetworkType() == 1) {
                                node = new Node(3, 0);
                            } else {
                                Throwable cause = th.getCause();
                                if (cause instanceof UnknownHostException) {
                                    node = new Node(6, 0);
                                } else if (cause instanceof SocketTimeoutException) {
                                    node = new Node(7, 0);
                                } else if (z3 && ((HttpDataSource$HttpDataSourceException) th).b == 1) {
                                    node = new Node(4, 0);
                                } else {
                                    node = new Node(8, 0);
                                }
                            }
                        } else if (playbackException.a == 1002) {
                            node = new Node(21, 0);
                        } else if (th instanceof DrmSession$DrmSessionException) {
                            Throwable cause2 = th.getCause();
                            cause2.getClass();
                            // The SDK gates match when the platform added these classes:
                            // MediaDrmStateException in API 21, MediaDrmResetException in API 23,
                            // and the provisioning and server-denied exceptions in API 18.
                            int i19 = BinarySearch.sdkInt;
                            if (i19 >= 21 && (cause2 instanceof MediaDrm.MediaDrmStateException)) {
                                int diagnosticErrorCode = BinarySearch.getDiagnosticErrorCode(((MediaDrm.MediaDrmStateException) cause2).getDiagnosticInfo());
                                int drmError;
                                // The mapped code picks the error code: 6002→24, 6003→28, 6004→25,
                                // 6005→26, anything else→27. The raw diagnostic code is kept as
                                // the sub-code.
                                switch (BinarySearch.mapDrmErrorCode(diagnosticErrorCode)) {
                                    case 6002:
                                        drmError = 24;
                                        break;
                                    case 6003:
                                        drmError = 28;
                                        break;
                                    case 6004:
                                        drmError = 25;
                                        break;
                                    case 6005:
                                        drmError = 26;
                                        break;
                                    default:
                                        drmError = 27;
                                        break;
                                }
                                node = new Node(drmError, diagnosticErrorCode);
                            } else if (i19 >= 23 && (cause2 instanceof MediaDrmResetException)) {
                                node = new Node(27, 0);
                            } else if (i19 >= 18 && (cause2 instanceof NotProvisionedException)) {
                                node = new Node(24, 0);
                            } else if (i19 >= 18 && (cause2 instanceof DeniedByServerException)) {
                                node = new Node(29, 0);
                            } else if (cause2 instanceof UnsupportedDrmException) {
                                node = new Node(23, 0);
                            } else if (cause2 instanceof DefaultDrmSessionManager$MissingSchemeDataException) {
                                node = new Node(28, 0);
                            } else {
                                node = new Node(30, 0);
                            }
                        } else if ((th instanceof FileDataSource$FileDataSourceException) && (th.getCause() instanceof FileNotFoundException)) {
                            // EACCES is searched for two levels down: FileDataSourceException,
                            // then FileNotFoundException, then ErrnoException. A match gives 32;
                            // any other file-not-found gives 31.
                            Throwable cause3 = th.getCause();
                            cause3.getClass();
                            Throwable cause4 = cause3.getCause();
                            if (BinarySearch.sdkInt >= 21 && (cause4 instanceof ErrnoException) && ((ErrnoException) cause4).errno == OsConstants.EACCES) {
                                node = new Node(32, 0);
                            } else {
                                node = new Node(31, 0);
                            }
                        } else {
                            node = new Node(9, 0);
                        }
                    }
                } else if (z && (i18 == 0 || i18 == 1)) {
                    // Causes that are not IOExceptions land here. When c was 1, a g of 0 or 1
                    // gives 35, 3 gives 15 and 2 gives 23. Every other case is decided by the type
                    // of the cause.
                    node = new Node(35, 0);
                } else if (z && i18 == 3) {
                    node = new Node(15, 0);
                } else if (z && i18 == 2) {
                    node = new Node(23, 0);
                } else if (th instanceof MediaCodecRenderer$DecoderInitializationException) {
                    node = new Node(13, BinarySearch.getDiagnosticErrorCode(((MediaCodecRenderer$DecoderInitializationException) th).d));
                } else if (th instanceof MediaCodecDecoderException) {
                    node = new Node(14, BinarySearch.getDiagnosticErrorCode(((MediaCodecDecoderException) th).a));
                } else if (th instanceof OutOfMemoryError) {
                    // OutOfMemoryError shares code 14 with decoder failures but always carries
                    // sub-code 0.
                    node = new Node(14, 0);
                } else if (th instanceof AudioSink$InitializationException) {
                    node = new Node(17, ((AudioSink$InitializationException) th).a);
                } else if (th instanceof AudioSink$WriteException) {
                    node = new Node(18, ((AudioSink$WriteException) th).a);
                } else if (BinarySearch.sdkInt >= 16 && (th instanceof MediaCodec.CryptoException)) {
                    int errorCode = ((MediaCodec.CryptoException) th).getErrorCode();
                    // The 28 default survives only for 6003, through its empty case. Otherwise
                    // this is the same table as the MediaDrmStateException branch.
                    int cryptoError = 28;
                    switch (BinarySearch.mapDrmErrorCode(errorCode)) {
                        case 6002:
                            cryptoError = 24;
                            break;
                        case 6003:
                            break;
                        case 6004:
                            cryptoError = 25;
                            break;
                        case 6005:
                            cryptoError = 26;
                            break;
                        default:
                            cryptoError = 27;
                            break;
                    }
                    node = new Node(cryptoError, errorCode);
                } else {
                    node = new Node(22, 0);
                }
            }
            playbackMetricsTracker.playbackSession.reportPlaybackErrorEvent(MetricsBuilderHelper2.newErrorEventBuilder().setTimeSinceCreatedMillis(elapsedRealtime - playbackMetricsTracker.createdTimeMillis).setErrorCode(node.errorCode).setSubErrorCode(node.subErrorCode).setException(playbackException).build());
            playbackMetricsTracker.hasPendingMetrics = true;
            playbackMetricsTracker.lastError = null;
        }
        // When the tracks change, each of video, audio and text that is no longer selected is
        // reported with a null format and then cleared. This happens only if at least one of the
        // three types is still present; when none are, the last formats are kept.
        if (eventFlags.events.get(2)) {
            TrackSelections trackSelectionInfo = ((PlayerImpl) player).getTrackSelectionInfo();
            boolean hasVideo = trackSelectionInfo.containsType(2);
            boolean hasAudio = trackSelectionInfo.containsType(1);
            boolean hasText = trackSelectionInfo.containsType(3);
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo && !BinarySearch.areEqual(playbackMetricsTracker.lastVideoFormat, null)) {
                    TrackFormat format = playbackMetricsTracker.lastVideoFormat;
                    playbackMetricsTracker.lastVideoFormat = null;
                    // The final argument is always 0 here, because lastVideoFormat was non-null
                    // just before.
                    playbackMetricsTracker.reportTrackChange(1, elapsedRealtime, null, format == null ? 1 : 0);
                }
                if (!hasAudio && !BinarySearch.areEqual(playbackMetricsTracker.lastAudioFormat, null)) {
                    TrackFormat format2 = playbackMetricsTracker.lastAudioFormat;
                    playbackMetricsTracker.lastAudioFormat = null;
                    playbackMetricsTracker.reportTrackChange(0, elapsedRealtime, null, format2 == null ? 1 : 0);
                }
                if (!hasText && !BinarySearch.areEqual(playbackMetricsTracker.lastTextFormat, null)) {
                    TrackFormat format3 = playbackMetricsTracker.lastTextFormat;
                    playbackMetricsTracker.lastTextFormat = null;
                    playbackMetricsTracker.reportTrackChange(2, elapsedRealtime, null, format3 == null ? 1 : 0);
                }
            }
        }
        if (playbackMetricsTracker.canReport(playbackMetricsTracker.videoFormat)) {
            ColorSource colorSource = playbackMetricsTracker.videoFormat;
            TrackFormat format4 = (TrackFormat) colorSource.value;
            // A video format is reported only once its height is known, meaning not -1. Until then
            // it stays pending for a later call.
            if (format4.height != -1) {
                int i20 = colorSource.reason;
                if (!BinarySearch.areEqual(playbackMetricsTracker.lastVideoFormat, format4)) {
                    TrackFormat format5 = playbackMetricsTracker.lastVideoFormat;
                    playbackMetricsTracker.lastVideoFormat = format4;
                    // The reason starts from colorSource.reason. Reason 0 with no earlier video
                    // format is sent as 1; any other reason is sent unchanged. For example, a
                    // first format with reason 0 is reported with reason 1.
                    playbackMetricsTracker.reportTrackChange(1, elapsedRealtime, format4, format5 == null && i20 == 0 ? 1 : i20);
                }
                // The pending format is cleared even when it equals the last one, so it is never
                // compared twice.
                playbackMetricsTracker.videoFormat = null;
            }
        }
        if (playbackMetricsTracker.canReport(playbackMetricsTracker.audioFormat)) {
            ColorSource colorSource2 = playbackMetricsTracker.audioFormat;
            TrackFormat format6 = (TrackFormat) colorSource2.value;
            int i21 = colorSource2.reason;
            if (!BinarySearch.areEqual(playbackMetricsTracker.lastAudioFormat, format6)) {
                TrackFormat format7 = playbackMetricsTracker.lastAudioFormat;
                playbackMetricsTracker.lastAudioFormat = format6;
                playbackMetricsTracker.reportTrackChange(0, elapsedRealtime, format6, format7 == null && i21 == 0 ? 1 : i21);
            }
            playbackMetricsTracker.audioFormat = null;
        }
        if (playbackMetricsTracker.canReport(playbackMetricsTracker.textFormat)) {
            ColorSource colorSource3 = playbackMetricsTracker.textFormat;
            TrackFormat format8 = (TrackFormat) colorSource3.value;
            int i22 = colorSource3.reason;
            if (!BinarySearch.areEqual(playbackMetricsTracker.lastTextFormat, format8)) {
                TrackFormat format9 = playbackMetricsTracker.lastTextFormat;
                playbackMetricsTracker.lastTextFormat = format8;
                playbackMetricsTracker.reportTrackChange(2, elapsedRealtime, format8, format9 == null && i22 == 0 ? 1 : i22);
            }
            playbackMetricsTracker.textFormat = null;
        }
        int networkType;
        // Remaps the provider's network type before reporting: 0→0, 1→9, 2→2, 3→4, 4→5, 5→6, 7→3,
        // 9→8, 10→7, and anything else→1.
        switch (NetworkInfoProvider.getInstance(playbackMetricsTracker.appContext).getNetworkType()) {
            case 0:
                networkType = 0;
                break;
            case 1:
                networkType = 9;
                break;
            case 2:
                networkType = 2;
                break;
            case 3:
                networkType = 4;
                break;
            case 4:
                networkType = 5;
                break;
            case 5:
                networkType = 6;
                break;
            case 7:
                networkType = 3;
                break;
            case 9:
                networkType = 8;
                break;
            case 10:
                networkType = 7;
                break;
            default:
                networkType = 1;
                break;
        }
        // periodIndex holds the last network type that was reported, so a network event goes out
        // only on a change.
        if (networkType != playbackMetricsTracker.periodIndex) {
            playbackMetricsTracker.periodIndex = networkType;
            playbackMetricsTracker.playbackSession.reportNetworkEvent(MetricsBuilderHelper2.newNetworkEventBuilder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - playbackMetricsTracker.createdTimeMillis).build());
        }
        PlayerImpl exoPlayerImpl = (PlayerImpl) player;
        if (exoPlayerImpl.getPlaybackState() != 2) {
            playbackMetricsTracker.isFinished = false;
        }
        exoPlayerImpl.checkThread();
        // isDrmSession is cleared once the player holds no error. It is set only when an error is
        // present together with event 10, and otherwise keeps its previous value.
        if (exoPlayerImpl.playbackInfo.error == null) {
            playbackMetricsTracker.isDrmSession = false;
        } else if (eventFlags.events.get(10)) {
            playbackMetricsTracker.isDrmSession = true;
        }
        // While isFinished is true, the state stays at 5. Otherwise the checks run in a fixed
        // order: the isDrmSession flag gives 13, then player states 4, 2, 3 and 1 are tested in
        // turn.
        int s = exoPlayerImpl.getPlaybackState();
        if (!playbackMetricsTracker.isFinished) {
            if (playbackMetricsTracker.isDrmSession) {
                state = 13;
            } else if (s == 4) {
                state = 11;
            } else if (s == 2) {
                state = 2;
                // windowIndex holds the last reported state. If that was 0 or 2, a player state of
                // 2 is reported as 2. Otherwise it is 7 without a play request, 10 with pending
                // work, and 6 in any other case.
                int i23 = playbackMetricsTracker.windowIndex;
                if (i23 != 0 && i23 != 2) {
                    if (!exoPlayerImpl.isPlayRequested()) {
                        state = 7;
                    } else {
                        exoPlayerImpl.checkThread();
                        if (exoPlayerImpl.playbackInfo.pendingCount != 0) {
                            state = 10;
                        } else {
                            state = 6;
                        }
                    }
                }
            } else if (s == 3) {
                state = 3;
                if (!exoPlayerImpl.isPlayRequested()) {
                    state = 4;
                } else {
                    exoPlayerImpl.checkThread();
                    if (exoPlayerImpl.playbackInfo.pendingCount != 0) {
                        state = 9;
                    }
                }
            } else if (s == 1 && playbackMetricsTracker.windowIndex != 0) {
                state = 12;
            } else {
                // Any other combination keeps the previous state, so the check below sends
                // nothing.
                state = playbackMetricsTracker.windowIndex;
            }
        }
        if (playbackMetricsTracker.windowIndex != state) {
            playbackMetricsTracker.windowIndex = state;
            playbackMetricsTracker.hasPendingMetrics = true;
            playbackMetricsTracker.playbackSession.reportPlaybackStateEvent(MetricsBuilderHelper2.newStateEventBuilder().setState(playbackMetricsTracker.windowIndex).setTimeSinceCreatedMillis(elapsedRealtime - playbackMetricsTracker.createdTimeMillis).build());
        }
        // Event 1028 drops every session and clears the active id. Only this branch tolerates a
        // null tracker.
        if (eventFlags.events.get(1028)) {
            SessionManager sessionManager2 = playbackMetricsTracker.sessionManager;
            EventStamp eventTime4 = (EventStamp) sparseArray2.get(1028);
            eventTime4.getClass();
            synchronized (sessionManager2) {
                sessionManager2.activeSessionId = null;
                Iterator it3 = sessionManager2.sessions.values().iterator();
                while (it3.hasNext()) {
                    SessionEntry sessionEntry3 = (SessionEntry) it3.next();
                    it3.remove();
                    if (sessionEntry3.created) {
                        PlaybackMetricsTracker playbackMetricsTracker2 = sessionManager2.tracker;
                        if (playbackMetricsTracker2 != null) {
                            playbackMetricsTracker2.onSessionRemoved(eventTime4, sessionEntry3.sessionId);
                        }
                    }
                }
            }
        }
    }

    /**
     * The eventData argument is ignored. Instead primary is forwarded to the sink in secondary: a
     * FrameEvent for kind 27, otherwise a CountedImageProxy.
     */
    @Override
    public final void dispatchEvent(EventData eventData) {
        int i = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 27:
                FrameEvent frameEvent = (FrameEvent) obj2;
                ((EventSink) obj).dispatchEvent(frameEvent);
                return;
            default:
                CountedImageProxy countedImageProxy = (CountedImageProxy) obj2;
                ((EventSink) obj).dispatchEvent(countedImageProxy);
                return;
        }
    }

    /**
     * Builds one candidate per track in the group, keeping track order. iArr must have at least
     * trackGroup.length entries. Kind 8 builds video candidates and any other kind builds audio
     * candidates.
     */
    @Override
    public final List createTrackGroups(int i, TrackGroupInfo trackGroup, int[] iArr) {
        int kind = this.kind;
        Object obj = this.secondary;
        TrackOverrideParameters trackOverrideParameters = (TrackOverrideParameters) this.primary;
        switch (kind) {
            case 8: {
                // For video, secondary is an int[] indexed by the group index i.
                int i4 = ((int[]) obj)[i];
                int i5 = trackOverrideParameters.viewportWidth;
                int i6 = trackOverrideParameters.viewportHeight;
                boolean z = trackOverrideParameters.orientationMayChange;
                int i2;
                // With both viewport sides set, i2 becomes the smallest pixel count among tracks
                // that cover at least 98% of the viewport-fitted size. If either side is
                // Integer.MAX_VALUE, every track counts as within the viewport.
                if (i5 != Integer.MAX_VALUE && i6 != Integer.MAX_VALUE) {
                    i2 = Integer.MAX_VALUE;
                    for (int i7 = 0; i7 < trackGroup.length; i7++) {
                        TrackFormat format = trackGroup.formats[i7];
                        int width = format.width;
                        int height = format.height;
                        if (width > 0 && height > 0) {
                            int boundWidth;
                            int boundHeight;
                            // Swaps the viewport bounds when the orientation may change and differs.
                            if (z && (width > height) != (i5 > i6)) {
                                // For example, a 1080×1920 track against a 1920×1080 viewport,
                                // with orientationMayChange set, is bounded by 1080 wide and 1920
                                // high.
                                boundHeight = i5;
                                boundWidth = i6;
                            } else {
                                boundWidth = i5;
                                boundHeight = i6;
                            }
                            int i9 = width * boundHeight;
                            int i10 = height * boundWidth;
                            Point point;
                            // The track's aspect ratio is fitted into the bounds, rounding up. For
                            // a 1920×1080 viewport and a 1280×720 track, both products are
                            // 1382400, which gives the point (1920, 1080).
                            if (i9 >= i10) {
                                point = new Point(boundWidth, BinarySearch.ceilDivide(i10, width));
                            } else {
                                point = new Point(BinarySearch.ceilDivide(i9, height), boundHeight);
                            }
                            int i11 = format.width;
                            int i13 = i11 * height;
                            // Continuing that example, 1280 is below (int)(1920 × 0.98) = 1881, so
                            // the 1280×720 track does not set the bound. A 1920×1080 track does,
                            // with 2073600 pixels.
                            if (i11 >= ((int) (point.x * 0.98f)) && height >= ((int) (point.y * 0.98f)) && i13 < i2) {
                                i2 = i13;
                            }
                        }
                    }
                } else {
                    i2 = Integer.MAX_VALUE;
                }
                ReadOnlyListIterator emptyIterator = ImmutableList.b;
                BundleReader.checkNonNegative(4, "initialCapacity");
                Object[] objArr = new Object[4];
                int i18 = 0;
                int i17 = 0;
                while (i18 < trackGroup.length) {
                    TrackFormat format2 = trackGroup.formats[i18];
                    int i19 = format2.width;
                    int i3;
                    int i20 = (i19 == -1 || (i3 = format2.height) == -1) ? -1 : i19 * i3;
                    // When a bound exists, a track with unknown width or height (-1) is never
                    // within the viewport.
                    boolean withinViewport = i2 == Integer.MAX_VALUE || (i20 != -1 && i20 <= i2);
                    VideoTrackCandidate videoTrack = new VideoTrackCandidate(i, trackGroup, i18, trackOverrideParameters, iArr[i18], i4, withinViewport);
                    int i21 = i17 + 1;
                    // The array starts with room for four entries and is grown with growCapacity
                    // only when a track would not fit.
                    if (objArr.length < i21) {
                        objArr = Arrays.copyOf(objArr, ArrayUtils.growCapacity(objArr.length, i21));
                    }
                    objArr[i17] = videoTrack;
                    i18++;
                    i17 = i21;
                }
                return ImmutableList.s(i17, objArr);
            }
            default: {
                String str = (String) obj;
                ReadOnlyListIterator emptyIterator2 = ImmutableList.b;
                BundleReader.checkNonNegative(4, "initialCapacity");
                Object[] objArr2 = new Object[4];
                int i1 = 0;
                int i22 = 0;
                while (i1 < trackGroup.length) {
                    AudioTrackCandidate audioTrack = new AudioTrackCandidate(i, trackGroup, i1, trackOverrideParameters, iArr[i1], str);
                    int i23 = i22 + 1;
                    if (objArr2.length < i23) {
                        objArr2 = Arrays.copyOf(objArr2, ArrayUtils.growCapacity(objArr2.length, i23));
                    }
                    objArr2[i22] = audioTrack;
                    i1++;
                    i22 = i23;
                }
                return ImmutableList.s(i22, objArr2);
            }
        }
    }

    /**
     * Queues IdentityInitTask at most once per process. It runs only when both the remote config
     * and the local log gate allow it; a null config counts as disabled.
     */
    public final void scheduleIdentityInit() {
        RemoteConfig remoteConfig = (RemoteConfig) this.primary;
        String str = (String) this.secondary;
        Set crashingObjects = CrashGuard.crashingObjects;
        // Skipped while the guarded class is marked as crashing.
        if (!crashingObjects.contains(DeviceIdentity.class)) {
            try {
                boolean isServerEnabled = remoteConfig != null && remoteConfig.serverEnabled;
                Logger4 logger4 = Logger4.instance;
                LogFeatureGate logFeatureGate = LogFeatureGate.instance;
                boolean locallyEnabled;
                if (!crashingObjects.contains(LogFeatureGate.class)) {
                    try {
                        LogFeatureGate.instance.ensureLoaded();
                        locallyEnabled = LogFeatureGate.flag.isEnabled();
                    } catch (Throwable th) {
                        // Any throwable from the gate is handed to CrashGuard and treated as
                        // disabled.
                        CrashGuard.handleThrowable(th, LogFeatureGate.class);
                        locallyEnabled = false;
                    }
                } else {
                    locallyEnabled = false;
                }
                if (isServerEnabled && locallyEnabled) {
                    DeviceIdentity deviceIdentity = DeviceIdentity.instance;
                    if (!CrashGuard.crashingObjects.contains(deviceIdentity)) {
                        try {
                            // The flag is set before the task is queued, so even if execute
                            // throws, later calls do not queue it again.
                            if (!DeviceIdentity.initialized) {
                                DeviceIdentity.initialized = true;
                                Logger4.executor().execute(new IdentityInitTask(str, 0));
                            }
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(th, deviceIdentity);
                        }
                    }
                }
            } catch (Throwable th) {
                CrashGuard.handleThrowable(th, DeviceIdentity.class);
            }
        }
    }

    /**
     * The spannable is always stored on the message.
     */
    @Override // io.rong.imkit.utils.TextViewUtils.RegularCallBack
    public final void finish(SpannableStringBuilder spannableStringBuilder) {
        UiMessage uiMessage = (UiMessage) this.secondary;
        TextView textView = (TextView) this.primary;
        uiMessage.setContentSpannable(spannableStringBuilder);
        // The view is updated only while its tag still equals this message's id, so a view now
        // showing another message is left alone. The update is posted to the view.
        if (!Equality.areEqual(textView.getTag(), uiMessage.getMessageId())) {
            return;
        }
        textView.post(new ViewActionRunnable(17, textView, uiMessage));
    }

    /**
     * Stores the track change as a pending format for the next onEvents call. Events without a
     * media period are ignored.
     */
    @Override
    public final void invoke(Object obj) {
        EventStamp eventTime = (EventStamp) this.primary;
        TrackChange trackChange = (TrackChange) this.secondary;
        PlaybackMetricsTracker playbackMetricsTracker = (PlaybackMetricsTracker) ((EventListenerBase) obj);
        playbackMetricsTracker.getClass();
        PeriodKey mediaPeriodId = eventTime.mediaPeriodId;
        if (mediaPeriodId == null) {
            return;
        }
        TrackFormat format = (TrackFormat) trackChange.format;
        // The format must be non-null; getClass() throws NullPointerException otherwise.
        format.getClass();
        ColorSource colorSource = new ColorSource(format, trackChange.selectionReason, playbackMetricsTracker.sessionManager.createSessionId(eventTime.timeline, mediaPeriodId), 8);
        int i = trackChange.trackType;
        // Track types 0 and 2 both land in videoFormat, 1 in audioFormat and 3 in textFormat. Any
        // other type is dropped.
        if (i != 0) {
            if (i == 1) {
                playbackMetricsTracker.audioFormat = colorSource;
                return;
            }
            if (i != 2) {
                if (i != 3) {
                    return;
                }
                playbackMetricsTracker.textFormat = colorSource;
                return;
            }
        }
        playbackMetricsTracker.videoFormat = colorSource;
    }

    /**
     * Kind 14 goes to the manager list, 15 to the member list, and any other kind to the mention
     * fragment.
     */
    @Override // io.rong.imkit.usermanage.interfaces.OnActionClickListener
    public final void onActionClick(Object obj) {
        int i = this.kind;
        Object obj2 = this.secondary;
        Object obj3 = this.primary;
        switch (i) {
            case 14:
                GroupManagerListFragment.m((GroupManagerListFragment) obj3, (ConversationIdentifier) obj2, (ContactModel) obj);
                return;
            case 15:
                GroupMemberListFragment.j((GroupMemberListFragment) obj3, (ConversationIdentifier) obj2, (ContactModel) obj);
                return;
            default:
                GroupMentionFragment.m((GroupMentionFragment) obj3, (ConversationIdentifier) obj2, (ContactModel) obj);
                return;
        }
    }

    @Override // io.rong.imkit.feature.reaction.ReactionEmojiPickerDialog.OnEmojiSelectedListener
    public final void onEmojiSelected(String str, String str2) {
        MessageViewModel.b((MessageViewModel) this.primary, (UiMessage) this.secondary, str, str2);
    }

    /**
     * A tap on fatherLayout turns the input into a reply to this child comment and resets
     * pendingPosition to -1. A tap on the avatar opens the author's profile, and a tap on like
     * toggles the like once fast clicks are filtered. Nothing happens while the adapter helper is
     * null.
     */
    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DynamicCommentAdapter adapterOwner = (DynamicCommentAdapter) this.primary;
        DynamicCommentChildrenAdapter childAdapter = (DynamicCommentChildrenAdapter) this.secondary;
        int i2 = DynamicCommentAdapter.DEFAULT_VALUE;
        baseQuickAdapter.getClass();
        view.getClass();
        Object item = baseQuickAdapter.getItem(i);
        // The tapped item must be non-null; getClass() throws NullPointerException otherwise.
        item.getClass();
        Children children = (Children) item;
        int id = view.getId();
        if (id == R$id.fatherLayout) {
            VersatileAdapter versatileAdapter = adapterOwner.helper;
            if (versatileAdapter != null) {
                DynamicDetailsActivity activity = (DynamicDetailsActivity) versatileAdapter.target;
                activity.childAdapter = childAdapter;
                activity.currentPage = i;
                activity.pendingPosition = -1;
                TextView inputView = ((DynamicDetailsBinding) activity.getBinding()).editInput;
                String replyText = activity.getString(R$string.reply);
                User2 user = children.getUser();
                inputView.setHint(replyText + " @" + (user != null ? user.getNickname() : null) + "：");
                ShapeableImageView avatarView = ((DynamicDetailsBinding) activity.getBinding()).avatarImage;
                User2 user1 = children.getUser();
                ImageLoader.loadImageWithFallback(avatarView, user1 != null ? user1.getHead_picture() : null, null);
                activity.focusInput(((DynamicDetailsBinding) activity.getBinding()).editInput);
            }
        } else if (id != R$id.civ_avatar) {
            if (id == R$id.likeIv) {
                VersatileAdapter versatileAdapter2 = adapterOwner.helper;
                if (versatileAdapter2 != null && !ClickUtils.isFastClick()) {
                    DynamicDetailsActivity activity2 = (DynamicDetailsActivity) versatileAdapter2.target;
                    int i3 = DynamicDetailsActivity.DEFAULT_FLAG;
                    activity2.getViewModel().toggleLike(children);
                }
            }
        } else {
            VersatileAdapter versatileAdapter3 = adapterOwner.helper;
            if (versatileAdapter3 != null) {
                RouteUtils2.openUserProfile(String.valueOf(children.getUser_id()), true);
            }
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DynamicListHomeAdapter adapterOwner = (DynamicListHomeAdapter) this.primary;
        Dynamic data = (Dynamic) this.secondary;
        int i2 = DynamicListHomeAdapter.defaultValue;
        baseQuickAdapter.getClass();
        view.getClass();
        adapterOwner.previewMedia(i, data);
    }

    /**
     * The view update is handed to the main thread through MainThread.runOnMain.
     */
    @Override // org.libpag.PAGFile.LoadListener
    public final void onLoad(PAGFile pAGFile) {
        MediaFileLease mediaFileLease = (MediaFileLease) this.primary;
        PAGImageView pAGImageView = (PAGImageView) this.secondary;
        MainThread.runOnMain(new ViewActionRunnable(16, mediaFileLease, pAGImageView));
    }

    /**
     * Kind 13 goes to the follows fragment and any other kind to the transfer fragment.
     */
    @Override // io.rong.imkit.widget.CommonDialog.OnDialogButtonClickListener
    public final void onPositiveClick(View view, Bundle bundle) {
        int i = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 13:
                GroupFollowsFragment.m((GroupFollowsFragment) obj2, (GroupMemberInfo) obj, view, bundle);
                return;
            default:
                GroupTransferFragment.k((GroupTransferFragment) obj2, (GroupMemberInfo) obj, view, bundle);
                return;
        }
    }

    @Override // io.rong.imkit.feature.reaction.ReactionView.OnReactionItemClickListener
    public final void onReactionItemClick(MessageReaction messageReaction) {
        BaseMessageItemProvider.b((IViewProviderListener) this.primary, (UiMessage) this.secondary, messageReaction);
    }

    @Override // io.rong.imkit.usermanage.component.SearchComponent.OnSearchQueryListener
    public final void onSearch(String str) {
        GroupSearchFragment.j((GroupSearchFragment) this.primary, (GroupSearchViewModel) this.secondary, str);
    }
}
