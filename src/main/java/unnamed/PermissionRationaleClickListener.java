/*
 * Positive-button handler for a permission rationale dialog. It dismisses the dialog and then
 * starts the actual permission request through PermissionFragment.launch with the stored activity,
 * interceptor and callback.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRationaleClickListener implements DialogInterface.OnClickListener{
	public final PermissionInterceptorImpl request;
	public final Activity activity;
	public final List list;
	public final OnPermissionCallback requestCallback;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i){
		dialogInterface.dismiss();
		// A new ArrayList is passed, so later changes to the stored list do not reach the launched
		// request.
		PermissionFragment.launch(this.activity, new ArrayList(this.list), this.request, this.requestCallback);
	}

	public PermissionRationaleClickListener(PermissionInterceptorImpl request, Activity activity, List list, OnPermissionCallback requestCallback){
		super();
		this.request = request;
		this.activity = activity;
		this.list = list;
		this.requestCallback = requestCallback;
	}
}
