/*
 * Immutable UI state for the VIP privilege settings: the loaded settings (null until they arrive)
 * and loading and saving flags. copy builds variants by bitmask. The getters derive whether the
 * switches are enabled and which mode each one shows, falling back to disabled and off while
 * settings is null.
 */
package unnamed;

import live.vopa.base.bean.vip.VipPrivacyBean;

public final class PrivilegeUiState {
    public final VipPrivacyBean settings;
    public final boolean isLoading;
    public final boolean isSaving;

    public PrivilegeUiState(VipPrivacyBean vipPrivacyBean, boolean z, boolean z2) {
        this.settings = vipPrivacyBean;
        this.isLoading = z;
        this.isSaving = z2;
    }

    /**
     * Each set bit in i keeps the current field, and each clear bit takes the argument: bit 1 is
     * settings, bit 2 is isLoading, bit 4 is isSaving. For example, mask 5 keeps settings and
     * isSaving and sets isLoading from z.
     */
    public static PrivilegeUiState copy(PrivilegeUiState state, VipPrivacyBean vipPrivacyBean, boolean z, boolean z2, int i) {
        VipPrivacyBean vipPrivacyBean2;
        if ((i & 1) != 0) {
            vipPrivacyBean2 = state.settings;
        } else {
            vipPrivacyBean2 = vipPrivacyBean;
        }
        if ((i & 2) != 0) {
            z = state.isLoading;
        }
        if ((i & 4) != 0) {
            z2 = state.isSaving;
        }
        return new PrivilegeUiState(vipPrivacyBean2, z, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivilegeUiState)) {
            return false;
        }
        PrivilegeUiState other = (PrivilegeUiState) obj;
        // Settings are compared null-safely, so two states that both lack settings can be equal.
        if (!Equality.areEqual(this.settings, other.settings)) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        return this.isSaving == other.isSaving;
    }

    @Override
    public final int hashCode() {
        VipPrivacyBean vipPrivacyBean = this.settings;
        // The settings hash (0 when null) times 31 is combined with isLoading, then isSaving's
        // hash is added. Only fields that equals compares feed the hash.
        return Boolean.hashCode(this.isSaving) + FragmentTransactions.hashBoolean((vipPrivacyBean == null ? 0 : vipPrivacyBean.hashCode()) * 31, 31, this.isLoading);
    }

    @Override
    public final String toString() {
        // The output has the form PrivilegeUiState(settings=..., isLoading=..., isSaving=...).
        return TextBuilders.finish(new StringBuilder("PrivilegeUiState(settings=").append(this.settings).append(", isLoading=").append(this.isLoading)
                .append(", isSaving="), this.isSaving, ")");
    }

    /** Whether the user's VIP level opens the privilege switches (no settings yet: closed). */
    public final boolean getEnable() {
        return this.settings != null && this.settings.getVipLevel() > 0;
    }

    /** The stealth switch's mode: 1 on, 2 off (off until the settings load). */
    public final int getStealthMode() {
        return this.settings != null ? this.settings.isInvisible() : 2;
    }

    /** The reject-invitations switch's mode: 1 on, 2 off (off until the settings load). */
    public final int getPrivilegeMode() {
        return this.settings != null ? this.settings.getRejectInvite() : 2;
    }
}
