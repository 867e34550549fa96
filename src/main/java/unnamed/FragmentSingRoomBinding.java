/*
 * Binds the fragment_sing_room layout: a RoomMainSingView, a ConstraintLayout container, and ten
 * views named square0 to square9. Unlike the other bindings, bind checks none of them, so any
 * field can be null when the layout lacks that id. Callers must null-check before using them. Only
 * the root must be a non-null ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.base.widget.RoomMainSingView;

/** Binding for fragment_sing_room.xml, as the build generates it. */
public final class FragmentSingRoomBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RoomMainSingView mainSingView;
  /**
   * Typed as ConstraintLayout, so the view with this id must be one; a view of another type fails
   * at runtime when it is assigned in bind.
   */
  public final ConstraintLayout wheatContainer;
  /**
   * The ten square fields are plain Views, kept by index in the field names with no array, so code
   * that loops over them must list all ten.
   */
  public final View square0;
  public final View square1;
  public final View square2;
  public final View square3;
  public final View square4;
  public final View square5;
  public final View square6;
  public final View square7;
  public final View square8;
  public final View square9;

  private FragmentSingRoomBinding(ConstraintLayout rootView, RoomMainSingView mainSingView, ConstraintLayout wheatContainer, View square0, View square1, View square2, View square3, View square4, View square5, View square6, View square7, View square8, View square9) {
    this.rootView = rootView;
    this.mainSingView = mainSingView;
    this.wheatContainer = wheatContainer;
    this.square0 = square0;
    this.square1 = square1;
    this.square2 = square2;
    this.square3 = square3;
    this.square4 = square4;
    this.square5 = square5;
    this.square6 = square6;
    this.square7 = square7;
    this.square8 = square8;
    this.square9 = square9;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSingRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSingRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sing_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSingRoomBinding bind(View rootView) {
    // Each lookup searches the root's children and keeps a null result as it is; no lookup stops
    // the others or throws.
    RoomMainSingView mainSingView = ViewBindings.findChildViewById(rootView, R.id.mainSingView);
    ConstraintLayout wheatContainer = ViewBindings.findChildViewById(rootView, R.id.wheatContainer);
    View square0 = ViewBindings.findChildViewById(rootView, R.id.square0);
    View square1 = ViewBindings.findChildViewById(rootView, R.id.square1);
    View square2 = ViewBindings.findChildViewById(rootView, R.id.square2);
    View square3 = ViewBindings.findChildViewById(rootView, R.id.square3);
    View square4 = ViewBindings.findChildViewById(rootView, R.id.square4);
    View square5 = ViewBindings.findChildViewById(rootView, R.id.square5);
    View square6 = ViewBindings.findChildViewById(rootView, R.id.square6);
    View square7 = ViewBindings.findChildViewById(rootView, R.id.square7);
    View square8 = ViewBindings.findChildViewById(rootView, R.id.square8);
    View square9 = ViewBindings.findChildViewById(rootView, R.id.square9);
    // Always builds a binding. The cast of rootView is the only step here that can fail.
    return new FragmentSingRoomBinding((ConstraintLayout) rootView, mainSingView, wheatContainer, square0, square1, square2, square3, square4, square5, square6, square7, square8, square9);
  }
}
