package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.Priority;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.TokenData;
import com.yalantis.ucrop.view.TransformImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * One class serves several roles, picked by type. The meaning of owner, payload and extra depends
 * on the constructor used, and each method casts them for one role only. Calling a method on a
 * holder built for another role fails with ClassCastException.
 */
public class ObjectHolder implements CueTimeline, InstanceProvider, BackgroundExecutor {
    public static ObjectHolder instance;
    public Object payload;
    public Object owner;
    public Object extra;
    public final int type;

    @Override
    public Object get() {
        // Builds a new CctBackendFactory on every call. owner, payload and extra must be
        // MixedStateHolder, ProviderHolder and ComponentHolder.
        RemoteServiceHelper remoteServiceHelper = new RemoteServiceHelper();
        ActionMapHolder actionMapHolder = new ActionMapHolder(16);
        TransportRuntimeComponents transportRuntimeComponents = (TransportRuntimeComponents) ((MixedStateHolder) this.owner).get();
        TaskScheduler taskScheduler = (TaskScheduler) ((ProviderHolder) this.payload).get();
        PlaybackOptions playbackOptions = (PlaybackOptions) ((ComponentHolder) this.extra).get();
        return new CctBackendFactory(remoteServiceHelper, actionMapHolder, transportRuntimeComponents, taskScheduler, playbackOptions);
    }

    @Override
    public List getCues(long l) {
        List list = (List) this.owner;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Item i is active over the half-open range [start, end). A time equal to its end already
        // excludes it.
        for (int i = 0; i < list.size(); ++i) {
            if (!(((long[]) this.payload)[2 * i] <= l && l < (((long[]) this.payload)[2 * i + 1])))
                continue;
            TimedItem timedItem = (TimedItem) list.get(i);
            wx0 cue = timedItem.owner;
            // Cues whose e equals -Float.MAX_VALUE are held back and given stacked line positions
            // below. All other cues are returned unchanged.
            if (cue.e == -3.4028235E38f) {
                arrayList2.add(timedItem);
                continue;
            }
            arrayList.add(cue);
        }
        // Sorting comes before line assignment, so the sorted order decides which cue gets which
        // line.
        Collections.sort(arrayList2, new SortComparator(27));
        for (int i = 0; i < arrayList2.size(); ++i) {
            CueBuilder cueBuilder = ((TimedItem) arrayList2.get(i)).owner.a();
            // The first held-back cue gets line -1, the second -2, the third -3.
            cueBuilder.line = -1 - i;
            cueBuilder.lineType = 1;
            arrayList.add(cueBuilder.build());
        }
        return arrayList;
    }

    @Override
    public int getEventTimeCount() {
        // Counts every start and every end, duplicates included, so it is twice the number of
        // items.
        return ((long[]) this.extra).length;
    }

    public void execute2(Runnable runnable) {
        ((ExecutorWrapper) this.owner).execute(runnable);
    }

    public String toDebugString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) this.extra).entrySet()) {
            sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
        }
        return sb.toString();
    }

    public ColorStateList getColorStateList(final int n) {
        final TypedArray typedArray = (TypedArray) this.payload;
        // A resolvable resource id is loaded through ViewUtils. A missing attribute, a zero id or
        // a null load falls back to the TypedArray's own value.
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                final ColorStateList loadColorStateList = ViewUtils.loadColorStateList(resourceId, (Context) this.owner);
                if (loadColorStateList != null) {
                    return loadColorStateList;
                }
            }
        }
        return typedArray.getColorStateList(n);
    }

    public Drawable getDrawable(int n) {
        TypedArray typedArray = (TypedArray) this.payload;
        if (typedArray.hasValue(n)) {
            int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                // Unlike getColorStateList, a non-zero resource id never falls back to the
                // TypedArray.
                return Log2.loadDrawable(resourceId, (Context) this.owner);
            }
        }
        return typedArray.getDrawable(n);
    }

    @Override
    public int getNextIndex(long l) {
        long[] lArray = (long[]) this.extra;
        int n = sl6.b(lArray, l, false);
        // An index equal to the array length is reported as -1.
        if (n < lArray.length) {
            return n;
        }
        return -1;
    }

    public Drawable loadDrawable(int n) {
        TypedArray typedArray = (TypedArray) this.payload;
        // Returns null when the attribute is absent or its id is 0. The load runs under the
        // DrawableManager lock.
        if (typedArray.hasValue(n) && (n = typedArray.getResourceId(n, 0)) != 0) {
            DrawableManager drawableManager = DrawableManager.getInstance();
            Context context = (Context) this.owner;
            synchronized (drawableManager) {
                return drawableManager.cache.loadDrawable(context, n, true);
            }
        }
        return null;
    }

    public Typeface loadTypeface(int n, int n2, TextViewFontCallback textViewFontCallback) {
        if ((n = ((TypedArray) this.payload).getResourceId(n, 0)) == 0) {
            return null;
        }
        // One TypedValue is created lazily and then reused by later calls on this holder.
        if (((TypedValue) this.extra) == null) {
            this.extra = new TypedValue();
        }
        Context context = (Context) this.owner;
        TypedValue typedValue = (TypedValue) this.extra;
        ThreadLocal localValue = FontLoader.localValue;
        // A restricted context yields null instead of a font.
        if (context.isRestricted()) {
            return null;
        }
        return FontLoader.loadFont(context, n, typedValue, n2, textViewFontCallback, true, false);
    }

    /**
     * Type 10 timeline. owner is an unmodifiable copy of the list, so later edits to the argument
     * are not seen.
     */
    public ObjectHolder(ArrayList list) {
        this.type = 10;
        this.owner = Collections.unmodifiableList(new ArrayList(list));
        int n = list.size();
        this.payload = new long[n * 2];
        for (n = 0; n < list.size(); ++n) {
            TimedItem timedItem = (TimedItem) list.get(n);
            // payload holds item i's start at 2i and its end at 2i+1. extra is a sorted copy of
            // all those times. For example, items [0,100] and [50,80] give payload {0,100,50,80}
            // and extra {0,50,80,100}.
            int n2 = n * 2;
            ((long[]) this.payload)[n2] = timedItem.startMillis;
            ((long[]) this.payload)[n2 + 1] = timedItem.endMillis;
        }
        n = ((long[]) this.payload).length;
        long[] sortedTimes = Arrays.copyOf((long[]) this.payload, n);
        this.extra = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    public ObjectHolder(int n, Object object, Object object2, Object object3) {
        this.type = n;
        this.owner = object;
        this.payload = object2;
        this.extra = object3;
    }

    public static ObjectHolder obtainStyledAttributes(Context context, AttributeSet attributeSet, int[] nArray) {
        return new ObjectHolder(context, context.obtainStyledAttributes(attributeSet, nArray));
    }

    @Override
    public long getLongValue(int n) {
        long[] lArray = (long[]) this.extra;
        // The index must lie in [0, length of the sorted times).
        Binder2.checkArgument(n >= 0);
        Binder2.checkArgument(n < lArray.length);
        return lArray[n];
    }

    public void setPermissions(int n, String[] stringArray, int[] nArray, int[] nArray2) {
        ((String[][]) this.owner)[n] = stringArray;
        ((int[][]) this.payload)[n] = nArray;
        ((int[][]) this.extra)[n] = nArray2;
    }

    public TokenData fetchToken(IBinder binder) throws RemoteException, GoogleAuthException {
        Account account = (Account) this.owner;
        Bundle bundle = (Bundle) this.payload;
        Context context = (Context) this.extra;
        int n = AuthConstants.value;

        ServiceInterface serviceInterface;
        if (binder == null) {
            serviceInterface = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
            serviceInterface = localInterface instanceof ServiceInterface ? (ServiceInterface) localInterface : new AuthServiceProxy(binder, "com.google.android.auth.IAuthManagerService", 2);
        }

        BaseServiceProxy proxy = (AuthServiceProxy) serviceInterface;
        // A null binder leaves the proxy null, so this throws NullPointerException before any
        // parcel is obtained.
        proxy.getClass();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        int flag = FlagConstants.value;
        // The 1 written before each parcelable marks a present value. The reply is read the same
        // way, where 0 means null.
        parcel.writeInt(1);
        account.writeToParcel(parcel, 0);
        parcel.writeString("oauth2:email profile");
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        // On a RuntimeException the reply parcel is recycled before rethrowing. The request parcel
        // is recycled on every path.
        try {
            proxy.remote.transact(5, parcel, parcel2, 0);
            parcel2.readException();
        } catch (RuntimeException runtimeException) {
            parcel2.recycle();
            throw runtimeException;
        } finally {
            parcel.recycle();
        }
        Bundle result = parcel2.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(parcel2);
        parcel2.recycle();
        if (result != null) {
            return com.google.android.gms.auth.a.b(context, result);
        }
        // A null result bundle is reported through an IOException message.
        ProtocolErrors.throwIOExceptionWithMessage("Service call returned null");
        return null;
    }

    public ObjectHolder(Task2 task, EncodingName encodingName, ExposureEvent exposureEvent, CctBackendFactory cctBackendFactory) {
        this.type = 4;
        this.owner = task;
        this.payload = encodingName;
        this.extra = cctBackendFactory;
    }

    public static ObjectHolder obtainStyledAttributesWithStyle(int n, int n2, Context context, AttributeSet attributeSet, int[] nArray) {
        return new ObjectHolder(context, context.obtainStyledAttributes(attributeSet, nArray, n, n2));
    }

    public ObjectHolder(Context context, TypedArray typedArray) {
        this.type = 1;
        this.owner = context;
        this.payload = typedArray;
    }

    public ObjectHolder(WorkDatabase_Impl workDatabase_Impl, int n) {
        this.type = n;
        this.owner = workDatabase_Impl;
        // Type 12 fills payload and extra with StatementPool instances. Other types use an
        // InsertionAdapter in payload and a StatementPool in extra, which insertSystemIdInfo and
        // deleteSystemIdInfo cast to.
        switch (n) {
            case 12: {
                new InsertionAdapter(workDatabase_Impl, 4);
                this.payload = new StatementPool(workDatabase_Impl, 1);
                this.extra = new StatementPool(workDatabase_Impl, 2);
                return;
            }
            default:
                this.payload = new InsertionAdapter(workDatabase_Impl, 2);
                this.extra = new StatementPool(workDatabase_Impl, 0);
        }
    }

    public ObjectHolder(String string, int n) {
        this.type = n;
        switch (n) {
            // Type 15 starts a chain of CallbackAdapter nodes. All other types start with an empty
            // type-13 ObjectHolder. In both cases payload is the fixed head and extra is the tail
            // that grows.
            case 15: {
                CallbackAdapter callbackAdapter = new CallbackAdapter();
                this.extra = callbackAdapter;
                this.payload = callbackAdapter;
                this.owner = string;
                return;
            }
        }
        ObjectHolder objectHolder = new ObjectHolder(13, (byte) 0);
        this.extra = objectHolder;
        this.payload = objectHolder;
        this.owner = string;
    }

    public ObjectHolder(ExecutorService executorService) {
        this.type = 11;
        // payload posts to the main thread. execute2 hands work to the wrapped ExecutorService.
        this.payload = new Handler(Looper.getMainLooper());
        this.extra = new GlobalStore(this);
        this.owner = new ExecutorWrapper(executorService);
    }

    public NameIndexKey findSystemIdInfo(String string) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl)this.owner;
        SqlQuery roomSQLiteQuery = SqlQuery.acquire(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
        // A null id binds SQL NULL, and "work_spec_id=NULL" matches no row, so the result is null.
        if (string == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, string);
        }
        workDatabase_Impl.assertNotSuspendingTransaction();
        NameIndexKey nameIndexKey = null;
        Cursor cursor = workDatabase_Impl.query(roomSQLiteQuery, null);
        try {
            int n = kw2.h(cursor, "work_spec_id");
            int n2 = kw2.h(cursor, "system_id");
            // Only the first row is used. With no row the result is null.
            if (cursor.moveToFirst()) {
                String workSpecId = cursor.getString(n);
                int n3 = cursor.getInt(n2);
                nameIndexKey = new NameIndexKey(workSpecId, n3);
            }
        }
        finally {
            // The cursor is closed and the query released even when reading a column throws.
            cursor.close();
            roomSQLiteQuery.release();
        }
        return nameIndexKey;
    }

    public void insertSystemIdInfo(NameIndexKey nameIndexKey) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl)this.owner;
        workDatabase_Impl.assertNotSuspendingTransaction();
        // endTransaction rolls back unless setTransactionSuccessful was reached, so a failed
        // insert leaves no row.
        workDatabase_Impl.beginTransaction();
        try {
            ((InsertionAdapter)this.payload).insert(nameIndexKey);
            workDatabase_Impl.setTransactionSuccessful();
        }
        finally {
            workDatabase_Impl.endTransaction();
        }
    }

    public void setBitmap(Bitmap bitmap) {
        Uri secondUri = (Uri) this.payload;
        Uri firstUri = (Uri) this.owner;
        TransformImageView transformImageView = (TransformImageView) this.extra;
        // A null bitmap takes the failure path with both URIs. Otherwise a mutable copy in the
        // same config is handed to the view.
        if (bitmap == null) {
            int n = TransformImageView.u;
            transformImageView.g(firstUri, secondUri);
            return;
        }
        transformImageView.setBitmapLoadedResult(bitmap.copy(bitmap.getConfig(), true), new ExifDetails(0, 0, 0), firstUri, secondUri);
    }

    public void recycleAttributes() {
        ((TypedArray)this.payload).recycle();
    }

    public void deleteSystemIdInfo(String string) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl)this.owner;
        workDatabase_Impl.assertNotSuspendingTransaction();
        StatementPool sharedSQLiteStatement = (StatementPool)this.extra;
        SqlStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
        if (string == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, string);
        }
        workDatabase_Impl.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            workDatabase_Impl.setTransactionSuccessful();
        }
        finally {
            workDatabase_Impl.endTransaction();
            // The statement goes back to the pool only after the transaction ends, whether or not
            // the delete succeeded.
            sharedSQLiteStatement.release(supportSQLiteStatement);
        }
    }

    @Override
    public String toString() {
        String separator = "";
        switch (this.type) {
            case 8: {
                StringBuilder stringBuilder = new StringBuilder();
                // The same header is appended again at the end, bracketing the report.
                String header = "************* " + (String) this.owner + " Head ****************\n";
                stringBuilder.append(header);
                for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) this.payload).entrySet()) {
                    stringBuilder.append(entry.getKey());
                    stringBuilder.append(": ");
                    stringBuilder.append(entry.getValue());
                    stringBuilder.append("\n");
                }
                return stringBuilder.append("Rom Info           : ").append(ListSizes.getRomInfo())
                        .append("\nDevice Manufacturer: ").append(Build.MANUFACTURER)
                        .append("\nDevice Model       : ").append(Build.MODEL)
                        .append("\nAndroid Version    : ").append(Build.VERSION.RELEASE)
                        .append("\nAndroid SDK        : ").append(Build.VERSION.SDK_INT)
                        .append("\nApp VersionName    : ").append(ShareHelper.getVersionName())
                        .append("\nApp VersionCode    : ").append(ShareHelper.getVersionCode())
                        .append("\n").append(this.toDebugString()).append(header).append("\n").toString();
            }
            case 14: {
                StringBuilder stringBuilder = new StringBuilder(32);
                stringBuilder.append((String) this.owner);
                stringBuilder.append('{');
                // The head node is a sentinel, so printing starts at the node after it.
                ObjectHolder node = (ObjectHolder) ((ObjectHolder) this.payload).extra;
                while (node != null) {
                    Object value = node.payload;
                    stringBuilder.append(separator);
                    String name = (String) node.owner;
                    if (name != null) {
                        stringBuilder.append(name);
                        stringBuilder.append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the value in a one-element array lets nested arrays print their
                        // contents. Then the outer brackets are cut off. For example, int[]{1,2}
                        // becomes "[[1, 2]]" and then "[1, 2]".
                        String text = Arrays.deepToString(new Object[]{value});
                        stringBuilder.append(text, 1, text.length() - 1);
                    } else {
                        stringBuilder.append(value);
                    }
                    node = (ObjectHolder) node.extra;
                    separator = ", ";
                }
                return stringBuilder.append('}').toString();
            }
            case 15: {
                StringBuilder stringBuilder = new StringBuilder(32);
                stringBuilder.append((String) this.owner);
                stringBuilder.append('{');
                CallbackAdapter node = (CallbackAdapter) ((CallbackAdapter) this.payload).source;
                while (node != null) {
                    Object value = node.target;
                    stringBuilder.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        String text = Arrays.deepToString(new Object[]{value});
                        stringBuilder.append(text, 1, text.length() - 1);
                    } else {
                        stringBuilder.append(value);
                    }
                    node = (CallbackAdapter) node.source;
                    separator = ", ";
                }
                return stringBuilder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Links the new node after the current tail and makes it the tail. The head passed to toString
     * stays fixed.
     */
    public void appendNode(Object object, String string) {
        ObjectHolder objectHolder = new ObjectHolder(13, (byte) 0);
        ((ObjectHolder)this.extra).extra = objectHolder;
        this.extra = objectHolder;
        objectHolder.payload = object;
        objectHolder.owner = string;
    }

    public ObjectHolder(Context context, LocationManager locationManager) {
        this.type = 7;
        this.extra = new TimedFlag();
        this.owner = context;
        this.payload = locationManager;
    }

    /**
     * Logs an event at DEFAULT priority with task2's backend and extras, stamped by both clocks.
     * It is submitted to the executor, so it does not run on the caller's thread.
     */
    public void launchBillingFlow(TransportEvent transportEvent) {
        k45 callback = new k45(26);
        CctBackendFactory cctBackendFactory = (CctBackendFactory)this.extra;
        Task2 task2 = (Task2)this.owner;
        EncodingName encoding = (EncodingName)this.payload;
        TransportRuntimeComponents transportRuntimeComponents = cctBackendFactory.eventStoreConfig;
        Cache cache = Task2.builder();
        cache.setBackendName(task2.backendName);
        cache.priority = Priority.DEFAULT;
        cache.extras = task2.extras;
        Task2 task = cache.build();
        EventBuilder eventBuilder = new EventBuilder(2);
        eventBuilder.metadata = new HashMap();
        eventBuilder.eventMillis = cctBackendFactory.wallClock.currentTime();
        eventBuilder.uptimeMillis = cctBackendFactory.uptimeClock.currentTime();
        eventBuilder.transportName = "PLAY_BILLING_LIBRARY";
        // The payload text is converted with the platform default charset.
        eventBuilder.encodedPayload = new vq1(encoding, transportEvent.payload.getBytes());
        eventBuilder.code = null;
        zk event = eventBuilder.build();
        transportRuntimeComponents.executor.execute(new TaskRunnable(transportRuntimeComponents, task, callback, event));
    }

    public ObjectHolder(int n, byte by) {
        this.type = n;
    }

    /**
     * Each slot n up to the size holds one permission set. setPermissions writes all three arrays
     * at the same index.
     */
    public ObjectHolder(int n) {
        this.type = 9;
        this.owner = new String[n][];
        this.payload = new int[n][];
        this.extra = new int[n][];
    }

    public ObjectHolder(int n, String string, ArrayList arrayList, byte[] byArray) {
        this.type = 6;
        this.owner = string;
        // A null list becomes the shared empty list. A non-null one is wrapped, not copied, so
        // later changes to it show through.
        Object object = arrayList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(arrayList);
        this.payload = object;
        this.extra = byArray;
    }

    public ObjectHolder(TransformImageView transformImageView, Uri firstUri, Uri secondUri) {
        this.type = 2;
        this.extra = transformImageView;
        this.owner = firstUri;
        this.payload = secondUri;
    }
}
