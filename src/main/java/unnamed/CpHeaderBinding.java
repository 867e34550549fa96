package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for cp_header.xml, as the build generates it. */
public final class CpHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView effectCover;
  public final View effectPlayer;

  private CpHeaderBinding(ConstraintLayout rootView, ImageView effectCover, View effectPlayer) {
    this.rootView = rootView;
    this.effectCover = effectCover;
    this.effectPlayer = effectPlayer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CpHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.effect_cover;
      ImageView effectCover = ViewBindings.findChildViewById(rootView, id);
      if (effectCover == null) {
        break missingId;
      }
      id = R.id.effect_player;
      View effectPlayer = ViewBindings.findChildViewById(rootView, id);
      if (effectPlayer == null) {
        break missingId;
      }
      return new CpHeaderBinding((ConstraintLayout) rootView, effectCover, effectPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
