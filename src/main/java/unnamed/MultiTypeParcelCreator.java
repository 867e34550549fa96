/*
 * One Parcelable.Creator shared by many parcelable types. The kind value chooses which type
 * createFromParcel builds and which element type newArray allocates. Both methods use the same
 * mapping for kinds 0 to 28, and any other kind falls to PrivFrame, so each creator must be built
 * with the kind of the type it serves. Some kinds hand the Parcel to the target's own constructor;
 * the rest read fields here. Those reads must follow exactly the order and widths the writer used,
 * because a Parcel carries no field names.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;
import com.google.android.exoplayer2.metadata.id3.MlltFrame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.Objects;

public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the target type; it is fixed at construction and read on every call to either
     * method.
     */
    public final int kind;

    public MultiTypeParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared locals: descriptionCompat stays null unless case 8 builds one, i is the loop
        // index for cases 24 and 25, and flag is the last boolean of cases 4 and 5, cleared only
        // by a zero byte.
        MediaDescriptionCompat descriptionCompat = null;
        int i = 0;
        boolean flag = true;
        switch (this.kind) {
            case 0:
                // Here and in the other one-line cases, the target's own Parcel constructor does
                // all the reading.
                return new IcyHeaders(parcel);
            case 1:
                return new IcyInfo(parcel);
            case 2:
                // The IntentSender is required, and a null one throws here. The Intent that
                // follows may be null, and the two ints come after it in that order.
                Objects.requireNonNull(parcel);
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Objects.requireNonNull(readParcelable);
                IntentSender intentSender = (IntentSender) readParcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, intent, readInt, readInt2);
                return intentSenderRequest;
            case 3:
                return new InternalFrame(parcel);
            case 4:
                // Reads follow the writer's layout field by field, with longs, strings, ints and
                // the float each at their own width, and each boolean stored as one byte where any
                // nonzero value means true.
                LocalMedia localMedia = new LocalMedia();
                localMedia.D = -1L;
                localMedia.a = parcel.readLong();
                localMedia.b = parcel.readString();
                localMedia.c = parcel.readString();
                localMedia.d = parcel.readString();
                localMedia.e = parcel.readString();
                localMedia.f = parcel.readString();
                localMedia.g = parcel.readString();
                localMedia.h = parcel.readString();
                localMedia.i = parcel.readString();
                localMedia.j = parcel.readLong();
                localMedia.k = parcel.readByte() != (byte) 0;
                localMedia.l = parcel.readByte() != (byte) 0;
                localMedia.m = parcel.readInt();
                localMedia.n = parcel.readInt();
                localMedia.o = parcel.readString();
                localMedia.p = parcel.readInt();
                localMedia.q = parcel.readByte() != (byte) 0;
                localMedia.r = parcel.readByte() != (byte) 0;
                localMedia.s = parcel.readInt();
                localMedia.t = parcel.readInt();
                localMedia.u = parcel.readInt();
                localMedia.v = parcel.readInt();
                localMedia.w = parcel.readInt();
                localMedia.x = parcel.readInt();
                localMedia.y = parcel.readFloat();
                localMedia.z = parcel.readLong();
                localMedia.A = parcel.readByte() != (byte) 0;
                localMedia.B = parcel.readString();
                localMedia.C = parcel.readString();
                localMedia.D = parcel.readLong();
                localMedia.E = parcel.readLong();
                localMedia.F = parcel.readString();
                localMedia.G = parcel.readByte() != (byte) 0;
                localMedia.X = parcel.readByte() != (byte) 0;
                // The final byte sets Y: 0 gives false, and any other value keeps true.
                if (parcel.readByte() == 0) {
                    flag = false;
                }
                localMedia.Y = flag;
                return localMedia;
            case 5:
                // Defaults are set first (a at -1, g empty, h at 1), and the reads below replace
                // each of them.
                LocalMediaFolder localMediaFolder = new LocalMediaFolder(0);
                localMediaFolder.a = -1L;
                localMediaFolder.g = new ArrayList<>();
                localMediaFolder.h = 1;
                localMediaFolder.a = parcel.readLong();
                localMediaFolder.b = parcel.readString();
                localMediaFolder.c = parcel.readString();
                localMediaFolder.d = parcel.readString();
                localMediaFolder.e = parcel.readInt();
                localMediaFolder.f = parcel.readByte() != (byte) 0;
                // Nested items are rebuilt through LocalMedia.CREATOR from a count-prefixed typed
                // list; a stored count of -1 gives a null list.
                localMediaFolder.g = parcel.createTypedArrayList(LocalMedia.CREATOR);
                localMediaFolder.h = parcel.readInt();
                if (parcel.readByte() == 0) {
                    flag = false;
                }
                localMediaFolder.i = flag;
                return localMediaFolder;
            case 6:
                return new MdtaMetadataEntry(parcel);
            case 7:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 8:
                // The framework MediaDescription is read first, and a null result makes this case
                // return null.
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                if (createFromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    Bundle bundle;
                    String mediaId = MediaDescriptionApi.getMediaId(mediaDescription);
                    CharSequence title = MediaDescriptionApi.getTitle(mediaDescription);
                    CharSequence subtitle = MediaDescriptionApi.getSubtitle(mediaDescription);
                    CharSequence description = MediaDescriptionApi.getDescription(mediaDescription);
                    Bitmap iconBitmap = MediaDescriptionApi.getIconBitmap(mediaDescription);
                    Uri iconUri = MediaDescriptionApi.getIconUri(mediaDescription);
                    Bundle extras = MediaDescriptionApi.getExtras(mediaDescription);
                    Uri uri = null;
                    if (extras != null) {
                        // Extras pass through MediaBundles.unparcel before any key is read; absent
                        // extras leave bundle null.
                        bundle = MediaBundles.unparcel(extras);
                    } else {
                        bundle = null;
                    }
                    String nullBundleFlagKey = "android.support.v4.media.description.NULL_BUNDLE_FLAG";
                    String mediaUriKey = "android.support.v4.media.description.MEDIA_URI";
                    // The media URI may travel inside extras under mediaUriKey; with no bundle,
                    // uri stays null.
                    if (bundle != null) {
                        uri = (Uri) bundle.getParcelable(mediaUriKey);
                    }
                    if (uri != null) {
                        // A set uri implies a non-null bundle. A bundle holding the null-bundle
                        // flag plus exactly one other entry existed only to carry the URI, so
                        // extras become null. Otherwise both helper keys are removed and the
                        // caller's own keys stay. Example: {MEDIA_URI, NULL_BUNDLE_FLAG} gives
                        // null extras, while {MEDIA_URI, x} keeps {x}.
                        if (!bundle.containsKey(nullBundleFlagKey) || bundle.size() != 2) {
                            bundle.remove(mediaUriKey);
                            bundle.remove(nullBundleFlagKey);
                        } else {
                            bundle = null;
                        }
                    }
                    // With no URI in extras, the URI comes from MediaUriApi instead.
                    if (uri == null) {
                        uri = MediaUriApi.getMediaUri(mediaDescription);
                    }
                    descriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, bundle, uri);
                    // The framework object is kept in i alongside the copied fields.
                    descriptionCompat.i = mediaDescription;
                }
                return descriptionCompat;
            case 9:
                return new MediaMetadataCompat(parcel);
            case 10:
                return new MediaSessionCompat$QueueItem(parcel);
            case 11:
                // A null class loader makes Parcel use its default loader for the inner token; the
                // second constructor argument is null.
                Parcelable token = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(token, null);
            case 12:
                return new Metadata(parcel);
            case 13:
                return new MlltFrame(parcel);
            case 14:
                return new MotionPhotoMetadata(parcel);
            case 15:
                boolean booleanValue;
                // Written as an int: exactly 1 means true, and any other value means false.
                if (parcel.readInt() == 1) {
                    booleanValue = true;
                } else {
                    booleanValue = false;
                }
                // The value goes straight into field h of a new instance; cases 16 to 22 do the
                // same with their own types.
                ObservableBoolean observableBoolean = new ObservableBoolean();
                observableBoolean.h = booleanValue;
                return observableBoolean;
            case 16:
                byte byteValue = parcel.readByte();
                ObservableByte observableByte = new ObservableByte();
                observableByte.h = byteValue;
                return observableByte;
            case 17:
                // A char travels as an int, and the cast keeps only the low 16 bits.
                char charValue = (char) parcel.readInt();
                ObservableChar observableChar = new ObservableChar();
                observableChar.h = charValue;
                return observableChar;
            case 18:
                double doubleValue = parcel.readDouble();
                ObservableDouble observableDouble = new ObservableDouble();
                observableDouble.h = doubleValue;
                return observableDouble;
            case 19:
                float floatValue = parcel.readFloat();
                ObservableFloat observableFloat = new ObservableFloat();
                observableFloat.h = floatValue;
                return observableFloat;
            case 20:
                int intValue = parcel.readInt();
                ObservableInt observableInt = new ObservableInt();
                observableInt.h = intValue;
                return observableInt;
            case 21:
                long longValue = parcel.readLong();
                ObservableLong observableLong = new ObservableLong();
                observableLong.h = longValue;
                return observableLong;
            case 22:
                // A short travels as an int, and the cast keeps only the low 16 bits, so 65537
                // would read back as 1.
                short shortValue = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.h = shortValue;
                return observableShort;
            case 23:
                return new ParcelImpl(parcel);
            case 24:
                // The layout is a count, then an int array of keys, then a boolean array of
                // values. readIntArray and readBooleanArray fill arrays sized by count, and the
                // stored lengths must match it. Pairs are then put in order, so a repeated key
                // keeps its last value.
                int booleanCount = parcel.readInt();
                SparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(booleanCount);
                int[] booleanKeys = new int[booleanCount];
                boolean[] booleanValues = new boolean[booleanCount];
                parcel.readIntArray(booleanKeys);
                parcel.readBooleanArray(booleanValues);
                while (i < booleanCount) {
                    parcelableSparseBooleanArray.put(booleanKeys[i], booleanValues[i]);
                    i++;
                }
                return parcelableSparseBooleanArray;
            case 25:
                // Same layout as case 24 but with int values; a count of 0 gives an empty array
                // and skips the loop.
                int intCount = parcel.readInt();
                SparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(intCount);
                int[] intKeys = new int[intCount];
                int[] intValues = new int[intCount];
                parcel.readIntArray(intKeys);
                parcel.readIntArray(intValues);
                while (i < intCount) {
                    parcelableSparseIntArray.put(intKeys[i], intValues[i]);
                    i++;
                }
                return parcelableSparseIntArray;
            case 26:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Fields are read in the order a, c, d, e, b, which must match the order they were
                // written.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 27:
                return new PictureFrame(parcel);
            case 28:
                return new PlaybackStateCompat(parcel);
            // Any kind outside 0 to 28, negative ones included, lands here.
            default:
                return new PrivFrame(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Follows the createFromParcel mapping kind for kind, with i as the array length; the new
        // array holds only nulls.
        switch (this.kind) {
            case 0:
                return new IcyHeaders[i];
            case 1:
                return new IcyInfo[i];
            case 2:
                return new IntentSenderRequest[i];
            case 3:
                return new InternalFrame[i];
            case 4:
                return new LocalMedia[i];
            case 5:
                return new LocalMediaFolder[i];
            case 6:
                return new MdtaMetadataEntry[i];
            case 7:
                return new MediaBrowserCompat$MediaItem[i];
            case 8:
                return new MediaDescriptionCompat[i];
            case 9:
                return new MediaMetadataCompat[i];
            case 10:
                return new MediaSessionCompat$QueueItem[i];
            case 11:
                return new MediaSessionCompat$Token[i];
            case 12:
                return new Metadata[i];
            case 13:
                return new MlltFrame[i];
            case 14:
                return new MotionPhotoMetadata[i];
            case 15:
                return new ObservableBoolean[i];
            case 16:
                return new ObservableByte[i];
            case 17:
                return new ObservableChar[i];
            case 18:
                return new ObservableDouble[i];
            case 19:
                return new ObservableFloat[i];
            case 20:
                return new ObservableInt[i];
            case 21:
                return new ObservableLong[i];
            case 22:
                return new ObservableShort[i];
            case 23:
                return new ParcelImpl[i];
            case 24:
                return new ParcelableSparseBooleanArray[i];
            case 25:
                return new ParcelableSparseIntArray[i];
            case 26:
                return new ParcelableVolumeInfo[i];
            case 27:
                return new PictureFrame[i];
            case 28:
                return new PlaybackStateCompat[i];
            default:
                return new PrivFrame[i];
        }
    }
}
