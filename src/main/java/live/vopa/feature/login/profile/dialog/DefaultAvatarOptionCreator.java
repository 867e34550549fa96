/*
 * Rebuilds a DefaultAvatarOption from a Parcel in a fixed order: two strings, a gender read by
 * enum name, and an int where any nonzero value means true. valueOf throws on an unknown or null
 * gender name.
 */
package live.vopa.feature.login.profile.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import live.vopa.feature.login.profile.LoginProfileContract;

public final class DefaultAvatarOptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new TakePictureDialog.DefaultAvatarOption(parcel.readString(), parcel.readString(), LoginProfileContract.Gender.valueOf(parcel.readString()), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array holds nulls, with its length taken from the argument.
        return new TakePictureDialog.DefaultAvatarOption[i];
    }
}
