/*
 * Binding for the message input row: a FrameLayout container, an edit text, two image views, a
 * ConstraintLayout, and view1. It extends PlainDataBinding and keeps a static table from view ids
 * to index slots, filled once when the class loads. bind looks up five children without any null
 * checks and passes a null binding component. The constructor finds view1 from the root by itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for room_message_input_view.xml, as the build generates it. */
public final class RoomMessageInputViewBinding extends PlainDataBinding implements ViewBinding {
  /** View id to its index in the mapper's bindings array (index 0 is the root). */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  private final View rootView;
  public final View view1;
  public final FrameLayout container;
  public final AppCompatEditText phoneInput;
  public final AppCompatImageView clearButton;
  public final AppCompatImageView eyeButton;
  public final ConstraintLayout rootLayout;

  static {
    // Each id maps to a fixed slot from 1 to 5; put replaces an existing key, so each id keeps one
    // slot.
    viewsWithIds.put(R.id.view1, 1);
    viewsWithIds.put(R.id.edit_text2, 2);
    viewsWithIds.put(R.id.image_view3, 3);
    viewsWithIds.put(R.id.image_view4, 4);
    viewsWithIds.put(R.id.frame_layout5, 5);
  }

  public RoomMessageInputViewBinding(Object bindingComponent, View rootView, FrameLayout container, AppCompatEditText phoneInput, AppCompatImageView clearButton, AppCompatImageView eyeButton, ConstraintLayout rootLayout) {
    // The superclass receives the root and the binding component, which bind always passes as
    // null.
    super(rootView, 0, bindingComponent);
    this.rootView = rootView;
    // view1 is looked up here rather than passed in, so it is null when the root has no child with
    // that id.
    this.view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
    this.container = container;
    this.phoneInput = phoneInput;
    this.clearButton = clearButton;
    this.eyeButton = eyeButton;
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RoomMessageInputViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomMessageInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_message_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomMessageInputViewBinding bind(View rootView) {
    // None of these lookups is checked, so any child field may be null when the layout lacks that
    // id.
    FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.frame_layout5);
    AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, R.id.edit_text2);
    AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, R.id.image_view3);
    AppCompatImageView eyeButton = ViewBindings.findChildViewById(rootView, R.id.image_view4);
    ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.constraint_layout0);
    // rootView is not cast, so any View type is accepted as the root; this matches getRoot
    // returning a plain View.
    return new RoomMessageInputViewBinding(null, rootView, container, phoneInput, clearButton, eyeButton, rootLayout);
  }
}
