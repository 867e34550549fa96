package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hjq.permissions.OnPermissionCallback;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import live.vopa.base.R;
import live.vopa.base.bean.DataDTO;
import live.vopa.dynamic.widget.viewpage.CustomViewPager;

/**
 * Multi-role holder whose four Object slots change type with the constructor used; kind records
 * the role, and each method assumes the slots were filled by the matching constructor. For
 * example, updateAccessibilityActions needs kind 7 or 15, and visit needs kind 8.
 */
public final class ComponentHolder implements SubstitutionListener, TypeVisitor, OSSCompletedCallback, OnPermissionCallback, ValueSupplier2 {
    public static ComponentHolder instance;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public int kind;
    public Object quaternary;

    /**
     * Kind 10: builds the lookup tree from a metadata list. A field offset of 0 means the field is
     * absent, and it then reads as 0.
     */
    public ComponentHolder(Typeface typeface, EmojiMetadataList metadataList) {
        this.kind = 10;
        this.quaternary = typeface;
        this.primary = metadataList;
        this.tertiary = new EmojiTrieNode(1024);
        // length of the vector stored in field slot 6 of the metadata list
        int listOffset = metadataList.offset(6);
        int listLength;
        if (listOffset != 0) {
            int fieldPosition = listOffset + metadataList.position;
            // The int at the field is a relative offset, so the vector starts at that offset plus
            // the field position; the vector's first int is its length.
            int vectorPosition = ((ByteBuffer) metadataList.buffer).getInt(fieldPosition) + fieldPosition;
            listLength = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition);
        } else {
            listLength = 0;
        }
        // Two chars per entry, because a codepoint above U+FFFF becomes a surrogate pair. With 300
        // entries the array is 600 chars, and entry 5 writes at 10 and 11.
        this.secondary = new char[listLength * 2];
        int countOffset = metadataList.offset(6);
        int count;
        if (countOffset != 0) {
            int fieldPosition = countOffset + metadataList.position;
            int vectorPosition = ((ByteBuffer) metadataList.buffer).getInt(fieldPosition) + fieldPosition;
            count = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition);
        } else {
            count = 0;
        }
        // registers every entry's id character and its codepoints in the lookup tree
        for (int index = 0; index < count; index++) {
            EmojiMetadataEntry entry = new EmojiMetadataEntry(this, index);
            MetadataItem item = entry.getMetadataItem();
            int idOffset = item.offset(4);
            Character.toChars(idOffset != 0 ? ((ByteBuffer) item.buffer).getInt(idOffset + item.position) : 0,
                    (char[]) this.secondary, index * 2);
            MetadataItem codepointsItem = entry.getMetadataItem();
            int codepointsOffset = codepointsItem.offset(16);
            int codepointsLength;
            if (codepointsOffset != 0) {
                int fieldPosition = codepointsOffset + codepointsItem.position;
                int vectorPosition = ((ByteBuffer) codepointsItem.buffer).getInt(fieldPosition) + fieldPosition;
                codepointsLength = ((ByteBuffer) codepointsItem.buffer).getInt(vectorPosition);
            } else {
                codepointsLength = 0;
            }
            // An entry with no codepoints is rejected here, so length - 1 below is never negative.
            ArgumentChecks.require("invalid metadata codepoint length", codepointsLength > 0);
            EmojiTrieNode root = (EmojiTrieNode) this.tertiary;
            MetadataItem lengthItem = entry.getMetadataItem();
            int lengthOffset = lengthItem.offset(16);
            int length;
            if (lengthOffset != 0) {
                int fieldPosition = lengthOffset + lengthItem.position;
                int vectorPosition = ((ByteBuffer) lengthItem.buffer).getInt(fieldPosition) + fieldPosition;
                length = ((ByteBuffer) lengthItem.buffer).getInt(vectorPosition);
            } else {
                length = 0;
            }
            // The range is 0 through length - 1. For three codepoints that is 0..2.
            root.put(entry, 0, length - 1);
        }
    }

    @Override
    public TypeVisitor resolveSubstitution(ParameterSet zb, TypeSetting bw) {
        // Uses the kind-1 layout: results collect in this holder's own list, which reset2 later
        // stores under the key.
        return ((kotlin.reflect.jvm.internal.impl.load.kotlin.a) ((FormatHolder) this.tertiary).loader).r(zb, bw, (ArrayList) this.secondary);
    }

    /**
     * Synchronized lazy singleton. Only the first call's context and extras are used; later calls
     * return the same instance and ignore their arguments. It keeps the application context so
     * that no Activity is held.
     */
    public static synchronized ComponentHolder getInstance(Context context, ObjectHolder nucleusAppExtras) {
        if (instance == null) {
            ComponentHolder holder = new ComponentHolder(0, false);
            Context applicationContext = context.getApplicationContext();
            holder.primary = new LocaleProvider(applicationContext, nucleusAppExtras);
            holder.secondary = new ThemeProvider(applicationContext, nucleusAppExtras);
            holder.tertiary = new ResourceProvider(applicationContext, nucleusAppExtras);
            holder.quaternary = new ConfigProvider(applicationContext, nucleusAppExtras);
            instance = holder;
        }
        return instance;
    }

    /**
     * -1 marks an unset audio source or format, and the sample rate and channel count must be
     * positive. A bad value is logged and gives null rather than throwing. Each slot must hold a
     * non-null Integer, or unboxing throws.
     */
    public AudioConfig buildAudioConfig() {
        String str = "";
        if (str.isEmpty()) {
            AudioConfig audioConfig = new AudioConfig(
                    ((Integer) this.primary).intValue(),
                    ((Integer) this.secondary).intValue(),
                    ((Integer) this.tertiary).intValue(),
                    ((Integer) this.quaternary).intValue());
            if (((Integer) this.primary).intValue() == -1) {
                str = str + " audioSource";
            }
            if (((Integer) this.secondary).intValue() <= 0) {
                str = str + " sampleRate";
            }
            if (((Integer) this.tertiary).intValue() <= 0) {
                str = str + " channelCount";
            }
            if (((Integer) this.quaternary).intValue() == -1) {
                str = str + " audioFormat";
            }
            if (str.isEmpty()) {
                return audioConfig;
            }
            Logger3.error("Required settings missing or non-positive:" + str);
            return null;
        }
        MultiCaseDispatcher.throwIllegalState("Missing required properties:" + str);
        return null;
    }

    /**
     * All four settings are required. Missing ones are listed by name in the thrown message, for
     * example "Missing required properties: frameRate bitrate".
     */
    public VideoSpec buildVideoConfig() {
        String str = "";
        if (((QualitySelector) this.primary) == null) {
            str = " qualitySelector";
        }
        if (((Range) this.secondary) == null) {
            str = str + " frameRate";
        }
        if (((Range) this.tertiary) == null) {
            str = str + " bitrate";
        }
        if (((Integer) this.quaternary) == null) {
            str = str + " aspectRatio";
        }
        if (str.isEmpty()) {
            return new VideoSpec((QualitySelector) this.primary, (Range) this.secondary, (Range) this.tertiary, (Integer) this.quaternary);
        }
        MultiCaseDispatcher.throwIllegalState("Missing required properties:" + str);
        return null;
    }

    /**
     * Depth-first topological sort. The ArrayList gets each node after all its dependencies, and
     * the HashSet holds the nodes on the current path. With a→b and b→a, visiting a reaches b,
     * then a again while a is still on the path, so it throws.
     */
    public void visit(Object t, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(t)) {
            return;
        }
        if (!hashSet.contains(t)) {
            hashSet.add(t);
            ArrayList<Object> arrayList2 = (ArrayList<Object>) ((DependencyMap) this.secondary).get(t);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    visit(arrayList2.get(i), arrayList, hashSet);
                }
            }
            // A node leaves the path once finished, so it can be shared by several dependents
            // without counting as a cycle.
            hashSet.remove(t);
            arrayList.add(t);
            return;
        }
        ScreenController.throwRuntime("This graph contains cyclic dependencies");
    }

    /**
     * Per-format cache of filtered output sizes. Copies are returned so that callers cannot change
     * cached arrays. A null or empty result from the map is not cached and is fetched again on the
     * next call.
     */
    public Size[] getCachedOutputSizes(int i) {
        HashMap hashMap = (HashMap) this.tertiary;
        if (hashMap.containsKey(i)) {
            if (((Size[]) hashMap.get(i)) == null) {
                return null;
            }
            return (Size[]) ((Size[]) hashMap.get(i)).clone();
        }
        Size[] outputSizes = ((StreamConfigurationMap) ((RefreshListener3) this.primary).map).getOutputSizes(i);
        if (outputSizes == null || outputSizes.length == 0) {
            Log3.info("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + i);
            return outputSizes;
        }
        Size[] filterSizes = ((FormatHolder) this.secondary).filterSizes(outputSizes, i);
        hashMap.put(i, filterSizes);
        return (Size[]) filterSizes.clone();
    }

    /**
     * Queues each source on AsyncTask's serial executor, so compressions run one at a time in list
     * order. Each source is removed from the list once queued, leaving it empty. An empty or null
     * list reports an error with an empty path instead of compressing. The handler uses the main
     * looper so that compressor callbacks arrive on the main thread.
     */
    public void startProcessing() {
        Context context = (Context) this.primary;
        ArrayList<ImageSource> arrayList = (ArrayList<ImageSource>) this.quaternary;
        LubanCompressor compressor = new LubanCompressor();
        compressor.savePath = null;
        compressor.renamer = (RenameStrategy) this.secondary;
        CompressListener listener = (CompressListener) this.tertiary;
        compressor.listener = listener;
        compressor.maxSizeKb = 100;
        compressor.handler = new Handler(Looper.getMainLooper(), compressor);
        if (arrayList == null || arrayList.size() == 0) {
            if (listener != null) {
                listener.onError("", new NullPointerException("image file cannot be null"));
                return;
            }
            return;
        }
        Iterator<ImageSource> it = arrayList.iterator();
        while (it.hasNext()) {
            AsyncTask.SERIAL_EXECUTOR.execute(new BackgroundTask(4, compressor, context, it.next(), false));
            it.remove();
        }
    }

    @Override
    public Object get() {
        // Builds a new SessionHolder from the current provider values on every call.
        Executor executor = (Executor) ((ValueProvider) this.primary).get();
        SQLiteEventStore eventStore = (SQLiteEventStore) ((ValueProvider) this.secondary).get();
        Clock clock = (Clock) ((Clock) this.tertiary).get();
        SQLiteEventStore eventStore2 = (SQLiteEventStore) ((ValueProvider) this.quaternary).get();
        return new SessionHolder(executor, eventStore, clock, eventStore2, 17, false);
    }

    /**
     * The index is the item's position in the input. Type code 1 marks a String path and 0 a File.
     * An unsupported item stops the loop, and items already added stay in the list.
     */
    public void addSources(ArrayList arrayList) {
        ArrayList arrayList2 = (ArrayList) this.quaternary;
        Iterator it = arrayList.iterator();
        int i = -1;
        while (it.hasNext()) {
            i++;
            Object next = it.next();
            if (next instanceof String) {
                arrayList2.add(new ImageSource2((String) next, i, 1));
            } else if (next instanceof File) {
                arrayList2.add(new ImageSource2((File) next, i, 0));
            } else if (next instanceof Uri) {
                arrayList2.add(new UriInputStreamProvider(this, (Uri) next, i));
            } else {
                Logger3.error("Incoming data type exception, it must be String, File, Uri or Bitmap");
                return;
            }
        }
    }

    /**
     * Clears all four page actions, then re-adds only those that apply. Nothing is added without
     * an adapter, with no items, or when user input is off. Next is added only before the last
     * item and previous only after the first. Kind 7 drives a CustomViewPager; every other kind
     * treats the quaternary slot as a ViewPager2.
     */
    public void updateAccessibilityActions() {
        int kind = this.kind;
        // Stays page-right only in right-to-left layouts, where "previous" points right.
        int previousActionId = android.R.id.accessibilityActionPageRight;
        int rtl = 0;
        switch (kind) {
            case 7: {
                PageBackCommand backCommand = (PageBackCommand) this.secondary;
                PageForwardCommand forwardCommand = (PageForwardCommand) this.primary;
                CustomViewPager pager = (CustomViewPager) this.quaternary;
                ViewAccessibilityUtils.removeAccessibilityAction(android.R.id.accessibilityActionPageLeft, pager);
                ViewAccessibilityUtils.resetAccessibilityAction(0, pager);
                ViewAccessibilityUtils.removeAccessibilityAction(android.R.id.accessibilityActionPageRight, pager);
                ViewAccessibilityUtils.resetAccessibilityAction(0, pager);
                ViewAccessibilityUtils.removeAccessibilityAction(android.R.id.accessibilityActionPageUp, pager);
                ViewAccessibilityUtils.resetAccessibilityAction(0, pager);
                ViewAccessibilityUtils.removeAccessibilityAction(android.R.id.accessibilityActionPageDown, pager);
                ViewAccessibilityUtils.resetAccessibilityAction(0, pager);
                if (pager.getAdapter() != null) {
                    int itemCount = pager.getAdapter().getItemCount();
                    if (itemCount != 0 && pager.userInputEnabled) {
                        if (pager.getOrientation() == 0) {
                            if (pager.layoutManager.getLayoutDirection() == 1) {
                                rtl = 1;
                            }
                            // In right-to-left layout, moving forward is a page-left action.
                            int nextActionId = rtl != 0 ? android.R.id.accessibilityActionPageLeft
                                    : android.R.id.accessibilityActionPageRight;
                            if (rtl == 0) {
                                previousActionId = android.R.id.accessibilityActionPageLeft;
                            }
                            if (pager.currentItem < itemCount - 1) {
                                ViewAccessibilityUtils.addAccessibilityAction(pager, new AccessibilityAction(nextActionId, (CharSequence) null), null, forwardCommand);
                            }
                            if (pager.currentItem > 0) {
                                ViewAccessibilityUtils.addAccessibilityAction(pager, new AccessibilityAction(previousActionId, (CharSequence) null), null, backCommand);
                            }
                        } else {
                            if (pager.currentItem < itemCount - 1) {
                                ViewAccessibilityUtils.addAccessibilityAction(pager, new AccessibilityAction(android.R.id.accessibilityActionPageDown, (CharSequence) null), null, forwardCommand);
                            }
                            if (pager.currentItem > 0) {
                                ViewAccessibilityUtils.addAccessibilityAction(pager, new AccessibilityAction(android.R.id.accessibilityActionPageUp, (CharSequence) null), null, backCommand);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                RefreshListener3 refreshListener = (RefreshListener3) this.secondary;
                ViewHelper helper = (ViewHelper) this.primary;
                ViewPager2 viewPager2 = (ViewPager2) this.quaternary;
                ViewAccessibilityUtils.removeAccessibilityAction(android.R.id.accessibilityActionPageLeft, viewPager2);
                ViewAccessibilityUtils.resetAccessibilityAction(0, viewPager2);
                ViewAccessibilityUtils.removeAccessibilityAction(android.R.id.accessibilityActionPageRight, viewPager2);
                ViewAccessibilityUtils.resetAccessibilityAction(0, viewPager2);
                ViewAccessibilityUtils.removeAccessibilityAction(android.R.id.accessibilityActionPageUp, viewPager2);
                ViewAccessibilityUtils.resetAccessibilityAction(0, viewPager2);
                ViewAccessibilityUtils.removeAccessibilityAction(android.R.id.accessibilityActionPageDown, viewPager2);
                ViewAccessibilityUtils.resetAccessibilityAction(0, viewPager2);
                if (viewPager2.getAdapter() != null) {
                    int itemCount2 = viewPager2.getAdapter().getItemCount();
                    if (itemCount2 != 0 && viewPager2.mUserInputEnabled) {
                        if (viewPager2.getOrientation() == 0) {
                            if (viewPager2.g.getLayoutDirection() == 1) {
                                rtl = 1;
                            }
                            int nextActionId = rtl != 0 ? android.R.id.accessibilityActionPageLeft
                                    : android.R.id.accessibilityActionPageRight;
                            if (rtl == 0) {
                                previousActionId = android.R.id.accessibilityActionPageLeft;
                            }
                            if (viewPager2.mCurrentItem < itemCount2 - 1) {
                                ViewAccessibilityUtils.addAccessibilityAction(viewPager2, new AccessibilityAction(nextActionId, (CharSequence) null), null, helper);
                            }
                            if (viewPager2.mCurrentItem > 0) {
                                ViewAccessibilityUtils.addAccessibilityAction(viewPager2, new AccessibilityAction(previousActionId, (CharSequence) null), null, refreshListener);
                            }
                        } else {
                            if (viewPager2.mCurrentItem < itemCount2 - 1) {
                                ViewAccessibilityUtils.addAccessibilityAction(viewPager2, new AccessibilityAction(android.R.id.accessibilityActionPageDown, (CharSequence) null), null, helper);
                            }
                            if (viewPager2.mCurrentItem > 0) {
                                ViewAccessibilityUtils.addAccessibilityAction(viewPager2, new AccessibilityAction(android.R.id.accessibilityActionPageUp, (CharSequence) null), null, refreshListener);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public TypeVisitor withSubstitution(ParameterSet zb, AnnotationArgumentName twVar) {
        return ((TypeDelegate) this.primary).withSubstitution(zb, twVar);
    }

    /**
     * Kind 13: output-size lookup backed by the stream configuration map, with the tertiary map as
     * the per-format cache.
     */
    public ComponentHolder(StreamConfigurationMap streamConfigurationMap, FormatHolder c) {
        this.kind = 13;
        this.tertiary = new HashMap<>();
        this.quaternary = new HashMap<>();
        new HashMap<>();
        this.primary = new RefreshListener3(streamConfigurationMap, 15);
        this.secondary = c;
    }

    /**
     * The key is the primary key's value plus "@" and the index, for example "k@2". The list is
     * created and registered on first use and shared on later calls.
     */
    public TypeDelegate getOrCreateList(int i, ParameterSet zb, TypeSetting bw) {
        CacheKey cacheKey = (CacheKey) this.primary;
        CacheKey twVar = new CacheKey(cacheKey.value + "@" + i);
        FormatHolder formatHolder = (FormatHolder) this.quaternary;
        HashMap hashMap = (HashMap) formatHolder.lists;
        List list = (List) hashMap.get(twVar);
        if (list == null) {
            list = new ArrayList<>();
            hashMap.put(twVar, list);
        }
        return ((kotlin.reflect.jvm.internal.impl.load.kotlin.a) formatHolder.loader).r(zb, bw, list);
    }

    @Override
    public void reset2() {
        // Kind 1 registers its collected list under its key, but only when something was
        // collected. Other kinds finish the delegate first, then append the result entry.
        switch (this.kind) {
            case 1:
                ArrayList<Object> arrayList = (ArrayList<Object>) this.secondary;
                if (!arrayList.isEmpty()) {
                    ((HashMap) ((FormatHolder) this.tertiary).lists).put((CacheKey) this.primary, arrayList);
                }
                break;
            default:
                ((TypeDelegate) this.secondary).reset2();
                ((ArrayList) ((SessionHolder) this.tertiary).items).add(new ResultEntry((ResultItem) kotlin.collections.a.v0((ArrayList) this.quaternary)));
                break;
        }
    }

    @Override
    public void setParameter(AnnotationArgumentName twVar, Object obj) {
        ((TypeDelegate) this.primary).setParameter(twVar, obj);
    }

    @Override
    public void setAnnotation(AnnotationArgumentName twVar, AnnotationValue acVar) {
        ((TypeDelegate) this.primary).setAnnotation(twVar, acVar);
    }

    /**
     * Kind 1: the same FormatHolder sits in the tertiary and quaternary slots.
     */
    public ComponentHolder(FormatHolder c, CacheKey twVar) {
        this.kind = 1;
        this.quaternary = c;
        this.kind = 1;
        this.tertiary = c;
        this.primary = twVar;
        this.secondary = new ArrayList<>();
    }

    @Override
    public WorkerBridge lookup(AnnotationArgumentName twVar) {
        return ((TypeDelegate) this.primary).lookup(twVar);
    }

    @Override
    public void link(AnnotationArgumentName twVar, ParameterSet zb, AnnotationArgumentName twVar2) {
        ((TypeDelegate) this.primary).link(twVar, zb, twVar2);
    }

    /**
     * Kind 4: the same delegate sits in primary and secondary, so forwarded visitor calls and
     * reset2 reach one object.
     */
    public ComponentHolder(TypeDelegate c, SessionHolder d, ArrayList arrayList) {
        this.kind = 4;
        this.secondary = c;
        this.tertiary = d;
        this.quaternary = arrayList;
        this.primary = c;
    }

    /**
     * Kind 12: both new flag arrays have one slot per track group and start all false.
     */
    public ComponentHolder(TrackGroupArray trackGroupArray, boolean[] zArr) {
        this.kind = 12;
        this.primary = trackGroupArray;
        this.secondary = zArr;
        int i = trackGroupArray.length;
        this.tertiary = new boolean[i];
        this.quaternary = new boolean[i];
    }

    public ComponentHolder(CustomViewPager pager) {
        this.kind = 7;
        this.quaternary = pager;
        this.primary = new PageForwardCommand(this, 20);
        this.secondary = new PageBackCommand(this, 23);
    }

    public ComponentHolder(ViewPager2 viewPager2) {
        this.kind = 15;
        this.quaternary = viewPager2;
        this.primary = new ViewHelper(this, 22);
        this.secondary = new RefreshListener3(this, 26);
    }

    public ComponentHolder(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
    }

    /**
     * Kind 8 prepares topological-sort state, and kind 14 prepares empty maps. Any other kind
     * creates the four fragments.
     */
    public ComponentHolder(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                this.primary = new ObjectPool(10);
                this.secondary = new DependencyMap(0);
                this.tertiary = new ArrayList<>();
                this.quaternary = new HashSet<>();
                return;
            case 14:
                this.primary = new KeyValueMap(0);
                this.secondary = new SparseArray<>();
                this.tertiary = new LongKeyMap();
                this.quaternary = new KeyValueMap(0);
                return;
            default:
                this.primary = new live.vopa.biz.cp.relation.CpRelationFragment(0);
                this.secondary = new live.vopa.biz.cp.invitation.CpInvitationFragment();
                this.tertiary = new live.vopa.biz.cp.reward.CpRewardFragment();
                this.quaternary = new live.vopa.biz.cp.ranking.CpRankingFragment();
                return;
        }
    }

    /**
     * Leaves every slot null; getInstance fills them afterwards.
     */
    public ComponentHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * The getClass call throws on a null list. The save runs only when every requested permission
     * was granted.
     */
    @Override
    public void onGranted(List list, boolean z) {
        list.getClass();
        if (z) {
            live.vopa.biz.web.WebBridgeCallbacks hashcalcactivityBridge = (live.vopa.biz.web.WebBridgeCallbacks) ((live.vopa.biz.web.WebBridgeCallbacks) this.primary);
            String string = (String) this.secondary;
            String string2 = (String) this.tertiary;
            hashcalcactivityBridge.runOnMain(new PictureSaveTask(9, hashcalcactivityBridge, string, string2));
        }
    }

    @Override
    public void onDenied(List list, boolean z) {
        list.getClass();
        // Any denial shows the save-failed message.
        ToastUtils2.show(((FragmentActivity) this.quaternary).getString(R.string.save_picture_failed));
    }

    @Override
    public void onFailure(OSSRequest oSSRequest, ClientException clientException, ServiceException serviceException) {
        AtomicReference atomicReference = (AtomicReference) this.tertiary;
        CancellationSignal cancellationSignal = (CancellationSignal) this.quaternary;
        PutObjectRequest putObjectRequest = (PutObjectRequest) oSSRequest;
        // Completes with a null URL, which is how waiters see the failure.
        OssFileClient.complete(atomicReference, cancellationSignal, null);
    }

    /**
     * Completes with a presigned public URL built from the bucket and the object key, or with null
     * when the request or key is missing.
     */
    @Override
    public void onSuccess(OSSRequest oSSRequest, OSSResult oSSResult) {
        AtomicReference atomicReference = (AtomicReference) this.tertiary;
        CancellationSignal cancellationSignal = (CancellationSignal) this.quaternary;
        PutObjectRequest putObjectRequest = (PutObjectRequest) oSSRequest;
        PutObjectResult putObjectResult = (PutObjectResult) oSSResult;
        String str = null;
        if (putObjectRequest != null) {
            String key = putObjectRequest.getObjectKey();
            if (key != null) {
                str = ((OSSClient) this.primary).presignPublicObjectURL(((DataDTO) this.secondary).getBucket(), key);
            }
        }
        OssFileClient.complete(atomicReference, cancellationSignal, str);
    }
}
