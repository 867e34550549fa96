/*
 * Implements Parcelable.Creator for thirty types, picked by the kind given at construction:
 * createFromParcel rebuilds one object of that type and newArray allocates an array of it. Kinds 0
 * to 28 each name one type, and every other value falls to the HLS track metadata entry. Some
 * kinds hand the parcel to the type's own CREATOR or constructor; the rest read fields here.
 * Parcel reads are sequential, so their order has to mirror the order in which the data was
 * written.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableParcelable;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import live.vopa.biz.cp.CpCreationGift;
import live.vopa.biz.cp.CpGiftReward;
import live.vopa.biz.cp.CpInvitationGift;
import live.vopa.biz.cp.CpInvitationState;
import live.vopa.biz.cp.CpInvitationUser;
import live.vopa.biz.cp.CpReceivedInvitation;
import live.vopa.core.ui.dialog.model.CountrySelectOption;
import live.vopa.room.gift.tab.GiftTabSubmissionCommand;

public final class ParcelCreators implements Parcelable.Creator {

    /** Selects which type this creator builds. */
    public final int kind;

    /**
     * Any int is accepted; values outside 0 to 28 select the default branch in both methods.
     */
    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0: {
                // Reads one nested parcelable using this class's loader and wraps it in a new
                // ObservableParcelable set to that value.
                Parcelable object = source.readParcelable(ParcelCreators.class.getClassLoader());
                ObservableField field = new ObservableParcelable<>();
                field.set(object);
                return field;
            }
            case 1: {
                // Kinds 1 and 5 to 8 pass the whole parcel to the type's own parcel constructor.
                return new AccessToken(source);
            }
            case 2: {
                int resultCode = source.readInt();
                // The int after the result code is a presence flag: 0 means no Intent follows and
                // gives null, and any other value means an Intent body comes next.
                Intent data = source.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(source);
                return new ActivityResult(resultCode, data);
            }
            case 3: 
                return ApicFrame.CREATOR.createFromParcel(source);
            case 4: {
                String readString = source.readString();
                // The string comes before the int in the stream, though the constructor takes the
                // int first. requireNonNull throws NullPointerException when the string is null,
                // before the int is read.
                Objects.requireNonNull(readString);
                return new AppInfoTable(source.readInt(), readString);
            }
            case 5: 
                return new AspectRatio(source);
            case 6: {
                return new AuthenticationToken(source);
            }
            case 7: {
                return new AuthenticationTokenClaims(source);
            }
            case 8: {
                return new AuthenticationTokenHeader(source);
            }
            case 9: {
                // Material's own badge state, read by its creator (library).
                return BadgeState.State.CREATOR.createFromParcel(source);
            }
            case 10: 
                return BinaryFrame.CREATOR.createFromParcel(source);
            case 11: 
                return ChapterFrame.CREATOR.createFromParcel(source);
            case 12: 
                return ChapterTocFrame.CREATOR.createFromParcel(source);
            case 13: 
                return CommentFrame.CREATOR.createFromParcel(source);
            case 14: {
                // Arguments are evaluated left to right, so this reads three strings, an int, two
                // strings, then an int flag where any nonzero value means true.
                return new CountrySelectOption(source.readString(), source.readString(), source.readString(), source.readInt(), source.readString(), source.readString(), source.readInt() != 0);
            }
            case 15: {
                long readLong = source.readLong();
                String readString2 = source.readString();
                String readString3 = source.readString();
                long readLong2 = source.readLong();
                int readInt = source.readInt();
                int readInt2 = source.readInt();
                // The count read just before sizes the list, and each element is read through the
                // reward creator; a count of 0 gives an empty list.
                ArrayList arrayList = new ArrayList(readInt2);
                for (int i = 0; i != readInt2; i++) {
                    arrayList.add(CpGiftReward.CREATOR.createFromParcel(source));
                }
                return new CpCreationGift(readLong, readString2, readString3, readLong2, readInt, arrayList);
            }
            case 16: {
                // Five strings and an int are read first. The last value is optional: an int flag
                // of 0 gives null, and any other value is followed by a long.
                return new CpGiftReward(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt(), source.readInt() != 0 ? Long.valueOf(source.readLong()) : null);
            }
            case 17: {
                long readLong3 = source.readLong();
                long readLong4 = source.readLong();
                String readString4 = source.readString();
                String readString5 = source.readString();
                // Read order is two longs, then two strings.
                return new CpInvitationGift(readLong3, readLong4, readString4, readString5);
            }
            case 18: {
                return new CpInvitationUser(source.readLong(), source.readString(), source.readString());
            }
            case 19: {
                long readLong5 = source.readLong();
                // Enum.valueOf throws IllegalArgumentException when the string names no
                // CpInvitationState constant, and NullPointerException when it is null.
                CpInvitationState state = CpInvitationState.valueOf(source.readString());
                CpInvitationUser firstUser = CpInvitationUser.CREATOR.createFromParcel(source);
                CpInvitationUser secondUser = CpInvitationUser.CREATOR.createFromParcel(source);
                CpInvitationGift gift = CpInvitationGift.CREATOR.createFromParcel(source);
                String text = source.readString();
                // Both optional longs share one rule despite the opposite comparisons: a flag of 0
                // gives null, and anything else means a long follows.
                Long firstLong = source.readInt() == 0 ? null : Long.valueOf(source.readLong());
                Long secondLong = source.readInt() != 0 ? Long.valueOf(source.readLong()) : null;
                int readInt3 = source.readInt();
                ArrayList arrayList2 = new ArrayList(readInt3);
                for (int i2 = 0; i2 != readInt3; i2++) {
                    arrayList2.add(CpGiftReward.CREATOR.createFromParcel(source));
                }
                return new CpReceivedInvitation(readLong5, state, firstUser, secondUser, gift, text, firstLong, secondLong, arrayList2);
            }
            case 20: {
                long readLong6 = source.readLong();
                // Rebuilt through the factory method from the single stored point in time.
                return DateValidatorPointBackward.before(readLong6);
            }
            case 21: {
                long readLong7 = source.readLong();
                return DateValidatorPointForward.from(readLong7);
            }
            case 22: 
                return DownloadRequest.CREATOR.createFromParcel(source);
            case 23: 
                return DrmInitData.CREATOR.createFromParcel(source);
            case 24: 
                return EventMessage.CREATOR.createFromParcel(source);
            case 25: {
                FacebookRequestError facebookRequestError;
                // Read by the Facebook SDK's own creator (library).
                facebookRequestError = FacebookRequestError.CREATOR.createFromParcel(source);
                return facebookRequestError;
            }
            case 26: 
                return GeobFrame.CREATOR.createFromParcel(source);
            case 27: {
                String readString6 = source.readString();
                String readString7 = source.readString();
                String readString8 = source.readString();
                int readInt4 = source.readInt();
                boolean z = source.readInt() != 0;
                // After the boolean flag, three ints and then two strings are read in argument
                // order, so the stream must hold them in that order.
                return new GiftTabSubmissionCommand(readString6, readString7, readString8, readInt4, z, source.readInt(), source.readInt(), source.readInt(), source.readString(), source.readString());
            }
            case 28: {
                return GraphRequest.ParcelableResourceWithMimeType.CREATOR.createFromParcel(source);
            }
            default: {
                // Every kind not listed above, negative or large, reads HLS track metadata.
                return HlsTrackMetadataEntry.CREATOR.createFromParcel(source);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same kind numbering as createFromParcel. The two switches must stay in step, or
        // newArray would allocate arrays of a different type than the objects being created.
        switch (kind) {
            case 0: return new ObservableParcelable[size];
            case 1: return new AccessToken[size];
            case 2: return new ActivityResult[size];
            case 3: return new ApicFrame[size];
            case 4: return new AppInfoTable[size];
            case 5: return new AspectRatio[size];
            case 6: return new AuthenticationToken[size];
            case 7: return new AuthenticationTokenClaims[size];
            case 8: return new AuthenticationTokenHeader[size];
            case 9: return new BadgeState.State[size];
            case 10: return new BinaryFrame[size];
            case 11: return new ChapterFrame[size];
            case 12: return new ChapterTocFrame[size];
            case 13: return new CommentFrame[size];
            case 14: return new CountrySelectOption[size];
            case 15: return new CpCreationGift[size];
            case 16: return new CpGiftReward[size];
            case 17: return new CpInvitationGift[size];
            case 18: return new CpInvitationUser[size];
            case 19: return new CpReceivedInvitation[size];
            case 20: return new DateValidatorPointBackward[size];
            case 21: return new DateValidatorPointForward[size];
            case 22: return new DownloadRequest[size];
            case 23: return new DrmInitData[size];
            case 24: return new EventMessage[size];
            case 25: return new FacebookRequestError[size];
            case 26: return new GeobFrame[size];
            case 27: return new GiftTabSubmissionCommand[size];
            case 28: return new GraphRequest.ParcelableResourceWithMimeType[size];
            default: return new HlsTrackMetadataEntry[size];
        }
    }
}
