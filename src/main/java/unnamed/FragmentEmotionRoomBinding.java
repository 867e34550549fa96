/*
 * Holds the views of the emotion room fragment's layout: a frame container, a countdown text and
 * two view stubs. inflate builds the layout and hands its root to bind. bind finds the four views
 * by id and wraps them with the root, and it throws if any of them is missing. bind does not
 * inflate either stub; the binding keeps them as ViewStub references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for fragment_emotion_room.xml, as the build generates it. */
public final class FragmentEmotionRoomBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final FrameLayout frameContainer;
  public final ViewStub micSeat20Stub;
  public final TextView pkCountdownText;
  public final ViewStub micSeat10Stub;

  private FragmentEmotionRoomBinding(ConstraintLayout rootView, FrameLayout frameContainer, ViewStub micSeat20Stub, TextView pkCountdownText, ViewStub micSeat10Stub) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.micSeat20Stub = micSeat20Stub;
    this.pkCountdownText = pkCountdownText;
    this.micSeat10Stub = micSeat10Stub;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEmotionRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEmotionRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that the root gets its layout params. The root
    // is added to the parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_emotion_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmotionRoomBinding bind(View rootView) {
    int id;
    // The labelled block is left at the first missing view, with id still holding that view's id,
    // so the message below names it. For example, if only the countdown text is absent, the
    // message ends in id/pk_countdown_text, because the frame container and the first stub were
    // found.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      id = R.id.mic_seat20_stub;
      ViewStub micSeat20Stub = ViewBindings.findChildViewById(rootView, id);
      if (micSeat20Stub == null) {
        break missingId;
      }
      id = R.id.pk_countdown_text;
      TextView pkCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (pkCountdownText == null) {
        break missingId;
      }
      id = R.id.mic_seat10_stub;
      ViewStub micSeat10Stub = ViewBindings.findChildViewById(rootView, id);
      if (micSeat10Stub == null) {
        break missingId;
      }
      return new FragmentEmotionRoomBinding((ConstraintLayout) rootView, frameContainer, micSeat20Stub, pkCountdownText, micSeat10Stub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
