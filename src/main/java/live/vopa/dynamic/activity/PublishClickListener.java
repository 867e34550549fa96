/*
 * Click handler that ignores the clicked view and starts the
 * DynamicPublishActivity$publishWhenCreated$1 block in that activity's lifecycleScope.
 */
package live.vopa.dynamic.activity;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class PublishClickListener implements View.OnClickListener {
    public final DynamicPublishActivity activity;

    public PublishClickListener(DynamicPublishActivity dynamicPublishActivity) {
        this.activity = dynamicPublishActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = DynamicPublishActivity.initialIndex;
        DynamicPublishActivity this$0 = this.activity;
        // launchWhenCreated holds the block until the activity is at least CREATED, and the scope
        // cancels it when the activity is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this$0).launchWhenCreated(new DynamicPublishActivity$publishWhenCreated$1(this$0, null));
    }
}
