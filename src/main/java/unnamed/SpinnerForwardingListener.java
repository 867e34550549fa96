/*
 * Touch forwarder that links a drag on the source spinner to the spinner's drop-down popup, which
 * getPopup returns as the forwarding target.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerForwardingListener extends TouchForwarder {
	public final AppCompatSpinner spinner;
	public final SpinnerDropDownPopup popup;

	public SpinnerForwardingListener(AppCompatSpinner spinner, AppCompatSpinner source, SpinnerDropDownPopup popup) {
		super(source);
		this.spinner = spinner;
		this.popup = popup;
	}

	@Override
	public final ShowableDialog getPopup() {
		return this.popup;
	}

	@Override
	public final boolean onForwardingStarted() {
		AppCompatSpinner appCompatSpinner = this.spinner;
		// When a() on the internal popup is false, f.m receives the spinner's text direction and
		// alignment. Both branches return true.
		if (!appCompatSpinner.getInternalPopup().a()) {
			appCompatSpinner.f.m(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
		}
		return true;
	}
}
