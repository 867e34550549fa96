package unnamed;

import android.widget.TextView;

/** Binding for cp_item_intimacy_status.xml (the CP intimacy records' status row), as CpIntimacyAdapter builds it. */
public final class StatusBinding implements RootViewHolder {
  private final TextView rootView;
  public final TextView statusText;

  public StatusBinding(TextView rootView, TextView statusText) {
    this.rootView = rootView;
    this.statusText = statusText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
