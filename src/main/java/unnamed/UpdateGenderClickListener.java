/*
 * Routes a click to one of two static handlers on UpdateGenderFragment, chosen by the kind fixed
 * at construction; both get the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.usermanage.friend.my.gender.UpdateGenderFragment;

public final class UpdateGenderClickListener implements View.OnClickListener {
    public final int kind;
    public final UpdateGenderFragment fragment;

    public UpdateGenderClickListener(UpdateGenderFragment updateGenderFragment, int i) {
        this.kind = i;
        this.fragment = updateGenderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        UpdateGenderFragment updateGenderFragment = this.fragment;
        switch (i) {
            case 0:
                UpdateGenderFragment.j(updateGenderFragment, view);
                break;
            // Any kind other than 0, not only 1, goes to k.
            default:
                UpdateGenderFragment.k(updateGenderFragment, view);
                break;
        }
    }
}
