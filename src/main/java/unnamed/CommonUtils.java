/*
 * Collects static helpers: a main-thread Handler created on first use, reading a stream into
 * bytes, emptying a directory, short log strings for orders, purchases and billing results, a
 * weekly reset time in GMT+3 and a three-entry Opus setup list. It also declares abstract hooks
 * for changing a text view's filters, caps, line limits, typeface and transformation. The static
 * helpers share no state except mainHandler, which is built once and then reused.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;


import org.json.JSONObject;

public abstract class CommonUtils {
    /**
     * Volatile so that the double-checked creation in getMainHandler hands other threads a fully
     * built Handler.
     */
    public static volatile Handler mainHandler;
    public static final AuthSession sharedStateHolder = new AuthSession();

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
    // idKey/typeKey ("id", "type"): a merged library's property keys, library code.

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilterArr);

    public abstract boolean isEllipsized();

    public abstract void setAllCaps(boolean z);

    public abstract void setMaxLinesCount(int maxLinesCount);

    public abstract void setSingleLineMode(boolean z);

    public abstract void setTypefaceStyle(Typeface typeface, boolean z);

    public abstract TransformationMethod setTransformationMethod(TransformationMethod transformationMethod);

    /**
     * The first check skips the lock once the Handler exists; the second, under the class lock,
     * keeps two racing threads from each creating one.
     */
    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (CommonUtils.class) {
            if (mainHandler == null) {
                mainHandler = CoroutineLauncher.createHandler(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    /**
     * Copies in 16 KB chunks until read returns -1. On IOException it logs at WARN (level 5) when
     * the "Utils" tag allows it and returns null rather than partial data. The stream is not
     * closed here, so the caller still owns it.
     */
    public static byte[] readStreamFully(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("Utils", 5)) {
                Log.w("Utils", "Error reading data from stream", e);
            }
            return null;
        }
    }

    // checkEmpty: Gson's Excluder empty exclusion-list check (com.google.gson.internal.Excluder), library code.

    // collectSubclasses: kotlin-reflect's sealed-subclass scan (kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils), library code.

    // Deletes the contents of a directory recursively; the directory itself is kept.
    public static boolean deleteRecursively(File file) {
        boolean z;
        boolean z2 = true;
        if (file.isDirectory()) {
            // listFiles returns null when the directory cannot be listed; that counts as failure,
            // and nothing is deleted.
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return false;
            }
            boolean z3 = true;
            // Every child is still tried after a failure; once z2 turns false it never resets, so
            // one failed child makes the whole result false.
            for (File deleteRecursively : listFiles) {
                if (deleteRecursively(deleteRecursively)) {
                    z = true;
                } else {
                    z = false;
                }
                if (!(z3 && z)) {
                    z2 = false;
                }
                z3 = z2;
            }
            return z3;
        }
        // A non-directory reports true only when it was deleted or no longer exists.
        return file.delete() || !file.exists();
    }

    /**
     * Only the last 8 characters of the purchase token go into the string, after ".."; a
     * 20-character token shows as ".." plus its last 8, a 5-character one appears in full after
     * "..", and a null token prints as "null".
     */
    public static final String formatOrderInfo(OrderInfo orderInfo) {
        OrderInfo orderInfo2 = orderInfo;
        String str = orderInfo2.vopaOrderId;
        String str2 = orderInfo2.productId;
        String str3 = orderInfo2.productType;
        String str4 = orderInfo2.purchaseToken;
        if (str4 != null) {
            int length = str4.length();
            int tailLength = 8;
            if (tailLength > length) {
                tailLength = length;
            }
            str4 = "..".concat(str4.substring(length - tailLength));
        }
        if (str4 == null) {
            str4 = "null";
        }
        return "order=" + str + " product=" + str2 + " type=" + str3 + " token=" + str4;
    }

    public static final String formatPurchase(Purchase purchase) {
        String orderId = purchase.getOrderId();
        List products = purchase.getProducts();
        // State 2 marks a pending purchase; every other purchase state is logged as 1.
        int state = 1;
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            state = 2;
        }
        String token = purchase.getPurchaseToken();
        String tokenTail;
        if (token != null) {
            int length = token.length();
            tokenTail = "..".concat(token.substring(length - (8 > length ? length : 8)));
        } else {
            tokenTail = "null";
        }
        return "gpa=" + orderId + " products=" + products + " state=" + state + " token=" + tokenTail;
    }

    /**
     * Takes and returns epoch seconds. With Sunday as 1, (9 - DAY_OF_WEEK) % 7 counts the days to
     * the next Monday: Wednesday (4) gives 5 and Sunday gives 1. Monday gives 0, which becomes 7,
     * so the result is always a later Monday. Adding to DAY_OF_YEAR carries over month and year
     * ends, and the time is then set to 00:00:00.000 in GMT+3.
     */
    public static final long nextWeekMondaySeconds(long j) {
        TimeZone timeZone = TimeZone.getTimeZone("GMT+03:00");
        Calendar instance = Calendar.getInstance(timeZone);
        instance.setTimeInMillis(j * 1000);
        int i = 7;
        int i2 = (9 - instance.get(7)) % 7;
        if (i2 != 0) {
            i = i2;
        }
        instance.add(6, i);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        long timeInMillis = instance.getTimeInMillis() / 1000;
        return timeInMillis;
    }

    public static final String formatErrorCode(BillingResult billingResult) {
        return "code=" + billingResult.getResponseCode() + " " + billingResult.getDebugMessage();
    }

    // isCallableAccessible: kotlin-reflect's kotlin.reflect.jvm.ReflectJvmMapping isAccessible check, library code.

    // Returns the packet itself, the pre-skip (bytes 10..11 at 48 kHz) in nanoseconds and a fixed 80 ms seek pre-roll.
    public static ArrayList buildOpusPackets(byte[] bArr) {
        // Bytes 10 and 11 are read little-endian, with byte 11 as the high byte, so the array must
        // hold at least 12 bytes. A pre-skip of 312 samples gives 312 * 1e9 / 48000 = 6,500,000
        // ns. Both longs are written in native byte order.
        int highByte = (bArr[11] & 0xFF) << 8;
        ArrayList arrayList = new ArrayList(3);
        long j = (highByte | (bArr[10] & 0xFF)) * 1000000000L;
        long j2 = 48000;
        arrayList.add((byte[]) bArr);
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(j / j2).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000).array());
        return arrayList;
    }

    // formatTemplate: Guava's Strings.lenientFormat (com.google.common.base.Strings), library code.

    // parseMimeType: OkHttp's MediaType parsing (okhttp3.MediaType.Companion.toMediaType), library code.
}
