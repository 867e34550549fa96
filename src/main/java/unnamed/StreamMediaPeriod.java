/*
 * Media period for one PeriodConfig. The constructor copies each stream element's formats into a
 * track group with the track type resolved, and no sample streams exist until selectTracks runs.
 * selectTracks keeps, releases or creates one SamplePeriod per slot of the caller's parallel
 * arrays, then replaces both samplePeriods and the composite loader so they always cover the same
 * set. Loading and buffering queries go to that composite, while discard and seek calls loop over
 * the periods. prepare must come before any child asks to continue loading, because that request
 * is forwarded through the stored callback.
 */
package unnamed;

import java.util.ArrayList;

public final class StreamMediaPeriod implements MediaPeriodHandle, ContinueLoadingListener {
    /**
     * Its target is cast to TargetHost and opens a fresh session for each newly created
     * SamplePeriod.
     */
    public final MultiCallbackHolder allocatorHolder;
    public final Allocator2 allocator;
    public final LoaderFactory loaderFactory;
    public MediaPeriodCallback callback;
    public final MediaHelper chunkExtractor;
    /**
     * Replaced, never changed in place, whenever samplePeriods changes. It starts over an empty
     * array, so loading calls made before any selection act on no periods.
     */
    public MultiCallbackHolder compositeLoader;
    public final FormatTypeResolver transferListener;
    public final CmcdConfig cmcdConfig;
    public final TransferObserver drmSessionManager;
    public final BandwidthTracker bandwidthMeter;
    public PeriodConfig periodConfig;
    /**
     * The active periods from the last selectTracks; empty until then.
     */
    public SamplePeriod[] samplePeriods;
    public final FormatGroupList trackGroups;
    public final PermissionHelper timestampAdjuster;

    public StreamMediaPeriod(PeriodConfig trackGroup, MultiCallbackHolder holder, TransferObserver drmManager, PermissionHelper permissionHelper,
                             FormatTypeResolver formatCallback, Allocator2 allocator2, MediaHelper extractor, CmcdConfig cmcdConfig,
                             LoaderFactory cue, BandwidthTracker defaultMediaClock) {
        this.periodConfig = trackGroup;
        this.allocatorHolder = holder;
        this.drmSessionManager = drmManager;
        this.loaderFactory = cue;
        this.transferListener = formatCallback;
        this.allocator = allocator2;
        this.chunkExtractor = extractor;
        this.cmcdConfig = cmcdConfig;
        this.bandwidthMeter = defaultMediaClock;
        this.timestampAdjuster = permissionHelper;
        // Makes one group per stream element, with the element index as its id, so the third
        // element becomes group "2". Each format is rebuilt from its builder with trackType set to
        // the resolver's answer, and the config's own format arrays are not written.
        FormatGroup[] formatGroups = new FormatGroup[trackGroup.streamElements.length];
        for (int i = 0; i < trackGroup.streamElements.length; i++) {
            TrackFormat[] formatArr = trackGroup.streamElements[i].formats;
            TrackFormat[] formatArr2 = new TrackFormat[formatArr.length];
            for (int i2 = 0; i2 < formatArr.length; i2++) {
                TrackFormat format = formatArr[i2];
                int resolvedType = formatCallback.resolveType(format);
                FormatBuilder builder = format.toBuilder();
                builder.trackType = resolvedType;
                formatArr2[i2] = new TrackFormat(builder);
            }
            formatGroups[i] = new FormatGroup(Integer.toString(i), formatArr2);
        }
        this.trackGroups = new FormatGroupList(formatGroups);
        SamplePeriod[] emptyPeriods = new SamplePeriod[0];
        this.samplePeriods = emptyPeriods;
        this.compositeLoader = new MultiCallbackHolder(emptyPeriods);
    }

    @Override
    public long getNextLoadPositionUs() {
        return this.compositeLoader.getNextLoadPositionUs();
    }

    @Override
    public long getBufferedPositionUs() {
        // Returns a fixed Long.MIN_VALUE + 1 whatever the state; buffered progress comes from the
        // second variant.
        return -9223372036854775807L;
    }

    @Override
    public long getBufferedPositionUs2() {
        return this.compositeLoader.getBufferedPositionUs2();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        this.compositeLoader.reevaluateBuffer(positionUs);
    }

    @Override
    public void prepare(MediaPeriodCallback callback, long positionUs) {
        // The callback is stored first because onContinueLoadingRequested forwards through it.
        // Readiness is then reported synchronously, and positionUs is not used.
        this.callback = callback;
        callback.onPrepared(this);
    }

    @Override
    public void maybeThrowPrepareError() {
        this.loaderFactory.maybeThrowError();
    }

    @Override
    public FormatGroupList getTrackGroups() {
        return this.trackGroups;
    }

    @Override
    public long selectTracks(TrackChoice[] selections, boolean[] mayRetainStreamFlags, SampleStream2[] streams, boolean[] streamResetFlags, long positionUs) {
        ArrayList arrayList = new ArrayList();
        // selections, mayRetainStreamFlags, streams and streamResetFlags are indexed together, so
        // each needs at least selections.length entries.
        for (int i = 0; i < selections.length; i++) {
            SampleStream2 sampleStream2 = streams[i];
            if (sampleStream2 != null) {
                SamplePeriod existingPeriod = (SamplePeriod) sampleStream2;
                TrackChoice trackSelection = selections[i];
                // A stream survives only with a non-null selection and its retain flag set, and
                // then gets the new selection swapped into its chunk source. Otherwise it is
                // released and its slot emptied, so the next block can refill it.
                if (trackSelection == null || !mayRetainStreamFlags[i]) {
                    existingPeriod.release(null);
                    streams[i] = null;
                } else {
                    ((StreamChunkSupplier) existingPeriod.chunkSource).trackSelection = trackSelection;
                    arrayList.add(existingPeriod);
                }
            }
            // An empty slot with a selection gets a new SamplePeriod for the group that selection
            // points to, and its reset flag is set so the caller treats the stream as new. A slot
            // with no selection stays null.
            if (streams[i] == null) {
                TrackChoice trackSelection2 = selections[i];
                if (trackSelection2 != null) {
                    int groupIndex = this.trackGroups.indexOf(trackSelection2.getGroup());
                    PeriodConfig periodConfig = this.periodConfig;
                    TargetSession session = ((TargetHost) this.allocatorHolder.target).openSession();
                    TransferObserver drmSessionManager = this.drmSessionManager;
                    // When an observer was supplied, it is attached to every new session.
                    if (drmSessionManager != null) {
                        session.addTransferObserver(drmSessionManager);
                    }
                    StreamChunkSupplier chunkSupplier = new StreamChunkSupplier(this.loaderFactory, periodConfig, groupIndex, trackSelection2, session);
                    int type = this.periodConfig.streamElements[groupIndex].type;
                    MediaHelper extractor = this.chunkExtractor;
                    CmcdConfig cmcdConfig = this.cmcdConfig;
                    BandwidthTracker defaultMediaClock = this.bandwidthMeter;
                    FormatTypeResolver formatCallback = this.transferListener;
                    Allocator2 allocator2 = this.allocator;
                    SamplePeriod samplePeriod = new SamplePeriod(type, null, null, chunkSupplier, this, defaultMediaClock, positionUs, formatCallback, allocator2, extractor, cmcdConfig);
                    arrayList.add(samplePeriod);
                    streams[i] = samplePeriod;
                    streamResetFlags[i] = true;
                }
            }
        }
        // The new array holds only kept and new periods; released ones drop out. The position is
        // returned unchanged.
        this.samplePeriods = (SamplePeriod[]) arrayList.toArray(new SamplePeriod[arrayList.size()]);
        SamplePeriod[] periods = this.samplePeriods;
        this.compositeLoader = new MultiCallbackHolder(periods);
        return positionUs;
    }

    @Override
    public void discardBuffer(long positionUs) {
        for (SamplePeriod period : this.samplePeriods) {
            period.discardBuffer(positionUs);
        }
    }

    @Override
    public boolean continueLoading(long positionUs) {
        return this.compositeLoader.continueLoading(positionUs);
    }

    @Override
    public boolean isLoading() {
        return this.compositeLoader.isLoading();
    }

    @Override
    public void onContinueLoadingRequested(SequenceableLoader2 source) {
        // The requesting child is ignored, and the parent callback is told about this period as a
        // whole.
        this.callback.onContinueLoadingRequested(this);
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs) {
        // Seeks every period to positionUs and returns that position unadjusted.
        for (SamplePeriod period : this.samplePeriods) {
            period.seekToPosition(positionUs);
        }
        return positionUs;
    }

    @Override
    public long seekTo(long positionUs, SeekPreference seekParameters) {
        for (SamplePeriod period : this.samplePeriods) {
            // The first period with track type 2 decides the adjusted position. With no such
            // period, the input is returned as is.
            if (period.trackType == 2) {
                return period.chunkSource.adjustSeekPosition(positionUs, seekParameters);
            }
        }
        return positionUs;
    }
}
