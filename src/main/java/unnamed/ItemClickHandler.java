/*
 * A three-argument callback whose kind picks one of three jobs, using primary, secondary and the
 * call arguments. Kind 0 builds a CpFloatBannerView inside the given FrameLayout and sizes its
 * parts from a CpBannerData, with each ratio chosen by the data's compact flag. Kind 1 handles a
 * tap on a moment item: it opens a detail route for a video or an image preview otherwise. Other
 * kinds pass the secondary event to the observer's config only while the observer is resumed.
 * Every branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;
import java.util.Objects;

import live.vopa.base.preview.ImagePreviewActivity;
import live.vopa.core.ui.R$dimen;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.core.ui.widget.gift.BigGiftAnimView;
import live.vopa.cp.R$string;
import live.vopa.cp.banner.CpFloatBannerView;
import live.vopa.feature.profile.content.detail.MomentFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemClickHandler implements Function3 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        Object primary = this.primary;
        Object secondary = this.secondary;
        Unit result = null;
        switch (i) {
            case 0: {
                CpBannerData info = (CpBannerData) primary;
                BigGiftAnimView giftView = (BigGiftAnimView) secondary;
                ImageView countImage = (ImageView) p1;
                FrameLayout layout = (FrameLayout) p2;
                Function1 callback = (Function1) p3;

                // 4 is View.INVISIBLE, so the count image is hidden but keeps its space.
                countImage.setVisibility(4);
                Context context = layout.getContext();
                CpFloatBannerView bannerView = new CpFloatBannerView(Objects.requireNonNull(context), null);
                // -1 is MATCH_PARENT in both directions, so the banner fills the frame.
                layout.addView(bannerView, new FrameLayout.LayoutParams(-1, -1));
                SpannableString text = info.text;
                boolean landscape = info.compact;
                // A compact banner gives 115/750 ≈ 0.153 and 201.5/750 ≈ 0.269; otherwise the
                // values are 110/750 ≈ 0.147 and 201.5/750 becomes 201.5 or 200.5 by the same
                // flag.
                float scale = (landscape ? 115.0f : 110.0f) / 750.0f;
                float ratio1 = (landscape ? 200.5f : 201.5f) / 750.0f;

                SeatBinding binding = bannerView.getBinding();
                // Each binding field is used as the type it is cast to here. A mismatch with the
                // banner layout throws ClassCastException.
                Guideline startGuideline = (Guideline) binding.ivGift;
                TextView contentText = binding.tvDate;
                ShapeableImageView rightAvatar = (ShapeableImageView) binding.tvCpName;
                ShapeableImageView leftAvatar = (ShapeableImageView) binding.tvUsername;
                TextView viewText = binding.tvCpId;
                startGuideline.setGuidelinePercent(scale);
                ((Guideline) binding.ivUser).setGuidelinePercent(ratio1);
                // Both avatars get the same width percent: 80/750 ≈ 0.107 when compact, 84/750 =
                // 0.112 otherwise.
                ShapeableImageView[] arrayFrame = {leftAvatar, rightAvatar};
                int index = 0;
                while (true) {
                    if (index < 2) {
                        ShapeableImageView item = arrayFrame[index];
                        ConstraintLayout.LayoutParams itemParams = (ConstraintLayout.LayoutParams) item.getLayoutParams();
                        float ratio = (landscape ? 80.0f : 84.0f) / 750.0f;
                        itemParams.matchConstraintPercentWidth = ratio;
                        item.setLayoutParams(itemParams);
                        index++;
                        continue;
                    }
                    break;
                }
                // The compact banner uses light text and the other uses dark text.
                viewText.setTextColor(landscape ? Color.rgb(253, 224, 180) : Color.rgb(64, 30, 0));
                float dim = bannerView.getResources().getDimension(landscape ? R$dimen.sp_10 : R$dimen.sp_12);
                // Unit 0 is COMPLEX_UNIT_PX, which matches getDimension returning pixels.
                viewText.setTextSize(0, dim);
                viewText.setAlpha(1.0f);
                viewText.setEnabled(true);
                Context countContext = bannerView.getContext();
                String viewLabel = countContext.getString(R$string.cp_view);
                TextBinder.bindText(viewText, viewLabel);
                viewText.setHorizontallyScrolling(false);
                ConstraintLayout.LayoutParams textParams = (ConstraintLayout.LayoutParams) viewText.getLayoutParams();
                // Aspect ratios are written as width:height for ConstraintLayout; a compact banner
                // gets the flatter 47:17.
                textParams.dimensionRatio = landscape ? "47:17" : "47:20";
                viewText.setLayoutParams(textParams);
                ((Guideline) binding.llText)
                        .setGuidelinePercent((landscape ? 296.5f : 301.5f) / 375.0f);
                // The ratio is 105.5/208 ≈ 0.507 when compact and 104/208 = 0.5 otherwise.
                float ratio2 = (landscape ? 105.5f : 104.0f) / 208.0f;
                ((Guideline) binding.multimediaGridView).setGuidelinePercent(ratio2);
                float offsetRatio = (landscape ? 264.0f : 268.0f) / 375.0f;
                ((Guideline) binding.llSelf).setGuidelinePercent(offsetRatio);

                // The text goes through TextBinder and is then also set directly on the view.
                TextBinder.bindText(contentText, text);
                contentText.setText(text);
                CpFloatBannerView.loadAvatar(leftAvatar, info.leftAvatar);
                CpFloatBannerView.loadAvatar(rightAvatar, info.rightAvatar);
                ((AvatarFrameView) binding.usernameBg).setSource(info.avatarInfo, callback);
                BigGiftAnimView v32 = (giftView);
                // The gift view's content description takes the banner text.
                v32.setContentDescription(text);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                MomentItem data = (MomentItem) primary;
                MomentFragment fragment = (MomentFragment) secondary;
                Boolean video = (Boolean) p1;
                // Unboxing a null index or a null video flag throws NullPointerException.
                int index = (Integer) p2;
                View view = (View) p3;
                if (video) {
                    // The long id is narrowed to int for the route, and auto is set to 1.
                    HashUtils.build("/moduleDynamic/DynamicDetailsActivity").withInt("id", (int) data.id).withInt("auto", 1).navigation();
                } else {
                    List list = data.imageUrls;
                    int intValue = ImagePreviewActivity.DEFAULT_INDEX;
                    Context context = fragment.requireContext();
                    // The preview opens on the tapped index within the item's image list.
                    EventTracker.openPreview(context, list, index);
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                VopaBannerLifecycleObserver observer = (VopaBannerLifecycleObserver) primary;
                Object event = secondary;
                boolean v = (Boolean) p1;
                Integer index = (Integer) p2;
                View view = (View) p3;
                // Events that arrive while the observer is not resumed are dropped, not queued.
                if (observer.isResumed()) {
                    observer.getConfig().invoke(event);
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    public ItemClickHandler(int node, Object o1, Object o2) {
        this.kind = node;
        this.primary = o1;
        this.secondary = o2;
    }
}
