/*
 * Renders a preview card for one decoration item on top of the signed-in user's own head picture
 * and nickname from AuthSession. setProductInfo and setRecommendItem load a hidden rounded
 * background, record the item title, then hand the item's SpecialBean to applySpecial.
 * applySpecial first hides every preview group through hideAll, then shows and fills exactly the
 * group matching the type code, returning false when no branch matches. The shared title field
 * must be set before applySpecial runs, because one branch reads it.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import live.vopa.base.R;
import live.vopa.base.bean.BroadCastBean;
import live.vopa.base.bean.ProductDetailBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.bean.SpecialBean;
import live.vopa.base.bean.UserSpecialBean;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

import unnamed.AnimationEndHandler;
import unnamed.AuthSession;
import unnamed.BindingUtils;
import unnamed.GsonUtils;
import unnamed.IconLoadListener;
import unnamed.ResUtils;
import unnamed.RoundedCornersTransform;
import unnamed.UserCardBinding;

public class DressPreviewView extends ConstraintLayout {

    public UserCardBinding binding;

    public DressPreviewView(Context context) {
        this(context, null);
    }

    public DressPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In the layout editor the method returns before inflation, so binding stays null and no other
     * method of this view can be used there.
     */
    public DressPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        // The card layout is inflated with attachToRoot true, so its views become children of this
        // ConstraintLayout and are reached through binding.
        binding = (UserCardBinding) BindingUtils.inflate(LayoutInflater.from(context),
                R.layout.mall_view_dress_preview, this, true);

        AvatarFrameView rippleView = binding.rippleEffect;
        EffectPlayerView rideView = binding.rideEffect;

        // The ride effect is set to loop and not to follow room voice state, so the preview keeps
        // playing for as long as it is shown.
        rippleView.setImageScaleType(true);
        rideView.setFollowRoomVoiceState(false);
        rideView.setLooping(true);
    }

    /**
     * Item title kept for applySpecial: the good-number branch passes it to userCodeView when the
     * item has no image material.
     */
    public String title;

    /**
     * Type 1 shows the avatar view with the user's head picture and no frame; any other type hides
     * it without removing its space.
     */
    public void setDefaultType(int type) {
        int radius = ResUtils.dp2px(10.0F);
        // The head picture is center-cropped with 10dp rounded corners and limited to a 50dp
        // square, then the view is made INVISIBLE, so it keeps its layout space without being
        // drawn.
        Glide.with(getContext()).load(AuthSession.getHeadPicture())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCornersTransform(radius)
                )).override(ResUtils.dp2px(50.0F)))
                .into(binding.background);
        binding.background.setVisibility(INVISIBLE);
        DecorationAvatarView avatarView = binding.avatarView;
        if (type == 1) {
            avatarView.setVisibility(VISIBLE);
            avatarView.setAvatarAndFrame(AuthSession.getHeadPicture(), null);
        } else {
            avatarView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Returns applySpecial's result: true when the type code has a preview branch, false when it
     * does not, in which case every preview group is left hidden.
     */
    public final boolean setProductInfo(int type, ProductDetailBean.InfoBean info) {
        int radius = ResUtils.dp2px(10.0F);
        Glide.with(getContext()).load(AuthSession.getHeadPicture())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCornersTransform(radius)
                )).override(ResUtils.dp2px(50.0F)))
                .into(binding.background);
        binding.background.setVisibility(INVISIBLE);
        // Assigned before applySpecial because the good-number branch reads title when no material
        // is present.
        title = info.getTitle();
        return applySpecial(type, info.getSpecial());
    }

    /**
     * Same flow as setProductInfo, except the title is also written into nameText and
     * applySpecial's result is discarded.
     */
    public final void setRecommendItem(int type, RecommendItemBean item) {
        int radius = ResUtils.dp2px(10.0F);
        Glide.with(getContext()).load(AuthSession.getHeadPicture())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCornersTransform(radius)
                )).override(ResUtils.dp2px(50.0F)))
                .into(binding.background);
        binding.background.setVisibility(INVISIBLE);
        binding.nameText.setText(item.getTitle());
        title = item.getTitle();
        applySpecial(type, item.getSpecial());
    }

    /**
     * Called by the type 1 branch and usable from outside; it always makes the avatar visible, so
     * it undoes any earlier hideAll for that view.
     */
    public void setHead(String head, String headDress) {
        binding.avatarView.setVisibility(VISIBLE);
        binding.avatarView.setAvatarAndFrame(head, headDress);
    }

    public void setNameVisibility(int nameTextVisible) {
        binding.nameText.setVisibility(nameTextVisible);
    }

    /**
     * Every matching branch dereferences special, so special must be non-null whenever type has a
     * branch; an unmatched type never touches it.
     */
    public final boolean applySpecial(int type, SpecialBean special) {
        // Clearing first guarantees that only the group for this call is visible, even when the
        // card is reused for a different item type.
        hideAll();
        String head = AuthSession.getHeadPicture();
        String nickName = AuthSession.getNickname();
        if (type == 1) {
            UserSpecialBean.AvatarBean item = special.getAvatar();
            setHead(head, item.getMaterial());
            return true;
        }

        if (type == 4) {
            String url = special.getJoin().getMaterial();
            setAnimIn(url);
            return true;
        }

        if (type == 27) {
            binding.nicknameDressGroup.setVisibility(VISIBLE);
            TextView textView = binding.nicknameText;
            if (textView != null) {
                // Names longer than ten characters are cut and suffixed, e.g. a 12-character name
                // becomes its first 10 characters plus "...", giving 13 characters; empty or short
                // names are set unchanged.
                if (!TextUtils.isEmpty(nickName) && nickName.length() > 10) {
                    textView.setText(nickName.substring(0, 10) + "...");
                } else {
                    textView.setText(nickName);
                }
            }
            Context context = getContext();
            AppCompatImageView iconView = binding.nameDressIcon;
            String nickNameIcon = special.getNickNameIcon();
            RequestManager requestManager = Glide.with(context);
            if (requestManager != null) {
                // The icon is loaded through IconLoadListener instead of straight into the view,
                // passing the view, context and icon URL along with it.
                requestManager.load(nickNameIcon).into(new IconLoadListener(iconView, context, nickNameIcon, 1));
            }
            return true;
        }

        if (type == 33) {
            binding.specialNameLayout.setVisibility(VISIBLE);
            // The name-effect layout receives the nickname together with the nameSpecial data and
            // the extra arguments -1 and 18.
            binding.specialNameLayout.setData(nickName, -1, special.getNameSpecial(), 18);
            return true;
        }

        if (type == 23) {
            String url = special.getChat().getMaterial();
            setBubble(url);
            return true;
        }

        if (type == 24) {
            String url = special.getChatroom().getMaterial();
            setBubble(url);
            return true;
        }

        if (type == 25) {
            UserSpecialBean.WaveBean wave = special.getWave();
            String url = wave.getMaterial();
            setRipple(url);
            return true;
        }

        if (type == 2) {
            UserSpecialBean.RideBean ride = special.getRide();
            String imageUrl = ride.getMaterial();
            String soundUrl = ride.getSound_url();
            setRide(imageUrl, soundUrl);
            return true;
        }

        if (type == 26) {
            // The icon is made visible before parsing, so it stays visible even when the JSON is
            // null, fails to parse, or decodes to null.
            binding.broadcastIcon.setVisibility(VISIBLE);
            UserSpecialBean.BroadcastBean broadcast = special.getBroadcast();
            String broadcastJson = broadcast.getBroadcastSpecial();
            if (broadcastJson != null) {
                // Any parsing or loading exception is swallowed, so a malformed broadcast payload
                // leaves the icon without a new image instead of crashing the card.
                try {
                    BroadCastBean broadCastBean = GsonUtils.fromJson(
                            BroadCastBean.class, broadcastJson);
                    if (broadCastBean != null) {
                        String url = broadCastBean.getUrl();
                        Glide.with(binding.broadcastIcon).load(url).into(binding.broadcastIcon);
                    }
                } catch (Exception ignore) {
                }
            }
            return true;
        }

        if (type == 77) {
            String codeUrl = null;
            // A null good-number bean leaves codeUrl null, which takes the same path as an empty
            // material.
            if (special.getGoodNumberBean() != null) {
                codeUrl = special.getGoodNumberBean().getMaterial();
            }

            // With image material the picture icon is shown; otherwise userCodeView is filled from
            // the stored title.
            if (!TextUtils.isEmpty(codeUrl)) {
                binding.goodNameIcon.setVisibility(VISIBLE);
                Glide.with(getContext())
                        .load(codeUrl)
                        .into(binding.goodNameIcon);
            } else {
                binding.userCodeView.setVisibility(VISIBLE);
                binding.userCodeView.setCode(title, true);
            }

            return true;
        }

        // Reached only for unknown types, with everything already hidden by hideAll.
        return false;
    }

    private void setRipple(String url) {
        AvatarFrameView rippleEffect = binding.rippleEffect;
        rippleEffect.setVisibility(VISIBLE);
        rippleEffect.setSource(url, null);
    }

    private void setRide(String url, String audioUrl) {
        binding.rideEffect.setVisibility(VISIBLE);
        EffectPlayerView rideEffect = binding.rideEffect;
        rideEffect.play(url, audioUrl);
    }

    /**
     * Both bubbles use the same material URL and room bubble background, each with its own sample
     * text, so one call previews a short and a long message.
     */
    private void setBubble(String url) {
        binding.chatBubbleContainer.setVisibility(VISIBLE);
        binding.bubbleSmall.setText(ResUtils.getString(R.string.hello_everyone));
        binding.bubbleSmall.setData(url, R.drawable.shape_bubble_room);

        binding.bubbleBig.setText(ResUtils.getString(R.string.your_voice_is_good));
        binding.bubbleBig.setData(url, R.drawable.shape_bubble_room);
    }

    private void setAnimIn(String special) {
        binding.welcomeLayout.setVisibility(VISIBLE);
        binding.welcomeIcon.setSource(special, null);
        // The welcome animation gets an AnimationEndHandler listener, is attached to welcomeLayout
        // and then started; hideAll clears it again, so each call starts it fresh.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.mall_anim_set_welcome);
        animation.setAnimationListener(new AnimationEndHandler(this, 2));
        binding.welcomeLayout.setAnimation(animation);
        animation.start();
    }

    /**
     * Ripple playback is suspended and the ride effect stopped as well as hidden, so a preview
     * that was playing does not keep running behind a different item.
     */
    public final void hideAll() {
        binding.avatarView.setVisibility(INVISIBLE);
        binding.rideEffect.setVisibility(INVISIBLE);
        binding.rippleEffect.suspendPlayback();
        binding.rippleEffect.setVisibility(INVISIBLE);
        binding.nicknameDressGroup.setVisibility(INVISIBLE);
        binding.welcomeLayout.setVisibility(INVISIBLE);
        binding.specialNameLayout.setVisibility(INVISIBLE);
        binding.broadcastIcon.setVisibility(INVISIBLE);
        binding.welcomeLayout.clearAnimation();
        binding.chatBubbleContainer.setVisibility(INVISIBLE);
        binding.rideEffect.stop();
        binding.goodNameIcon.setVisibility(INVISIBLE);
        binding.userCodeView.setVisibility(INVISIBLE);
    }
}
