/*
 * Immutable screen state: a snapshot, loading and favourite-submitting flags, an optional error, a
 * charm string, an optional background video path, banners and a music-expanded flag. Changes are
 * made by building a new instance through copy$default. equals, hashCode and toString cover all
 * eight fields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class UiState10 {
    public final List banners;
    public final String backgroundVideoPath;
    public final String charm;
    public final String error;
    public final boolean isFavoriteSubmitting;
    public final boolean isLoading;
    public final boolean isMusicExpanded;
    public final RoomSnapshot snapshot;

    public UiState10(RoomSnapshot roomSnapshot, boolean z, String str, boolean z2, String str2, String str3, List list, boolean z3) {
        this.snapshot = roomSnapshot;
        this.isLoading = z;
        this.error = str;
        this.isFavoriteSubmitting = z2;
        this.charm = str2;
        this.backgroundVideoPath = str3;
        this.banners = list;
        this.isMusicExpanded = z3;
    }

    /**
     * Each set bit of i keeps the current field, and a clear bit takes the argument: 1 snapshot, 2
     * isLoading, 4 error, 8 isFavoriteSubmitting, 16 charm, 32 backgroundVideoPath, 64 banners,
     * 128 isMusicExpanded. For example, i = 253 (all bits but 2) with z = true copies everything
     * except isLoading, which becomes true.
     */
    public static UiState10 copy$default(UiState10 uiState10, RoomSnapshot roomSnapshot, boolean z, String str, boolean z2, String str2, String str3, List list, boolean z3, int i) {
        boolean z4;
        String str4;
        String str5;
        List list2;
        String str6;
        boolean z5;
        RoomSnapshot roomSnapshot2;
        boolean z6;
        if ((i & 1) != 0) {
            roomSnapshot2 = uiState10.snapshot;
        } else {
            roomSnapshot2 = roomSnapshot;
        }
        if ((i & 2) != 0) {
            z6 = uiState10.isLoading;
        } else {
            z6 = z;
        }
        if ((i & 4) != 0) {
            str4 = uiState10.error;
        } else {
            str4 = str;
        }
        if ((i & 8) != 0) {
            z4 = uiState10.isFavoriteSubmitting;
        } else {
            z4 = z2;
        }
        if ((i & 16) != 0) {
            str5 = uiState10.charm;
        } else {
            str5 = str2;
        }
        if ((i & 32) != 0) {
            str6 = uiState10.backgroundVideoPath;
        } else {
            str6 = str3;
        }
        if ((i & 64) != 0) {
            list2 = uiState10.banners;
        } else {
            list2 = list;
        }
        if ((i & 128) != 0) {
            z5 = uiState10.isMusicExpanded;
        } else {
            z5 = z3;
        }
        // A null source state, snapshot, charm or banners raises a NullPointerException here;
        // error and backgroundVideoPath may stay null.
        uiState10.getClass();
        roomSnapshot2.getClass();
        str5.getClass();
        list2.getClass();
        return new UiState10(roomSnapshot2, z6, str4, z4, str5, str6, list2, z5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState10)) {
            return false;
        }
        UiState10 uiState10 = (UiState10) obj;
        if (!Intrinsics.f(this.snapshot, uiState10.snapshot) || this.isLoading != uiState10.isLoading || !Intrinsics.f(this.error, uiState10.error) || this.isFavoriteSubmitting != uiState10.isFavoriteSubmitting || !Intrinsics.f(this.charm, uiState10.charm) || !Intrinsics.f(this.backgroundVideoPath, uiState10.backgroundVideoPath) || !Intrinsics.f(this.banners, uiState10.banners) || this.isMusicExpanded != uiState10.isMusicExpanded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in constructor order. error and
        // backgroundVideoPath add 0 when null, while snapshot, charm and banners are dereferenced
        // directly.
        int hashCode = (this.snapshot.hashCode() * 31 + Boolean.hashCode(this.isLoading)) * 31;
        String str = this.error;
        int d = (((hashCode + (str == null ? 0 : str.hashCode())) * 31 + Boolean.hashCode(this.isFavoriteSubmitting)) * 31 + this.charm.hashCode()) * 31;
        String str2 = this.backgroundVideoPath;
        int i = (d + (str2 != null ? str2.hashCode() : 0)) * 31;
        int k = (i + this.banners.hashCode()) * 31;
        return Boolean.hashCode(this.isMusicExpanded) + k;
    }

    @Override
    public final String toString() {
        // The label reads UiState rather than the class name.
        StringBuilder m = new StringBuilder("UiState(snapshot=");
        m.append(this.snapshot);
        m.append(", isLoading=");
        m.append(this.isLoading);
        m.append(", error=");
        m.append(this.error);
        m.append(", isFavoriteSubmitting=");
        m.append(this.isFavoriteSubmitting);
        m.append(", charm=");
        m.append(this.charm).append(", backgroundVideoPath=").append(this.backgroundVideoPath).append(", banners=");
        m.append(this.banners);
        m.append(", isMusicExpanded=");
        m.append(this.isMusicExpanded);
        m.append(")");
        return m.toString();
    }

    /**
     * Default state: empty snapshot, not loading, no error, not submitting, charm "0", no video,
     * empty banners and music not expanded.
     */
    public UiState10() {
        this(new RoomSnapshot(), false, null, false, "0", null, EmptyList.INSTANCE, false);
    }
}
