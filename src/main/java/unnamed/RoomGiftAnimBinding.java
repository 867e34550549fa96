/*
 * Inflates or binds the room gift animation layer: two NewGiftAnimLayout views, two frame
 * containers and an SvgaAnimView. Every entry point ends in bind, which demands all five children
 * and throws at the first one missing, so a binding is only built complete. The root is cast to
 * ConstraintLayout, which throws ClassCastException for any other type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.base.widget.NewGiftAnimLayout;
import live.vopa.base.widget.SvgaAnimView;

/** Binding for room_gift_anim.xml, as the build generates it. */
public final class RoomGiftAnimBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final NewGiftAnimLayout giftLayout;
  public final NewGiftAnimLayout svgaLayout;
  public final FrameLayout animContainer;
  public final FrameLayout overlayContainer;
  public final SvgaAnimView effectView;

  private RoomGiftAnimBinding(ConstraintLayout rootView, NewGiftAnimLayout giftLayout, NewGiftAnimLayout svgaLayout, FrameLayout animContainer, FrameLayout overlayContainer, SvgaAnimView effectView) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.svgaLayout = svgaLayout;
    this.animContainer = animContainer;
    this.overlayContainer = overlayContainer;
    this.effectView = effectView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomGiftAnimBinding inflate(LayoutInflater inflater) {
    // The parentless form yields a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  public static RoomGiftAnimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; it joins parent only if attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.room_gift_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomGiftAnimBinding bind(View rootView) {
    int id;
    // Views are checked in the order gift_layout, svga_layout, anim_container, overlay_container,
    // effect_view; id holds the last one tried, so if anim_container is missing the message names
    // it and the later two are skipped.
    missingId: {
      id = R.id.gift_layout;
      NewGiftAnimLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }
      id = R.id.svga_layout;
      NewGiftAnimLayout svgaLayout = ViewBindings.findChildViewById(rootView, id);
      if (svgaLayout == null) {
        break missingId;
      }
      id = R.id.anim_container;
      FrameLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }
      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }
      id = R.id.effect_view;
      SvgaAnimView effectView = ViewBindings.findChildViewById(rootView, id);
      if (effectView == null) {
        break missingId;
      }
      return new RoomGiftAnimBinding((ConstraintLayout) rootView, giftLayout, svgaLayout, animContainer, overlayContainer, effectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
