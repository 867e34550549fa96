package unnamed;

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
public final class RoomMessageInputViewBinding implements ViewBinding {
  private final View rootView;
  public final View view1;
  public final FrameLayout frameLayout5;
  public final AppCompatEditText editText2;
  public final AppCompatImageView imageView3;
  public final AppCompatImageView imageView4;
  public final ConstraintLayout constraintLayout0;

  public RoomMessageInputViewBinding(View rootView, View view1, FrameLayout frameLayout5, AppCompatEditText editText2, AppCompatImageView imageView3, AppCompatImageView imageView4, ConstraintLayout constraintLayout0) {
    this.rootView = rootView;
    this.view1 = view1;
    this.frameLayout5 = frameLayout5;
    this.editText2 = editText2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.constraintLayout0 = constraintLayout0;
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
    View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
    FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, R.id.frame_layout5);
    AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, R.id.edit_text2);
    AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.image_view3);
    AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.image_view4);
    ConstraintLayout constraintLayout0 = ViewBindings.findChildViewById(rootView, R.id.constraint_layout0);
    return new RoomMessageInputViewBinding((View) rootView, view1, frameLayout5, editText2, imageView3, imageView4, constraintLayout0);
  }
}
