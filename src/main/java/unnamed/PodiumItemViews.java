/*
 * Groups the eight views of one podium entry, all set once in the constructor, and gives the
 * holder value-style equals, hashCode and toString. equals compares six views with equals and
 * compares nickname and userCode by reference. hashCode calls hashCode on all eight fields, so
 * every field must be non-null for it to work.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.base.widget.DecorationTextView;
import live.vopa.core.ui.widget.UserCodeView;

public final class PodiumItemViews {

    public final ConstraintLayout container;
    public final ShapeableImageView avatar;
    public final ImageView frame;
    public final ConstraintLayout infoCard;
    public final View userCodeSlot;
    public final DecorationTextView nickname;
    public final UserCodeView userCode;
    public final AppCompatTextView score;

    public PodiumItemViews(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ImageView imageView, ConstraintLayout constraintLayout2, View view, DecorationTextView decorationTextView, UserCodeView userCodeView, AppCompatTextView appCompatTextView) {
        this.container = constraintLayout;
        this.avatar = shapeableImageView;
        this.frame = imageView;
        this.infoCard = constraintLayout2;
        this.userCodeSlot = view;
        this.nickname = decorationTextView;
        this.userCode = userCodeView;
        this.score = appCompatTextView;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references return true at once without comparing fields.
        if (this != obj) {
            if (obj instanceof PodiumItemViews) {
                PodiumItemViews podiumItemViews = (PodiumItemViews) obj;
                // Fields are checked in declaration order, and the chain stops at the first
                // mismatch.
                if (this.container.equals(podiumItemViews.container) && this.avatar.equals(podiumItemViews.avatar) && this.frame.equals(podiumItemViews.frame) && this.infoCard.equals(podiumItemViews.infoCard) && this.userCodeSlot.equals(podiumItemViews.userCodeSlot) && this.nickname == podiumItemViews.nickname && this.userCode == podiumItemViews.userCode && this.score.equals(podiumItemViews.score)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in declaration order with multiplier 31: start from container,
        // then h = h * 31 + next for each later field. With two fields whose hashes are both 1
        // this gives 1 * 31 + 1 = 32. Holders that are equal under equals produce the same value.
        return this.score.hashCode() + ((this.userCode.hashCode() + ((this.nickname.hashCode() + ((this.userCodeSlot.hashCode() + ((this.infoCard.hashCode() + ((this.frame.hashCode() + ((this.avatar.hashCode() + (this.container.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        ConstraintLayout constraintLayout = this.container;
        ShapeableImageView shapeableImageView = this.avatar;
        ImageView imageView = this.frame;
        ConstraintLayout constraintLayout2 = this.infoCard;
        View view = this.userCodeSlot;
        DecorationTextView decorationTextView = this.nickname;
        UserCodeView userCodeView = this.userCode;
        AppCompatTextView appCompatTextView = this.score;
        // The result reads PodiumItemViews(container=..., avatar=..., ...), using each view's own
        // toString in declaration order.
        StringBuilder sb = new StringBuilder("PodiumItemViews(container=");
        sb.append(constraintLayout);
        sb.append(", avatar=");
        sb.append(shapeableImageView);
        sb.append(", frame=");
        sb.append(imageView);
        sb.append(", infoCard=");
        sb.append(constraintLayout2);
        sb.append(", userCodeSlot=");
        sb.append(view);
        sb.append(", nickname=");
        sb.append(decorationTextView);
        sb.append(", userCode=");
        sb.append(userCodeView);
        sb.append(", score=");
        sb.append(appCompatTextView);
        sb.append(")");
        return sb.toString();
    }
}
