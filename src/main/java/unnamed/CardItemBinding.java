/*
 * Abstract data-binding class for the index_fragment_header_layout: it holds each view of that
 * layout in a public final field, along with one CardStateBinding and three RankScoreItemBinding
 * objects for nested layouts. The static inflate method goes through DataBindingUtil, which builds
 * the concrete subclass, and the constructor only stores what it is handed and runs no other
 * logic. Most views come in left, center and right triples that callers address directly by field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.base.widget.VerticalMarqueeTextView;

public abstract class CardItemBinding extends ViewDataBinding2 {

    public static final int DEFAULT_ID = 0;

    /** Inflates index_fragment_header_layout; the data-binding mapper builds its binding. */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the generated subclass for this layout id and returns it
        // as CardItemBinding; when attachToRoot is false, root only supplies layout parameters and
        // may be null.
        return androidx.databinding.DataBindingUtil.inflate(inflater, live.vopa.index.R.layout.index_fragment_header_layout, root, attachToRoot);
    }

    /**
     * Three plain text views; nothing in this class sets their content, so callers write to them
     * after inflation.
     */
    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    public final AppCompatTextView tertiaryText;

    public final ConstraintLayout leftContainer;

    public final ConstraintLayout rightContainer;

    public final ConstraintLayout bottomContainer;

    public final FrameLayout leftFrame;

    public final FrameLayout centerFrame;

    public final FrameLayout rightFrame;

    public final ImageView leftImage;

    public final ImageView centerImage;

    public final ImageView rightImage;

    public final ImageView badgeImage;

    public final ImageView avatarImage;

    /**
     * Filled from the constructor argument named topContainer, so the field and parameter names
     * differ.
     */
    public final ConstraintLayout headerContainer;

    /**
     * Vertical marquee text views from the project's widget package; footerMarquee below is the
     * third of the same type.
     */
    public final VerticalMarqueeTextView titleMarquee;

    public final VerticalMarqueeTextView subtitleMarquee;

    public final LinearLayout leftRow;

    public final LinearLayout centerRow;

    public final LinearLayout rightRow;

    public final VerticalMarqueeTextView footerMarquee;

    /**
     * Photos and thumbnails are ShapeableImageView triples, kept apart from the plain ImageView
     * fields above.
     */
    public final ShapeableImageView leftPhoto;

    public final ShapeableImageView centerPhoto;

    public final ShapeableImageView rightPhoto;

    public final ShapeableImageView leftThumbnail;

    public final ShapeableImageView centerThumbnail;

    public final ShapeableImageView rightThumbnail;

    /**
     * Binding of a nested layout; its views are reached through this object, not through fields of
     * this class.
     */
    public final CardStateBinding stateBinding;

    /**
     * Filled from the constructor argument named infoContainer.
     */
    public final ConstraintLayout selfContainer;

    public final FrameLayout overlayFrame;

    /**
     * Three bindings of the same nested layout type, one for each of the left, center and right
     * slots, each with its own views.
     */
    public final RankScoreItemBinding leftPanel;

    public final RankScoreItemBinding centerPanel;

    public final RankScoreItemBinding rightPanel;

    /**
     * Labels and captions are two further left, center and right triples of text views.
     */
    public final AppCompatTextView leftLabel;

    public final AppCompatTextView centerLabel;

    public final AppCompatTextView rightLabel;

    public final AppCompatTextView leftCaption;

    public final AppCompatTextView centerCaption;

    public final AppCompatTextView rightCaption;

    /**
     * Arguments are matched by position, not by name: many share a type, so swapping two of the
     * same type still compiles but binds the wrong view to a field. Each field is assigned once
     * here and never changes afterwards.
     */
    public CardItemBinding(Object bindingComponent, View root,
                           AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText,
                           ConstraintLayout leftContainer, ConstraintLayout rightContainer, ConstraintLayout bottomContainer,
                           FrameLayout leftFrame, FrameLayout centerFrame, FrameLayout rightFrame,
                           ImageView leftImage, ImageView centerImage, ImageView rightImage, ImageView badgeImage,
                           ImageView avatarImage, ConstraintLayout topContainer, VerticalMarqueeTextView titleMarquee,
                           VerticalMarqueeTextView subtitleMarquee, LinearLayout leftRow, LinearLayout centerRow,
                           LinearLayout rightRow, VerticalMarqueeTextView footerMarquee, ShapeableImageView leftPhoto,
                           ShapeableImageView centerPhoto, ShapeableImageView rightPhoto,
                           ShapeableImageView leftThumbnail, ShapeableImageView centerThumbnail,
                           ShapeableImageView rightThumbnail, CardStateBinding stateBinding, ConstraintLayout infoContainer,
                           FrameLayout overlayFrame, RankScoreItemBinding leftPanel, RankScoreItemBinding centerPanel,
                           RankScoreItemBinding rightPanel, AppCompatTextView leftLabel, AppCompatTextView centerLabel,
                           AppCompatTextView rightLabel, AppCompatTextView leftCaption, AppCompatTextView centerCaption,
                           AppCompatTextView rightCaption) {
        // The superclass receives the root view, the constant 4 and the binding component before
        // any field is stored.
        super(root, 4, bindingComponent);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.bottomContainer = bottomContainer;
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.headerContainer = topContainer;
        this.titleMarquee = titleMarquee;
        this.subtitleMarquee = subtitleMarquee;
        this.leftRow = leftRow;
        this.centerRow = centerRow;
        this.rightRow = rightRow;
        this.footerMarquee = footerMarquee;
        this.leftPhoto = leftPhoto;
        this.centerPhoto = centerPhoto;
        this.rightPhoto = rightPhoto;
        this.leftThumbnail = leftThumbnail;
        this.centerThumbnail = centerThumbnail;
        this.rightThumbnail = rightThumbnail;
        this.stateBinding = stateBinding;
        this.selfContainer = infoContainer;
        this.overlayFrame = overlayFrame;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.leftLabel = leftLabel;
        this.centerLabel = centerLabel;
        this.rightLabel = rightLabel;
        this.leftCaption = leftCaption;
        this.centerCaption = centerCaption;
        this.rightCaption = rightCaption;
    }

}
