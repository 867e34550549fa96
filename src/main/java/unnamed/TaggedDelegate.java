/*
 * Routes callbacks from several unrelated interfaces to whatever object is held in the single
 * field target, with type recording which role the instance was built for. Each method casts
 * target to the type it needs, so a caller must pair a method only with an instance built around a
 * matching target. Otherwise the cast throws ClassCastException. Its roles are forwarding list
 * diffs to a RecyclerView adapter, wrapping a ReentrantLock or an animated WebP encoder, reporting
 * avatar-frame loads back to the view, binding a couple card, paging a record list and applying a
 * chosen phone country code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.R$color;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.lib.camerax.widget.CaptureLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import live.vopa.base.bean.PhoneCodeBean;
import live.vopa.core.ui.R$drawable;
import live.vopa.core.ui.R$string;
import live.vopa.core.ui.activity.BaseViewBindActivity;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.core.ui.widget.avatar.FramedAvatarView;
import live.vopa.game.crystal.CrystalGameRecordListDialogFragment;
import live.vopa.game.crystal.vm.CrystalGameViewModel;
import live.vopa.me.setting.account.BindMobileActivity;

import androidx.core.view.WindowInsetsCompat;
import live.vopa.me.databinding.BindMobileActivityBinding;

public class TaggedDelegate implements androidx.recyclerview.widget.ListUpdateCallback, PhoneCodeCallback, TypefaceListener, TypeHolder, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    /**
     * Built with the two-argument int constructor, so the flag is ignored and target stays null.
     */
    public static final TaggedDelegate FIRST_INSTANCE = new TaggedDelegate(1, false);

    public static final TaggedDelegate SECOND_INSTANCE = new TaggedDelegate(2, false);

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile TaggedDelegate instance;

    /**
     * Shared by every method and cast per call, for example to a lock, adapter, encoder, view or
     * fragment. Its runtime class must match the method being called.
     */
    public Object target;

    /**
     * Role code fixed at construction. Only the int constructor branches on it, where 22 means a
     * HashSet target, and applyWindowInsets switches on it but acts the same for every value.
     */
    public final int type;


    /**
     * Created lazily with type 0 under a class lock that is checked twice, so at most one instance
     * is ever assigned. Through the int constructor its target becomes an empty LinkedList.
     */
    public static TaggedDelegate getInstance() {
        if (instance == null) {
            synchronized (TaggedDelegate.class) {
                if (instance == null) {
                    instance = new TaggedDelegate(0);
                }
            }
        }
        return instance;
    }

    public TaggedDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The boolean is never read and target is left null.
     */
    public TaggedDelegate(int type, boolean flag) {
        this.type = type;
    }

    // SignInButton creator roles: com.google.android.gms.common.internal.SignInButtonCreatorImpl / zaz (library-internal, served play-services-base runs its own)


    public TaggedDelegate(BufferedOutputStream target, int totalUncompressedSize, int width, int height, boolean sortFrames) {
        // Type 4 marks the encoder role. addFrame and finish forward to the encoder built here,
        // which writes to the given stream.
        type = 4;
        this.target = new WebpAnimationEncoder(target, totalUncompressedSize, width, height, sortFrames);
    }

    /**
     * Type 22 gets a HashSet target and every other code gets a LinkedList.
     */
    public TaggedDelegate(int type) {
        this.type = type;
        switch (type) {
            case 22:
                this.target = new HashSet<>();
                break;
            default:

                this.target = new LinkedList<>();
                break;
        }

    }

    /**
     * Target must be a ReentrantLock, which only the (Object, int) constructor can supply. Each
     * lock needs a matching unlock from the same thread.
     */
    public void lock() {
        ((ReentrantLock) target).lock();
    }

    /**
     * Returns target cast to Type. It is null for instances built with the (int, boolean)
     * constructor.
     */
    @Override
    public Type getType() {
        return (Type) target;
    }


    public void unlock() {
        ((ReentrantLock) target).unlock();
    }


    /**
     * Fills a couple card from the overview, using the passed profile as the self side when the
     * relation has none. Every view is reset on each call, so a recycled card keeps nothing from a
     * previous bind.
     */
    public void bindCpCard(CpOverview cpOverview, CpProfile profile) {
        CpProfile relationProfile;
        ItemBinding2 cpCallback = (ItemBinding2) target;
        TextView labelView = cpCallback.labelView;
        TextView sixthView = (TextView) cpCallback.sixthView;
        TextView frameRoot = (TextView) cpCallback.frameRoot;
        TextView secondView = (TextView) cpCallback.secondView;
        FramedAvatarView firstView = (FramedAvatarView) cpCallback.firstView;
        AvatarFrameView fifthView = (AvatarFrameView) cpCallback.fifthView;
        ConstraintLayout rootView = (ConstraintLayout) cpCallback.rootView;
        AvatarFrameView thirdView = (AvatarFrameView) cpCallback.thirdView;
        FramedAvatarView fourthView = (FramedAvatarView) cpCallback.fourthView;
        CpRelation cpRelation = cpOverview != null ? cpOverview.relation : null;
        CpBenefitUrls frameInfo = cpOverview != null ? cpOverview.benefits : null;
        // Prefers the relation's selfProfile. It falls back to the profile argument when there is
        // no relation or its selfProfile is null.
        CpProfile selfProfile = (cpRelation == null || (relationProfile = cpRelation.selfProfile) == null) ? profile : relationProfile;
        Context context = rootView.getContext();
        // Layout direction 1 is right-to-left and selects the mirrored placeholder drawables
        // below.
        boolean isRtl = rootView.getLayoutDirection() == 1;
        // Without benefits both decoration frames are cleared by passing null sources.
        if (frameInfo != null) {
            thirdView.setSource(frameInfo.getCard(), null);
            fifthView.setSource(frameInfo.getHeart(), null);
        } else {
            thirdView.setSource(null, null);
            fifthView.setSource(null, null);
        }
        FramedAvatarView.bindAvatar(firstView, selfProfile != null ? selfProfile.avatar : null, selfProfile != null ? selfProfile.avatarFrame : null);
        // Runs after bindAvatar so a null or blank frame is replaced by the left "add"
        // placeholder.
        if (selfProfile != null && (selfProfile.avatarFrame == null || kotlin.text.StringsKt.isBlank(selfProfile.avatarFrame))) {
            int leftFrameRes = isRtl ? R$drawable.core_ui_cp_card_left_add_rtl : R$drawable.core_ui_cp_card_left_add;
            firstView.getFrameView().setResource(leftFrameRes, firstView.getFrameTag());
        }
        // With no relation the partner image is cleared and the right "add" placeholder is shown
        // in its frame.
        if (cpRelation == null) {
            ImageLoader.loadImage(fourthView.getImageView(), null);
            int rightAddRes = isRtl ? R$drawable.core_ui_cp_card_right_add_rtl : R$drawable.core_ui_cp_card_right_add;
            fourthView.getFrameView().setResource(rightAddRes, fourthView.getFrameTag());
        } else {
            CpProfile partnerProfile = cpRelation.partnerProfile;
            String partnerFrame = partnerProfile != null ? partnerProfile.avatarFrame : null;
            String partnerAvatar = partnerProfile != null ? partnerProfile.avatar : null;
            ShapeableImageView shapeableImageView = fourthView.getImageView();
            // 0 is VISIBLE. The image is made visible again before loading the partner avatar.
            shapeableImageView.setVisibility(0);
            ImageLoader2.load(shapeableImageView, partnerAvatar, false, false, fourthView.getImageTag());
            // A null or blank partner frame falls back to the default right frame drawable.
            // Otherwise the frame string is loaded as a source.
            if (partnerFrame == null || kotlin.text.StringsKt.isBlank(partnerFrame)) {
                int rightFrameRes = isRtl ? R$drawable.core_ui_cp_card_right_frame_rtl : R$drawable.core_ui_cp_card_right_frame;
                fourthView.getFrameView().setResource(rightFrameRes, fourthView.getFrameTag());
            } else {
                fourthView.getFrameView().setSource(partnerFrame, fourthView.getFrameTag(), null, null);
            }
        }
        String ownName;
        // A missing profile or nickname becomes an empty string so no stale text remains.
        if (selfProfile == null || (ownName = selfProfile.nickname) == null) {
            ownName = "";
        }
        secondView.setText(ownName);
        CpProfile partner = cpRelation != null ? cpRelation.partnerProfile : null;
        String partnerName;
        if (partner == null || (partnerName = partner.nickname) == null) {
            partnerName = "";
        }
        frameRoot.setText(partnerName);
        // The level is inserted as text and becomes an empty argument when there is no relation.
        String levelText = context.getString(R$string.cp_level, cpRelation != null ? Long.valueOf(cpRelation.level).toString() : "");
        sixthView.setText(levelText);
        String firstDayText;
        if (cpRelation != null) {
            // The zone is fixed at GMT+03:00, so every device shows the same day. For example,
            // startedAtSeconds 0 becomes 03:00 on 1970.01.01. Multiplying by 1000L turns seconds
            // into milliseconds in long arithmetic.
            DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
            firstDayText = context.getString(live.vopa.biz.R$string.biz_cp_card_first_day, dateFormat.format(new Date(cpRelation.startedAtSeconds * 1000L)));
        } else {
            firstDayText = null;
        }
        labelView.setText(firstDayText != null ? firstDayText : "");

        // 8 is GONE and 0 is VISIBLE. The heart decoration shows only when benefits carry a heart
        // source.
        int decorationVisibility = (frameInfo == null || frameInfo.getHeart() == null) ? 8 : 0;
        fifthView.setVisibility(decorationVisibility);
        // The names, level and start-date texts are shown only when a relation exists.
        secondView.setVisibility(cpRelation != null ? 0 : 8);
        frameRoot.setVisibility(cpRelation != null ? 0 : 8);
        sixthView.setVisibility(cpRelation != null ? 0 : 8);
        labelView.setVisibility(cpRelation != null ? 0 : 8);
    }

    // AudioAttributesImplApi21/26 builder role: androidx.media.AudioAttributesCompat (library-internal)

    // camera2 CameraDeviceCompat role: androidx.camera.camera2.internal.compat.CameraDeviceCompat (library-internal)


    // MenuItemHoverListener role: androidx.appcompat.view.menu.CascadingMenuPopup (library-internal)


    // CaptureListener role: com.luck.lib.camerax.widget.CaptureLayout (library-internal)

    public void onAnimationEnd() {
    }

    // OnPermissionResultCallback role: com.luck.lib.camerax.CustomCameraView (library-internal)


    @Override
    public void onInserted(int position, int count) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeInserted(position, count);
    }

    /**
     * Like the other ListUpdateCallback methods, this forwards the diff result unchanged to the
     * adapter held in target.
     */
    @Override
    public void onRemoved(int position, int count) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * The payload is passed through so the adapter can do partial rebinds.
     */
    @Override
    public void onChanged(int position, int count, Object payload) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeChanged(position, count, payload);
    }

    // Loader.Callback role: com.google.android.exoplayer2.source.dash.DashMediaSource.ManifestCallback (library-internal)



    public void onProgress(int p1, float p2) {
    }

    /**
     * Intentionally empty, as are onAnimationEnd, onProgress, onSizeAt, onStateChanged and
     * onFrameChanged.
     */
    public void onAnimationStart() {

    }

    public void onSizeAt(int index, FrameSize frameSize) {
    }

    /**
     * Forwards the message's width and height, which are boxed and may be null, to the avatar
     * frame view's aspect ratio. It reports the message as handled every time.
     */
    public boolean isHandled(FrameSize message) {
        AvatarFrameView avatarFrameView = (AvatarFrameView) this.target;
        Integer width = message.width;
        Integer height = message.height;
        avatarFrameView.updateAspectRatio(width, height);
        return true;
    }

    /**
     * Reads requestId now, before posting, so the posted finishLoad carries the request that was
     * current when the failure arrived and marks it unsuccessful.
     */
    public void onLoadFailed(int code, String str) {
        AvatarFrameView avatarFrameView = (AvatarFrameView) this.target;
        int loadToken = avatarFrameView.requestId;
        avatarFrameView.post(() -> avatarFrameView.finishLoad(loadToken, false));
    }

    /**
     * Same as onLoadFailed but reports success. The view's requestId is captured before the post,
     * not when the runnable runs.
     */
    public void onLoadFinished() {

        AvatarFrameView avatarFrameView = (AvatarFrameView) this.target;
        int loadToken = avatarFrameView.requestId;
        avatarFrameView.post(() -> avatarFrameView.finishLoad(loadToken, true));
    }





    /**
     * Target must be the encoder from the five-argument constructor. Frames are added in call
     * order, each with its duration.
     */
    public void addFrame(Bitmap bitmap, int duration) {
        ((WebpAnimationEncoder) target).addFrame(bitmap, duration);

    }

    /**
     * Completes the encoder. Call it once after the last addFrame.
     */
    public void finish() {
        ((WebpAnimationEncoder) target).finish();
    }

    /**
     * The page counter is advanced before the request, so after page 3 the next load asks for page
     * 4. The refresh layout argument is not used.
     */
    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        final CrystalGameRecordListDialogFragment fragment = (CrystalGameRecordListDialogFragment) this.target;
        fragment.page = fragment.page + 1;
        fragment.getViewModel().getCrystalRecordList(fragment.page, fragment.pageSize);
    }


    public void onStateChanged(int state) {

    }

    public void onFrameChanged(int frame) {
    }

    @Override
    public void onTypefaceChanged(Typeface typeface) {
        // AppCompatTextHelper font callback: androidx.appcompat.widget.AppCompatTextHelper (library-internal)
    }

    // CallbackToFutureAdapter.Resolver role: androidx.concurrent.futures (library-internal)

    // ClassDataFinder role: kotlin.reflect.jvm.internal.impl.serialization.deserialization (library-internal)


    @Override
    public void onPhoneCodeSelected(PhoneCodeBean phoneCodeBean) {
        // Target must be the bind-mobile activity, whose binding holds the code label and flag.
        BaseViewBindActivity binder = (BindMobileActivity) this.target;

        // The normalized code is shown with a leading plus and stored; the flag icon gets
        // getCode, a different field.
        final String normalizePhone = BindMobileActivity.normalizePhoneCountryCode(phoneCodeBean.getTel_code());
        ((BindMobileActivityBinding) binder.getBinding()).mccTv.setText("+".concat(normalizePhone));

        // Saves the same normalized code that was just displayed after the plus sign.
        UserManager2.setUserPhoneCode(normalizePhone);

        ((BindMobileActivityBinding) binder.getBinding()).countryIcon.setCountryCode(phoneCodeBean.getCode());
    }

    /**
     * Every type code falls through to returning the incoming insets unchanged, so nothing is
     * consumed.
     */
    public WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (type) {
            case 5: // AppCompatDelegateImpl status-guard insets: androidx.appcompat.app.AppCompatDelegateImpl (library-internal)
                break;
            default:

                // material BottomSheetDialog's EdgeToEdgeCallback insets (library-internal, the served material runs its own)
                break;
        }
        return insets;
    }


    // OnSelectedItemChangedListener role: top.defaults.view.DateTimePickerView (library-internal)

    // getLastClickListener: PictureSelector's adapter-internal listener list (library-internal, no app caller; the served pictureselector runs its own)




}
