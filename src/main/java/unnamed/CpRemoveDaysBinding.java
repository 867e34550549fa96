/*
 * Exposes the views of the cp_remove_days layout as fields: three nested ConstraintLayouts, three
 * runs of image, avatar frame and image views, three Layer helpers and ten text views. inflate
 * creates the layout and passes its root to bind. bind looks each child up by id and hands the
 * results to the constructor in field order. bind makes no presence check, so an id the inflated
 * tree lacks leaves its field null instead of failing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.R;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

/** Binding for cp_remove_days.xml, as the build generates it. */
public final class CpRemoveDaysBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. It is the view given to bind, cast, and is held apart
   * from the public child fields.
   */
  private final ConstraintLayout rootView;
  /**
   * Nested containers found by id. They are distinct from rootView, and each one is null if the
   * layout lacks its id.
   */
  public final ConstraintLayout constraintLayout2;
  public final ConstraintLayout constraintLayout3;
  public final ConstraintLayout constraintLayout4;
  /**
   * From here one run of fields repeats three times: a ShapeableImageView, an AvatarFrameView, an
   * AppCompatImageView and another ShapeableImageView. Run two starts at shapeableImageView3 and
   * run three at shapeableImageView5, so a suffix does not match its run number.
   */
  public final ShapeableImageView shapeableImageView;
  public final AvatarFrameView avatarFrameView;
  public final AppCompatImageView appCompatImageView;
  public final ShapeableImageView shapeableImageView2;
  public final ShapeableImageView shapeableImageView3;
  public final AvatarFrameView avatarFrameView2;
  public final AppCompatImageView appCompatImageView2;
  public final ShapeableImageView shapeableImageView4;
  public final ShapeableImageView shapeableImageView5;
  public final AvatarFrameView avatarFrameView3;
  public final AppCompatImageView appCompatImageView3;
  public final ShapeableImageView shapeableImageView6;
  /**
   * Layer is a ConstraintLayout helper that groups the views it references so they can be shown,
   * hidden or transformed together. Which views each of these three covers comes from its
   * referenced ids, not from this class.
   */
  public final Layer layer;
  public final Layer layer2;
  public final Layer layer3;
  /**
   * Like every field here, these are final and set once in the constructor. The binding keeps the
   * views found at bind time, and a later change to the view tree is not picked up.
   */
  public final AppCompatTextView appCompatTextView;
  public final AppCompatTextView appCompatTextView2;
  public final AppCompatTextView appCompatTextView3;
  public final AppCompatTextView appCompatTextView4;
  public final AppCompatTextView appCompatTextView5;
  public final AppCompatTextView appCompatTextView6;
  public final AppCompatTextView appCompatTextView7;
  public final AppCompatTextView appCompatTextView8;
  public final AppCompatTextView appCompatTextView9;
  public final AppCompatTextView appCompatTextView10;

  /**
   * Public, so a caller can build a binding from views it already holds. Arguments must come in
   * field order: many neighbouring parameters share a type, so a swapped pair would still compile
   * and silently bind the wrong views.
   */
  public CpRemoveDaysBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ShapeableImageView shapeableImageView, AvatarFrameView avatarFrameView, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, AvatarFrameView avatarFrameView2, AppCompatImageView appCompatImageView2, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, AvatarFrameView avatarFrameView3, AppCompatImageView appCompatImageView3, ShapeableImageView shapeableImageView6, Layer layer, Layer layer2, Layer layer3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.shapeableImageView = shapeableImageView;
    this.avatarFrameView = avatarFrameView;
    this.appCompatImageView = appCompatImageView;
    this.shapeableImageView2 = shapeableImageView2;
    this.shapeableImageView3 = shapeableImageView3;
    this.avatarFrameView2 = avatarFrameView2;
    this.appCompatImageView2 = appCompatImageView2;
    this.shapeableImageView4 = shapeableImageView4;
    this.shapeableImageView5 = shapeableImageView5;
    this.avatarFrameView3 = avatarFrameView3;
    this.appCompatImageView3 = appCompatImageView3;
    this.shapeableImageView6 = shapeableImageView6;
    this.layer = layer;
    this.layer2 = layer2;
    this.layer3 = layer3;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.appCompatTextView10 = appCompatTextView10;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  public static CpRemoveDaysBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpRemoveDaysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params, and attachToRoot stays false. The root is
    // then added explicitly below, and bind receives the layout's own root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.cp_remove_days, parent, false);
    // With attachToParent true, parent must be non-null. The one-argument inflate passes null with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView but not rootView itself, so an id carried by
   * the root would not be found.
   */
  public static CpRemoveDaysBinding bind(View rootView) {
    // No result is checked. Any id absent from the inflated tree yields a null field while the
    // binding is still built, so callers must null-check a field before using it.
    ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraint_layout2);
    ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, R.id.constraint_layout3);
    ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, R.id.constraint_layout4);
    ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, R.id.shapeable_image_view);
    AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, R.id.avatar_frame_view);
    AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, R.id.app_compat_image_view);
    ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, R.id.shapeable_image_view2);
    ShapeableImageView shapeableImageView3 = ViewBindings.findChildViewById(rootView, R.id.shapeable_image_view3);
    AvatarFrameView avatarFrameView2 = ViewBindings.findChildViewById(rootView, R.id.avatar_frame_view2);
    AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, R.id.app_compat_image_view2);
    ShapeableImageView shapeableImageView4 = ViewBindings.findChildViewById(rootView, R.id.shapeable_image_view4);
    ShapeableImageView shapeableImageView5 = ViewBindings.findChildViewById(rootView, R.id.shapeable_image_view5);
    AvatarFrameView avatarFrameView3 = ViewBindings.findChildViewById(rootView, R.id.avatar_frame_view3);
    AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, R.id.app_compat_image_view3);
    ShapeableImageView shapeableImageView6 = ViewBindings.findChildViewById(rootView, R.id.shapeable_image_view6);
    // Layer is a View subclass, so the three helpers are found by id in the same tree as the
    // visible views.
    Layer layer = ViewBindings.findChildViewById(rootView, R.id.layer);
    Layer layer2 = ViewBindings.findChildViewById(rootView, R.id.layer2);
    Layer layer3 = ViewBindings.findChildViewById(rootView, R.id.layer3);
    AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, R.id.app_compat_text_view);
    AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, R.id.app_compat_text_view2);
    AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, R.id.app_compat_text_view3);
    AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, R.id.app_compat_text_view4);
    AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, R.id.app_compat_text_view5);
    AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, R.id.app_compat_text_view6);
    AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, R.id.app_compat_text_view7);
    AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, R.id.app_compat_text_view8);
    AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, R.id.app_compat_text_view9);
    AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, R.id.app_compat_text_view10);
    // The only check here is the cast. A root that is not a ConstraintLayout throws
    // ClassCastException after every lookup has already run.
    return new CpRemoveDaysBinding((ConstraintLayout) rootView, constraintLayout2, constraintLayout3, constraintLayout4, shapeableImageView, avatarFrameView, appCompatImageView, shapeableImageView2, shapeableImageView3, avatarFrameView2, appCompatImageView2, shapeableImageView4, shapeableImageView5, avatarFrameView3, appCompatImageView3, shapeableImageView6, layer, layer2, layer3, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10);
  }
}
