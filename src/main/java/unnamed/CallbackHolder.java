/*
 * Bundles several small callbacks into one class, where kind selects the behaviour and target and
 * flag carry its data. The int constructor builds its own target: a main-looper Handler for kind 7
 * and a SparseBooleanArray for any other kind. The other constructors store the given object, such
 * as an AppHelper under kind 9 or a Uri under kind 12. hasOnlyLtr reads bidirectional character
 * classes, recycleBitmap recycles Glide resources or posts them through the Handler, and
 * onSuccess2 and onError handle a media-pick result for an EditInfoNewActivity target. Each method
 * casts target to the type it needs, so it works only on a holder built with that type.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import live.vopa.me.edit.EditInfoNewActivity;

public final class CallbackHolder implements ResultCallback3 {

    /**
     * Holds the object that each method casts and works on; its type depends on which constructor
     * and kind built this holder.
     */
    public Object target;
    /**
     * Its meaning depends on the method: the fallback answer in hasOnlyLtr, the in-progress mark
     * in recycleBitmap, the extra argument in onSuccess2 and the label switch in toString.
     */
    public boolean flag;
    public int kind;


    public CallbackHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackHolder(int kind, boolean value) {
        this.kind = kind;
    }

    public CallbackHolder(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public CallbackHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // Kind 7 needs a Handler on the main thread, because recycleBitmap later posts
                // resources to it.
                target = new Handler(Looper.getMainLooper(), new MessageCallback(1));
                break;
            default:
                target = new SparseBooleanArray();
        }
    }

    // kind 3: CameraX's camera-source callback holder (androidx.camera internal)

    public CallbackHolder(final AppHelper appHelper, final boolean b) {
        this(appHelper, 9);
        this.flag = b;
    }

    public CallbackHolder(Uri uri, boolean flag, boolean value) {
        kind = 12;
        target = uri;
        this.flag = flag;
    }

    // D: Material's BottomSheetBehavior window-insets listener (com.google.android.material.bottomsheet internal)

    // onOpenMenu: appcompat's ToolbarActionBar menu-presenter callback (androidx.appcompat internal)

    // addKey: ExoPlayer's FlagSet.Builder (com.google.android.exoplayer2.util.FlagSet)

    // build: ExoPlayer's FlagSet.Builder.build (com.google.android.exoplayer2.util.FlagSet)

    public boolean isFrozen() {
        return flag;
    }

    // onMenuClosed: appcompat's ToolbarActionBar menu-presenter callback (androidx.appcompat internal)

    public boolean hasOnlyLtr(int count, CharSequence text) {
        // Rejects null text, a negative count or a count beyond the text length; for example,
        // count 5 on a 3-character string makes 3 - 5 negative, so the call logs and returns
        // false.
        if (text != null && count >= 0 && text.length() - count >= 0) {
            // Without a target, no scan is made and the flag is the answer.
            if ((AppHelper) target == null) {
                return this.isFrozen();
            } else {
                // State 2 means undecided, 1 means a left-to-right character came first, and 0
                // means a right-to-left one did.
                int state = 2;

                // Scan until the first character with a strong direction decides the result.
                for (int i = 0; i < count && state == 2; ++i) {
                    byte directionality = Character.getDirectionality(text.charAt(i));
                    // These are Java directionality codes: 0 is left-to-right, and 14 and 15 are
                    // left-to-right embedding and override; 1 and 2 are right-to-left and Arabic,
                    // and 16 and 17 are right-to-left embedding and override; every other code,
                    // including 9, leaves the scan undecided.
                    state = switch (directionality) {
                        case 0 -> 1;
                        case 1, 2 -> 0;
                        case 9 -> 2;
                        case 14, 15 -> 1;
                        case 16, 17 -> 0;
                        default -> 2;
                    };
                }

                // A right-to-left character first gives true and a left-to-right one first gives
                // false; text with no strong character within count falls back to the flag. For
                // example, "12 abc" with count 3 has only digits and a space in range, so the flag
                // decides.
                if (state != 0) {
                    if (state != 1) {
                        return this.isFrozen();
                    } else {
                        return false;
                    }
                }

                return true;
            }
        } else {
            ErrorLogger.report("Invalid arguments");

            return false;
        }
    }

    public synchronized void recycleBitmap(com.bumptech.glide.load.engine.Resource<?> resource, boolean forcePost) {
        // Target must be the kind 7 Handler. A resource is posted as message 1 instead of being
        // recycled inline when the caller asks for it or when a recycle is already running on this
        // holder, so a recycle that re-enters this method is never recycled inside another
        // recycle.
        if (flag || forcePost) {
            ((Handler) target).obtainMessage(1, resource).sendToTarget();
        } else {
            flag = true;
            resource.recycle();
            flag = false;
        }
    }

    // logBilling: Play Billing's BillingLogger (com.google.android.gms.internal.play_billing internal)

    public void scheduleLog(long value, String key) {
        // Boxes the value so PrefEntry gets an object; type code 0 goes with this Long, and 1 goes
        // with the Boolean in createLog.
        Long boxed = value;
        new PrefEntry(
                this,
                key,
                boxed, 0
        );
    }

    public PrefEntry createLog(String key, boolean value) {
        Boolean boxed = value;
        return new PrefEntry(
                this,
                key,
                boxed, 1
        );
    }

    @Override
    public void onError(Throwable error) {
        String message = error.getMessage();
        // Only a non-blank message reaches a toast; an error without one is dropped silently.
        if (message != null && !StringUtils.isBlank(message)) {
            ToastUtils2.show(message);
        }
    }

    @Override
    public void onSuccess2(List results) {
        // Only the first result is used; an empty list gives null, and every path passed on below
        // is then null.
        MediaResult first = (MediaResult) kotlin.collections.CollectionsKt.firstOrNull(results);
        EditInfoNewActivity activity = (EditInfoNewActivity) target;
        String path;
        if (first != null) {
            path = first.path;
        } else {
            path = null;
        }

        boolean isFlagged = flag;
        String cropPath;
        if (first != null) {
            cropPath = first.cropPath;
        } else {
            cropPath = null;
        }

        String compressPath;
        if (first != null) {
            compressPath = first.compressPath;
        } else {
            compressPath = null;
        }

        // Target must be the EditInfoNewActivity; it receives the original, cropped and compressed
        // paths plus this holder's flag.
        activity.resolveAndUpload(path, cropPath, compressPath, isFlagged);
    }


    public String toString() {
        switch (kind) {
            case 5:
                // Kind 5 prints FALL_THROUGH when flag is set and otherwise the target's text,
                // which is "null" for a null target; other kinds use Object's default.
                return flag ? "FALL_THROUGH" : String.valueOf(target);
            default:
                return super.toString();
        }
    }
}
