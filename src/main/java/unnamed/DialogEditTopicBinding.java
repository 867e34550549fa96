/*
 * Holds the edit-topic dialog's input, character count and submit button. inflate builds the tree
 * and passes its root to bind, which finds each view by id and throws if any is missing, so a
 * binding it returns has all three fields set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for dialog_fragment_single_room_edit_topic.xml, as the build generates it. */
public final class DialogEditTopicBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final EditText topicInput;
  public final TextView topicCount;
  public final TextView submitButton;

  private DialogEditTopicBinding(ConstraintLayout rootView, EditText topicInput, TextView topicCount, TextView submitButton) {
    this.rootView = rootView;
    this.topicInput = topicInput;
    this.topicCount = topicCount;
    this.submitButton = submitButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogEditTopicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEditTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_single_room_edit_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEditTopicBinding bind(View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found;
    // the labelled block lets all three checks share one error path.
    int id;
    missingId: {
      id = R.id.topic_input;
      EditText topicInput = ViewBindings.findChildViewById(rootView, id);
      if (topicInput == null) {
        break missingId;
      }
      id = R.id.topic_count;
      TextView topicCount = ViewBindings.findChildViewById(rootView, id);
      if (topicCount == null) {
        break missingId;
      }
      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      return new DialogEditTopicBinding((ConstraintLayout) rootView, topicInput, topicCount, submitButton);
    }
    // getResourceName gives the package:type/name form, so a missing count view yields "Missing
    // required view with ID: " followed by a name ending in id/topic_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
