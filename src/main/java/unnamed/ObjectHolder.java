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
public class ObjectHolder {
    public static ObjectHolder instance;
    public Object payload;
    public Object owner;
    public Object extra;
    public final int type;

    // get(): Google datatransport's CCT backend factory provider (library internals, merged in by R8)

    // getCues, getEventTimeCount: ExoPlayer's WebvttSubtitle (library internals, merged in by R8)

    // execute2: WorkManager's WorkManagerTaskExecutor background executor (library internals, merged in by R8)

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

    // getDrawable: AppCompat's TintTypedArray (library internals, merged in by R8)

    // getNextIndex: ExoPlayer's WebvttSubtitle (library internals, merged in by R8)

    // loadDrawable (getDrawableIfKnown), loadTypeface (getFont): AppCompat's TintTypedArray (library internals, merged in by R8)

    // ObjectHolder(ArrayList), type 10: ExoPlayer's WebvttSubtitle (library internals, merged in by R8)

    public ObjectHolder(int n, Object object, Object object2, Object object3) {
        this.type = n;
        this.owner = object;
        this.payload = object2;
        this.extra = object3;
    }

    public static ObjectHolder obtainStyledAttributes(Context context, AttributeSet attributeSet, int[] nArray) {
        return new ObjectHolder(context, context.obtainStyledAttributes(attributeSet, nArray));
    }

    // getLongValue: ExoPlayer's WebvttSubtitle (library internals, merged in by R8)

    public void setPermissions(int n, String[] stringArray, int[] nArray, int[] nArray2) {
        ((String[][]) this.owner)[n] = stringArray;
        ((int[][]) this.payload)[n] = nArray;
        ((int[][]) this.extra)[n] = nArray2;
    }

    // fetchToken: Play services auth's token request; ObjectHolder(Task2, EncodingName, ExposureEvent, CctBackendFactory), type 4: Play Billing's event logger (library internals, merged in by R8)

    public static ObjectHolder obtainStyledAttributesWithStyle(int n, int n2, Context context, AttributeSet attributeSet, int[] nArray) {
        return new ObjectHolder(context, context.obtainStyledAttributes(attributeSet, nArray, n, n2));
    }

    public ObjectHolder(Context context, TypedArray typedArray) {
        this.type = 1;
        this.owner = context;
        this.payload = typedArray;
    }

    // ObjectHolder(WorkDatabase_Impl, int): WorkManager's SystemIdInfoDao_Impl (library internals, merged in by R8)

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

    // ObjectHolder(ExecutorService), type 11: WorkManager's WorkManagerTaskExecutor; findSystemIdInfo, insertSystemIdInfo: WorkManager's SystemIdInfoDao_Impl; setBitmap: uCrop TransformImageView's bitmap callback (library internals, merged in by R8)

    public void recycleAttributes() {
        ((TypedArray)this.payload).recycle();
    }

    // deleteSystemIdInfo: WorkManager's SystemIdInfoDao_Impl (library internals, merged in by R8)

    @Override
    public String toString() {
        String separator = "";
        switch (this.type) {
            // case 8: utilcode LogUtils' config head report (library internals, merged in by R8)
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

    // launchBillingFlow: Play Billing's event logger (library internals, merged in by R8)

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

    // ObjectHolder(TransformImageView, Uri, Uri), type 2: uCrop TransformImageView's bitmap callback (library internals, merged in by R8)
}
