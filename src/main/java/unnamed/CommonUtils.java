package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;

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

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import org.json.JSONObject;

public abstract class CommonUtils {
    public static volatile Handler mainHandler;
    public static final AuthSession sharedStateHolder = new AuthSession();
    public static final PropertyKey idKey = new PropertyKey("id");
    public static final PropertyKey typeKey = new PropertyKey("type");

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilterArr);

    public abstract boolean isEllipsized();

    public abstract void setAllCaps(boolean z);

    public abstract void setMaxLinesCount(int maxLinesCount);

    public abstract void setSingleLineMode(boolean z);

    public abstract void setTypefaceStyle(Typeface typeface, boolean z);

    public abstract TransformationMethod setTransformationMethod(TransformationMethod transformationMethod);

    /**
     * Lazily creates the main-thread handler with double-checked locking. The field is volatile,
     * so a handler published by one thread is fully visible to others.
     */
    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        // The field is checked again under the lock, so two threads that both passed the first
        // check still create only one handler.
        synchronized (CommonUtils.class) {
            if (mainHandler == null) {
                mainHandler = CoroutineLauncher.createHandler(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    /**
     * Reads in 16 KiB chunks until the end of the stream and returns all bytes read. The stream is
     * not closed here. On an IOException the bytes read so far are dropped and null is returned.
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
            // Level 5 is Log.WARN, so the warning is written only when that level is enabled for
            // the "Utils" tag.
            if (Log.isLoggable("Utils", 5)) {
                Log.w("Utils", "Error reading data from stream", e);
            }
            return null;
        }
    }

    /**
     * Returns normally only for an empty list. Otherwise the exception is built from the iterator,
     * which is positioned at the first element.
     */
    public static void checkEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw StringBuilders.unexpectedElement(it);
        }
    }

    // Adds every class of the scope that directly extends baseClass, optionally descending into nested classes.
    public static final void collectSubclasses(ClassDescriptor baseClass, LinkedHashSet result, MemberScope scope,
            boolean collectNested) {
        for (DeclarationDescriptor descriptor : (Collection<DeclarationDescriptor>)
                kotlin.reflect.jvm.internal.impl.resolve.scopes.d.a(scope, DescriptorKindFilter.CLASSIFIERS, 2)) {
            if (descriptor instanceof ClassDescriptor) {
                ClassDescriptor classDescriptor = (ClassDescriptor) descriptor;
                // An expect class is replaced by what the scope resolves under the same name. A
                // class is used as is and a type alias gives its underlying class; anything else
                // skips the entry.
                if (classDescriptor.isExpect()) {
                    Name name = classDescriptor.getName();
                    ClassifierDescriptor classifier = scope.getContributedClassifier(name,
                            NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassDescriptor) {
                        classDescriptor = (ClassDescriptor) classifier;
                    } else if (classifier instanceof kotlin.reflect.jvm.internal.impl.descriptors.impl.a) {
                        classDescriptor = ((TypeAliasDescriptor)
                                (kotlin.reflect.jvm.internal.impl.descriptors.impl.a) classifier).getClassDescriptor();
                    } else {
                        classDescriptor = null;
                    }
                }
                if (classDescriptor == null) {
                    continue;
                }
                for (KotlinType supertype : (Collection<KotlinType>) classDescriptor.getTypeConstructor().getSupertypes()) {
                    // Each supertype is compared with the original descriptor of baseClass. The
                    // break adds a class at most once, and the LinkedHashSet keeps first-found
                    // order across recursion.
                    if (DescriptorUtils.isTypeOf(supertype, baseClass.getOriginal())) {
                        result.add(classDescriptor);
                        break;
                    }
                }
                // Recursion walks the inner-class scope of the resolved class, to any nesting
                // depth.
                if (collectNested) {
                    MemberScope innerScope = classDescriptor.getInnerClassesScope();
                    collectSubclasses(baseClass, result, innerScope, collectNested);
                }
            }
        }
    }

    // Deletes the contents of a directory recursively; the directory itself is kept.
    public static boolean deleteRecursively(File file) {
        boolean z;
        boolean z2 = true;
        // Directories at every level are only emptied and never removed; only non-directories are
        // deleted.
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null when the directory cannot be listed, and that counts as
            // failure.
            if (listFiles == null) {
                return false;
            }
            boolean z3 = true;
            for (File deleteRecursively : listFiles) {
                if (deleteRecursively(deleteRecursively)) {
                    z = true;
                } else {
                    z = false;
                }
                // Once one child fails the result stays false, but the remaining children are
                // still processed.
                if (!(z3 && z)) {
                    z2 = false;
                }
                z3 = z2;
            }
            return z3;
        }
        // The result of delete is not checked, so a non-directory always reports true.
        file.delete();
        return true;
    }

    public static final String formatOrderInfo(OrderInfo orderInfo) {
        OrderInfo orderInfo2 = orderInfo;
        String str = orderInfo2.orderId;
        String str2 = orderInfo2.productId;
        String str3 = orderInfo2.type;
        String str4 = orderInfo2.purchaseToken;
        // Only the last 8 characters are kept behind "..". A 20-character token prints as ".."
        // plus its characters 12 to 19; a token of 8 or fewer characters keeps all of them.
        if (str4 != null) {
            int length = str4.length();
            int tailLength = 8;
            if (tailLength > length) {
                tailLength = length;
            }
            str4 = "..".concat(str4.substring(length - tailLength));
        }
        // A null token prints as "null". Other null fields also print as "null" through string
        // concatenation.
        if (str4 == null) {
            str4 = "null";
        }
        return "order=" + str + " product=" + str2 + " type=" + str3 + " token=" + str4;
    }

    public static final String formatPurchase(Purchase purchase) {
        String orderId = purchase.a();
        ArrayList products = purchase.b();
        JSONObject json = purchase.c;
        int state = 1;
        // State is 2 only when purchaseState is 4. A missing field defaults to 1 and gives state
        // 1.
        if (json.optInt("purchaseState", 1) == 4) {
            state = 2;
        }
        String token = purchase.c();
        String tokenTail;
        if (token != null) {
            int length = token.length();
            // This uses the same tail rule as formatOrderInfo: ".." plus at most the last 8
            // characters.
            tokenTail = "..".concat(token.substring(length - (8 > length ? length : 8)));
        } else {
            tokenTail = "null";
        }
        return "gpa=" + orderId + " products=" + products + " state=" + state + " token=" + tokenTail;
    }

    /**
     * Takes and returns epoch seconds. The result is midnight of the next Monday at a fixed
     * GMT+03:00 offset, whatever the device time zone.
     */
    public static final long nextWeekMondaySeconds(long j) {
        TimeZone timeZone = TimeZone.getTimeZone("GMT+03:00");
        Calendar instance = Calendar.getInstance(timeZone);
        instance.setTimeInMillis(j * 1000);
        int i = 7;
        // Field 7 is DAY_OF_WEEK, with Sunday=1 to Saturday=7. Wednesday (4) gives (9-4)%7 = 5
        // days and Sunday (1) gives 1. Monday gives 0, which becomes 7, so a Monday moves a full
        // week ahead.
        int i2 = (9 - instance.get(7)) % 7;
        if (i2 != 0) {
            i = i2;
        }
        // Field 6 is DAY_OF_YEAR; adding to it rolls over into the next year.
        instance.add(6, i);
        // Fields 11 to 14 clear the hour of day, minute, second and millisecond.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        long timeInMillis = instance.getTimeInMillis() / 1000;
        return timeInMillis;
    }

    public static final String formatErrorCode(ApiResponse apiResponse) {
        return "code=" + apiResponse.code + " " + apiResponse.debugMessage;
    }

    /**
     * A member that resolves to null counts as accessible. The result is false only when a
     * resolved member reports isAccessible() false.
     */
    public static final boolean isCallableAccessible(CallableRef callableRef) {
        // This branch is tested before the FieldAccessor branch so that the setter is checked too;
        // the FieldAccessor branch checks only the field and getter.
        if (callableRef instanceof BoundFieldAccessor) {
            FieldAccessor fieldAccessor = (FieldAccessor) callableRef;
            AccessibleObject field = ReflectionUtils.getJavaField(fieldAccessor);
            if (field != null ? !field.isAccessible() : false) {
                return false;
            }
            AccessibleObject getter = ReflectionUtils.getJavaMethod(fieldAccessor.getGetter());
            if (getter != null ? !getter.isAccessible() : false) {
                return false;
            }
            AccessibleObject setter = ReflectionUtils.getJavaMethod(((BoundFieldAccessor) callableRef).getSetter());
            return !(setter != null ? !setter.isAccessible() : false);
        } else if (callableRef instanceof FieldAccessor) {
            FieldAccessor fieldAccessor = (FieldAccessor) callableRef;
            AccessibleObject field2 = ReflectionUtils.getJavaField(fieldAccessor);
            if (field2 != null ? !field2.isAccessible() : false) {
                return false;
            }
            AccessibleObject getter2 = ReflectionUtils.getJavaMethod(fieldAccessor.getGetter());
            if (getter2 != null ? !getter2.isAccessible() : false) {
                return false;
            }
            return true;
        } else if (callableRef instanceof kotlin.reflect.jvm.internal.s) {
            AccessibleObject field3 = ReflectionUtils.getJavaField(((kotlin.reflect.jvm.internal.s) callableRef).j());
            if (field3 != null ? !field3.isAccessible() : false) {
                return false;
            }
            AccessibleObject method = ReflectionUtils.getJavaMethod((FunctionRef) callableRef);
            return !(method != null ? !method.isAccessible() : false);
        } else if (callableRef instanceof kotlin.reflect.jvm.internal.t) {
            AccessibleObject field4 = ReflectionUtils.getJavaField(((kotlin.reflect.jvm.internal.t) callableRef).j());
            if (field4 != null ? !field4.isAccessible() : false) {
                return false;
            }
            AccessibleObject method2 = ReflectionUtils.getJavaMethod((FunctionRef) callableRef);
            return !(method2 != null ? !method2.isAccessible() : false);
        } else if (callableRef instanceof FunctionRef) {
            FunctionRef functionRef = (FunctionRef) callableRef;
            AccessibleObject method3 = ReflectionUtils.getJavaMethod(functionRef);
            if (method3 != null ? !method3.isAccessible() : false) {
                return false;
            }
            kotlin.reflect.jvm.internal.d callableImpl = ReflectionMapper.asCallableImpl(callableRef);
            AccessibleObject accessibleObject = null;
            MemberCaller defaultCaller;
            Member defaultMember = (callableImpl == null || (defaultCaller = callableImpl.n()) == null)
                    ? null : defaultCaller.getMember();
            // The default caller's member is considered only if it is an AccessibleObject.
            if (!(defaultMember instanceof AccessibleObject)) {
                defaultMember = null;
            }
            AccessibleObject accessibleObject2 = (AccessibleObject) defaultMember;
            if (accessibleObject2 != null ? !accessibleObject2.isAccessible() : false) {
                return false;
            }
            kotlin.reflect.jvm.internal.d callableImpl2 = ReflectionMapper.asCallableImpl(functionRef);
            MemberCaller caller;
            Member member = (callableImpl2 == null || (caller = callableImpl2.l()) == null) ? null : caller.getMember();
            // Of the main caller's member, only a Constructor is checked here.
            if (member instanceof Constructor) {
                accessibleObject = (Constructor) member;
            }
            AccessibleObject accessibleObject3 = accessibleObject;
            return !(accessibleObject3 != null ? !accessibleObject3.isAccessible() : false);
        } else {
            // Any other callable type is rejected rather than treated as accessible.
            throw new UnsupportedOperationException("Unknown callable: " + callableRef + " (" + callableRef.getClass() + ")");
        }
    }

    // Returns the packet itself, the pre-skip (bytes 10..11 at 48 kHz) in nanoseconds and a fixed 80 ms seek pre-roll.
    public static ArrayList buildOpusPackets(byte[] bArr) {
        // The pre-skip is little-endian: byte 11 is the high byte and byte 10 the low. Masking
        // with 0xFF stops sign extension. The array must hold at least 12 bytes.
        int highByte = (bArr[11] & 0xFF) << 8;
        ArrayList arrayList = new ArrayList(3);
        // The value is multiplied before dividing by 48000 to keep precision, and in long it
        // cannot overflow. A pre-skip of 312 samples gives 312 * 1e9 / 48000 = 6,500,000 ns.
        long j = (highByte | (bArr[10] & 0xFF)) * 1000000000L;
        long j2 = 48000;
        arrayList.add((byte[]) bArr);
        // Both values are written as 8-byte longs in the platform's native byte order.
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(j / j2).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000).array());
        return arrayList;
    }

    // Substitutes each %s in order; arguments left over are appended in square brackets.
    public static String formatTemplate(String str, Object... objArr) {
        // The first pass replaces each argument in objArr with its string form, so an array passed
        // in by the caller is modified.
        int i = 0;
        int length;
        while (true) {
            length = objArr.length;
            if (i >= length) {
                break;
            }
            Object obj = objArr[i];
            String str3;
            if (obj == null) {
                str3 = "null";
            } else {
                try {
                    str3 = obj.toString();
                } catch (Exception e) {
                    String objectName = FragmentTransactions.concat(obj.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    str3 = StringConcat.concat("<", objectName, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i] = str3;
            i++;
        }
        // The capacity allows 16 characters per argument, and the builder grows if that is not
        // enough.
        StringBuilder sb = new StringBuilder(str.length() + (length * 16));
        int i2 = 0;
        int i3 = 0;
        while (i3 < objArr.length) {
            // Placeholders beyond the arguments stay as literal "%s". ("a %s b %s", 1) gives "a 1
            // b %s", and ("x %s", 1, 2) gives "x 1 [2]".
            int indexOf = str.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i2, indexOf);
            sb.append(objArr[i3]);
            i2 = indexOf + 2;
            i3++;
        }
        sb.append(str, i2, str.length());
        if (i3 < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i3]);
            for (int i4 = i3 + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * The type and subtype must match at offset 0, or an IllegalArgumentException is thrown.
     */
    public static MediaType parseMimeType(String str) {
        String str2 = str;
        MatchResult d = MediaType.typeSubtypeRegex.matchAt(0, str2);
        if (d != null) {
            // Lowercasing uses Locale.ROOT so the result does not depend on the device locale.
            String lowerCase = ((String) d.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
            String lowerCase2 = ((String) d.getGroupValues().get(2)).toLowerCase(Locale.ROOT);
            ArrayList arrayList = new ArrayList();
            MatchResult matchResult = d;
            while (true) {
                // Each parameter must start right where the previous match ended; any text the
                // regex cannot match fails the whole string.
                int b = matchResult.getRange().last + 1;
                if (b < str.length()) {
                    MatchResult d2 = MediaType.parameterRegex.matchAt(b, str2);
                    if (d2 != null) {
                        MatchGroupList b2 = d2.groups;
                        String str3;
                        String str4 = null;
                        MatchGroup a = b2.get(1);
                        String str5 = a != null ? a.value : null;
                        // A match without a name group is skipped but still advances the position.
                        if (str5 == null) {
                            matchResult = d2;
                        } else {
                            MatchGroup a2 = b2.get(2);
                            if (a2 != null) {
                                str4 = a2.value;
                            }
                            // The value comes from group 2, with surrounding single quotes
                            // stripped only if something lies between them. Otherwise it comes
                            // from group 3 as is.
                            if (str4 == null) {
                                MatchGroup a3 = b2.get(3);
                                str3 = a3.value;
                            } else if (!StringUtils.startsWith(str4, '\'') || !StringUtils.endsWith(str4, '\'')
                                    || str4.length() <= 2) {
                                str3 = str4;
                            } else {
                                str3 = str4.substring(1, str4.length() - 1);
                            }
                            // Names and values are stored alternately, so the array passed to
                            // MediaType holds name/value pairs.
                            arrayList.add(str5);
                            arrayList.add(str3);
                            matchResult = d2;
                        }
                    } else {
                        String message = "Parameter is not formatted correctly: \"" + str2.substring(b) + "\" for: \""
                                + str2 + "\"";
                        throw new IllegalArgumentException(message);
                    }
                } else {
                    // The original string is kept unchanged; only the type and subtype are
                    // lowercased.
                    return new MediaType(str, lowerCase, lowerCase2, (String[]) arrayList.toArray(new String[0]));
                }
            }
        } else {
            throw new IllegalArgumentException("No subtype found for: \"" + str2 + '\"');
        }
    }
}
