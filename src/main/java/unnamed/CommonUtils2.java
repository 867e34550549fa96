/*
 * Static helpers for dialog display, argument checks, shared CameraX executors, Gson field reads
 * and parsing of CP invitation events from message text. Most methods pass straight through to
 * AndroidX, Play services, RxJava or Kotlin runtime calls. The main logic is parseInvitationEvent.
 * It tries two strings in order and parses the first one that looks like JSON. It unwraps an
 * optional "extra" payload and checks each field, reading numbers through getLongField. It returns
 * a CpInvitationRecord, or null if no candidate passes. The class keeps no state.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.core.content.res.TypedArrayUtils;
import androidx.core.util.Preconditions;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.NoWhenBranchMatchedException;

import live.vopa.biz.cp.invitation.CpInvitationMessage;

import org.xmlpull.v1.XmlPullParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public abstract class CommonUtils2 {

    // EMPTY_OBJECT_ARRAY: kotlin.jvm.internal.CollectionToArray (library-internal)
    // MASK_VALUES: androidx.collection.ScatterMapKt EmptyGroup (library-internal)

    public static void showDialogFragmentOnce(Object dialog, FragmentManager manager) {
        // A null manager falls back to the support FragmentManager of the activity on top of
        // ActivityStack, if that activity is a FragmentActivity.
        FragmentManager fragmentManager = manager;
        // Anything that is not a DialogFragment, including null, is ignored with no error.
        if (dialog instanceof DialogFragment) {
            if (fragmentManager == null && ActivityStack.getTopActivity() instanceof FragmentActivity) {
                fragmentManager = ((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager();
            }
            // show commits a transaction, and doing that after state is saved throws
            // IllegalStateException, so the dialog is simply not shown in that case.
            if (fragmentManager != null && !fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
                // The tag is the class's simple name, so at most one visible dialog per class. A
                // second call with a new instance of the same class returns while the first is
                // still showing.
                Fragment existing = fragmentManager.findFragmentByTag(dialog.getClass().getSimpleName());
                if (existing != null && existing.isAdded()) {
                    DialogFragment dialogFragment = (DialogFragment) existing;
                    // An added fragment whose dialog is null or hidden does not block. A new
                    // instance is shown under the same tag.
                    if (dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
                        return;
                    }
                }
                ((DialogFragment) dialog).show(fragmentManager, dialog.getClass().getSimpleName());
            }
        }
    }

    public static void showGameRechargeDialog(String fromSource) {
        ARouter.getInstance().getClass();
        // The navigation result goes through showDialogFragmentOnce with a null manager, so it is
        // shown on the top activity only if the route yields a DialogFragment.
        showDialogFragmentOnce(ARouter.build("/moduleMe/GameRechargeDialogFragment").withString("fromSource", fromSource).navigation(), null);
    }

    // findWavChunk: com.google.android.exoplayer2.extractor.wav.WavHeaderReader (library-internal)


    public static final Object[] toObjectArray(Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /**
     * Null or blank text gives 0, as does any parse failure. For example, "abc" and "99999999999"
     * both overflow or fail in parseInt and give 0.
     */
    public static final int parseIntOrZero(String text) {
        if (text != null && !StringUtils.isBlank(text)) {
            try {
                // Text with a dot is parsed as a float and then truncated toward zero. "3.9" gives
                // 3 and "-2.5" gives -2. "1.5e10" narrows to Integer.MAX_VALUE.
                if (StringUtils.contains(text, ".", false)) {
                    return (int) Float.parseFloat(text);
                } else {
                    return Integer.parseInt(text);
                }
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    // readFloat/writeFloat: androidx.dynamicanimation.animation.FloatPropertyCompat getValue/setValue (library-internal)

    // createAnrLog: com.facebook.internal.instrument.InstrumentData.Builder (library-internal)

    // createLog: com.facebook.internal.instrument.InstrumentData.Builder (library-internal)

    public static void checkConditionMessage(String message, boolean condition) {
        // The message comes first here, unlike in the wrapped call. A false condition throws
        // IllegalArgumentException with that message.
        Preconditions.checkArgument(condition, message);
    }

    public static void checkCondition(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static void checkRange(int value, int lower, int upper, String name) {
        // Throws IllegalArgumentException unless lower <= value <= upper, with both bounds
        // inclusive.
        Preconditions.checkArgumentInRange(value, lower, upper, name);
    }

    public static void checkNonNegative(int value) {
        // Throws IllegalArgumentException for any value below zero.
        Preconditions.checkArgumentNonnegative(value);
    }

    // isWavHeader: com.google.android.exoplayer2.extractor.wav.WavHeaderReader (library-internal)

    public static void checkNotNull(Object value, String message) {
        // Throws NullPointerException carrying the message when value is null.
        Preconditions.checkNotNull(value, message);
    }

    public static void checkArgumentMessage(String message, boolean condition) {
        // This delegates to checkState, so a false condition throws IllegalStateException, not
        // IllegalArgumentException.
        Preconditions.checkState(condition, message);
    }

    // zipToMap: kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution (library-internal)

    public static Executor getFirstSharedInstance() {
        // The direct executor runs each task on the calling thread.
        return CameraXExecutors.directExecutor();
    }

    public final static Spanned fromHtml(String source) {
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY. This overload needs API 24 or higher.
        Spanned spanned = Html.fromHtml(source, 0);

        return spanned;
    }

    public static ApiException toApiException(Status status) {
        // A status with a resolution becomes a ResolvableApiException, so callers can start the
        // resolution intent.
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }

    // getNavigatorName: androidx.navigation.NavigatorProvider name cache (library-internal)

    // loadComplexColor: androidx.core.content.res.TypedArrayUtils.getNamedComplexColor (library-internal)

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return TypedArrayUtils.hasAttribute(parser, attrName);
    }

    public static Executor getSecondSharedInstance() {
        // Shared CameraX I/O executor for blocking work.
        return CameraXExecutors.ioExecutor();
    }

    public static Executor getThirdSharedInstance() {
        // Shared CameraX high-priority executor.
        return CameraXExecutors.highPriorityExecutor();
    }

    // loadLogFromFile: com.facebook.internal.instrument.InstrumentData.Builder (library-internal)

    public static Long getLongField(JsonObject object, String key) {
        // Returns null when the key is missing or the value is an object, array or JsonNull. The
        // value is read with getAsString, so 6015 and "6015" yield the same text before
        // NumberParser converts it.
        JsonElement element = object.get(key);
        Object primitive;
        if (element != null) {
            if (element instanceof JsonPrimitive) {
                primitive = element;
            } else {
                primitive = null;
            }

            JsonPrimitive jsonPrimitive = (JsonPrimitive) primitive;
            if (jsonPrimitive != null) {
                String value = jsonPrimitive.getAsString();

                if (value != null) {
                    return NumberParser.toLongOrNull(value);

                }
            }
        }

        return null;
    }

    public static ScheduledExecutorService getMainHandlerInstance() {
        // Scheduled executor that posts to the main looper.
        return CameraXExecutors.mainThreadExecutor();
    }

    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        // Uses theme.obtainStyledAttributes when theme is non-null, and resources.obtainAttributes
        // otherwise.
        return TypedArrayUtils.obtainAttributes(resources, theme, set, attrs);
    }

    public static void reportUncaught(Throwable error) {
        // Hands the error to RxJava's global error handler. If none is set, it goes to the current
        // thread's uncaught-exception handler.
        RxJavaPlugins.onError(error);
    }

    public static CpInvitationRecord parseInvitationEvent(String message, String extraMessage) {
        // message is tried before extraMessage. extraMessage is used only when message yields no
        // record.
        String[] candidates = {message, extraMessage};
        int index = 0;

        while (true) {
            if (index >= 2) {
                return null;
            }

            String candidate = candidates[index];
            // A cheap substring check skips JSON parsing for text that cannot hold the event.
            if (candidate != null && StringUtils.contains(candidate, "CP_INVITATION_EVENT", false)) {
                String value = StringUtils.trim(candidate).toString();
                // Only a trimmed string that starts with a brace is parsed. Arrays and plain text
                // are skipped.
                if (value != null && value.startsWith("{")) {
                    Object result;
                    try {
                        result = null;
                        // getAsJsonObject throws for non-objects, and the catch below then moves
                        // on to the next candidate.
                        JsonObject cpInvWrapper = JsonParser.parseString(value).getAsJsonObject();

                        // "extra" may be a nested object or a string of JSON, and either form
                        // replaces the wrapper. Without it, the top-level object is read directly.
                        JsonElement payloadEl = cpInvWrapper.get("extra");
                        if (payloadEl != null) {
                            if (payloadEl instanceof JsonObject) {
                                cpInvWrapper = payloadEl.getAsJsonObject();
                            } else {
                                cpInvWrapper = JsonParser.parseString(payloadEl.getAsString()).getAsJsonObject();
                            }
                        }

                        Long typeVal = getLongField(cpInvWrapper, "type");
                        if (typeVal != null && typeVal == 6015L) {
                            JsonElement businessTypeEl = cpInvWrapper.get("business_type");
                            // Missing or differing business_type rejects the candidate. A
                            // non-primitive value throws, which the catch handles.
                            if (Equality.areEqual(businessTypeEl != null ? businessTypeEl.getAsString() : null, "CP_INVITATION_EVENT")) {
                                // The cast throws ClassCastException if business_info is not an
                                // object. That is also caught and the result stays null.
                                JsonObject businessInfo = (JsonObject) cpInvWrapper.get("business_info");
                                if (businessInfo != null) {
                                    Long invitationIdVal = getLongField(businessInfo, "invitation_id");
                                    if (invitationIdVal != null && invitationIdVal > 0L) {
                                        long invitationId = invitationIdVal;
                                        // Linear, case-sensitive search for the enum constant
                                        // whose name equals event_type. If event_type is absent,
                                        // no name matches, the loop ends and eventType is null.
                                        Iterator<CpInvitationMessage.Event> iterator = CpInvitationMessage.Event.getEntries().iterator();
                                        CpInvitationMessage.Event eventType;
                                        String eventName;
                                        JsonElement eventTypeEl;

                                        do {
                                            if (!iterator.hasNext()) {
                                                eventType = null;
                                                break;
                                            }

                                            eventType = iterator.next();
                                            eventName = eventType.name();
                                            eventTypeEl = businessInfo.get("event_type");
                                        } while (!Equality.areEqual(eventName, eventTypeEl != null ? eventTypeEl.getAsString() : null));

                                        if (eventType != null) {
                                            Long inviterUserId = getLongField(businessInfo, "inviter_user_id");
                                            if (inviterUserId != null && inviterUserId > 0L) {
                                                long inviterId = inviterUserId;
                                                Long inviteeUserId = getLongField(businessInfo, "invitee_user_id");
                                                // Invitee must be positive and different from the
                                                // inviter. For example, inviter 7 with invitee 7 is
                                                // rejected.
                                                if (inviteeUserId != null && inviteeUserId > 0L && inviteeUserId != inviterId) {
                                                    long inviteeId = inviteeUserId;
                                                    Long actorUserId = getLongField(businessInfo, "actor_user_id");
                                                    if (actorUserId != null) {
                                                        long actorId = actorUserId;
                                                        Long occurredAtVal = getLongField(businessInfo, "occurred_at");
                                                        // The upper bound is Long.MAX_VALUE / 1000 rounded
                                                        // up, so any accepted value times 1000 still fits in
                                                        // a long. 0 and negative values are rejected.
                                                        if (occurredAtVal != null && occurredAtVal >= 1L && occurredAtVal < 9223372036854776L) {
                                                            long occurredAt = occurredAtVal;

                                                            // The actor has to fit the role that the event type implies.
                                                            boolean actorMatches;
                                                            // The rule is chosen by enum ordinal, so reordering
                                                            // CpInvitationMessage.Event changes which actor each
                                                            // event accepts. Actor id 0 is allowed only for
                                                            // ordinals 2 to 4.
                                                            switch (eventType.ordinal()) {
                                                                case 0:
                                                                    actorMatches = actorId == inviterId;
                                                                    break;
                                                                case 1:
                                                                    actorMatches = actorId == inviteeId;
                                                                    break;
                                                                case 2:
                                                                    actorMatches = actorId == 0L || actorId == inviteeId;
                                                                    break;
                                                                case 3:
                                                                    actorMatches = actorId == 0L || actorId == inviterId;
                                                                    break;
                                                                case 4:
                                                                    actorMatches = actorId == 0L;
                                                                    break;
                                                                default:
                                                                    // An enum constant with ordinal above 4 throws here.
                                                                    // The Throwable catch turns that into a null result
                                                                    // for this candidate.
                                                                    throw new NoWhenBranchMatchedException();
                                                            }

                                                            if (actorMatches) {
                                                                JsonElement inviterNicknameEl = businessInfo.get("inviter_nickname");
                                                                // JsonNull is checked first because getAsString on
                                                                // it throws. Missing or null nicknames become "", so
                                                                // the record never holds a null nickname.
                                                                String inviterNickname = inviterNicknameEl instanceof JsonNull ? null : (inviterNicknameEl != null ? inviterNicknameEl.getAsString() : null);
                                                                if (inviterNickname == null) {
                                                                    inviterNickname = "";
                                                                }

                                                                JsonElement inviteeNicknameEl = businessInfo.get("invitee_nickname");
                                                                String inviteeNickname = inviteeNicknameEl instanceof JsonNull ? null : (inviteeNicknameEl != null ? inviteeNicknameEl.getAsString() : null);
                                                                if (inviteeNickname == null) {
                                                                    inviteeNickname = "";
                                                                }

                                                                // Worked trace: type 6015, business_type
                                                                // "CP_INVITATION_EVENT", and invitation_id 9. Add
                                                                // event_type naming the ordinal-0 constant, inviter
                                                                // 1, invitee 2, actor 1 and occurred_at 5. This
                                                                // yields record(9, event, 1, 2, "", "", 1, 5).
                                                                result = new CpInvitationRecord(invitationId, eventType, inviterId, inviteeId, inviterNickname, inviteeNickname, actorId, occurredAt);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Any parse, cast or enum failure discards only this candidate. It does
                        // not end the search.
                        result = null;
                    }

                    CpInvitationRecord record = (CpInvitationRecord) result;
                    if (record != null) {
                        return record;
                    }
                }
            }

            // After both candidates fail, the index reaches 2 and the method returns null.
            ++index;
        }
    }
}
