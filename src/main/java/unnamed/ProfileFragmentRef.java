/*
 * Holds a final reference to one login profile fragment and has no behaviour of its own.
 */
package unnamed;

import live.vopa.feature.login.profile.LoginProfileFragment;

public final class ProfileFragmentRef {
    public final LoginProfileFragment fragment;

    public ProfileFragmentRef(LoginProfileFragment fragment) {
        this.fragment = fragment;
    }
}
