package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.os.ResultReceiver;

import com.facebook.Profile;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;
import com.luck.picture.lib.magical.ViewParams;

import java.util.ArrayList;

import live.vopa.biz.media.SelectPicOptions;

public final class MultiParcelCreator implements Parcelable.Creator {

    public final int kind;

    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new PrivateCommand(parcel);
            case 1:
                return new Profile(parcel);
            case 2: {
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                rangeDateSelector.b = null;
                rangeDateSelector.c = null;
                rangeDateSelector.d = null;
                rangeDateSelector.e = null;
                rangeDateSelector.b = (Long) parcel.readValue(Long.class.getClassLoader());
                rangeDateSelector.c = (Long) parcel.readValue(Long.class.getClassLoader());
                return rangeDateSelector;
            }
            case 3: {
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingStyle, ratingValue);
            }
            case 4:
                return new Requirements(parcel.readInt());
            case 5: {
                ResultReceiver receiver = new ResultReceiver();
                IBinder binder = parcel.readStrongBinder();
                ResultReceiverInterface callback = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
                    if (local != null && local instanceof ResultReceiverInterface) {
                        callback = (ResultReceiverInterface) local;
                    } else {
                        ResultReceiverProxy proxy = new ResultReceiverProxy();
                        callback = proxy;
                        proxy.remote = binder;
                    }
                }
                receiver.a = callback;
                return receiver;
            }
            case 6: {
                int version = parcel.readInt();
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                boolean thirdFlag = parcel.readInt() != 0;
                SelectPicOptions obj = new SelectPicOptions(firstFlag, secondFlag, thirdFlag, version, firstValue, secondValue);
                return obj;
            }
            case 7: {
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                singleDateSelector.a = (Long) parcel.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            }
            case 8:
                return new SmtaMetadataEntry(parcel);
            case 9:
                return new SpliceInsertCommand(parcel);
            case 10:
                return new SpliceNullCommand();
            case 11:
                return new SpliceScheduleCommand(parcel);
            case 12:
                return new StreamKey(parcel);
            case 13:
                return new TextInformationFrame(parcel);
            case 14: {
                long firstLong = parcel.readLong();
                long secondLong = parcel.readLong();
                return new TimeSignalCommand(firstLong, secondLong);
            }
            case 15:
                return new UrlLinkFrame(parcel);
            case 16: {
                ViewParams viewParams = new ViewParams();
                viewParams.a = parcel.readInt();
                viewParams.b = parcel.readInt();
                viewParams.c = parcel.readInt();
                viewParams.d = parcel.readInt();
                return viewParams;
            }
            case 17:
                return new VorbisComment(parcel);
            case 18:
                return new com.google.android.exoplayer2.metadata.flac.VorbisComment(parcel);
            case 19: {
                int end = ParcelReader.readObjectEnd(parcel);
                int firstInt = 0;
                Bundle bundle = null;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable = new GoogleSignInOptionsExtensionParcelable(firstInt, secondInt, bundle);
                return googleSignInOptionsExtensionParcelable;
            }
            case 20: {
                int end = ParcelReader.readObjectEnd(parcel);
                int firstInt = 0;
                int secondInt = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                BitmapTeleporter bitmapTeleporter = new BitmapTeleporter(firstInt, parcelFileDescriptor, secondInt);
                return bitmapTeleporter;
            }
            case 21: {
                int end = ParcelReader.readObjectEnd(parcel);
                int firstInt = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            text = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                ClientIdentity clientIdentity = new ClientIdentity(firstInt, text);
                return clientIdentity;
            }
            case 22: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean available = false;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            available = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                ModuleAvailabilityResponse moduleAvailabilityResponse = new ModuleAvailabilityResponse(available, secondInt);
                return moduleAvailabilityResponse;
            }
            case 23: {
                int end = ParcelReader.readObjectEnd(parcel);
                int firstInt = 0;
                int secondInt = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            text = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                FavaDiagnosticsEntity favaDiagnosticsEntity = new FavaDiagnosticsEntity(firstInt, text, secondInt);
                return favaDiagnosticsEntity;
            }
            case 24: {
                int end = ParcelReader.readObjectEnd(parcel);
                int firstInt = 0;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            list = ParcelReader.readTypedList(parcel, header, MethodInvocation.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                TelemetryData telemetryData = new TelemetryData(firstInt, list);
                return telemetryData;
            }
            case 25: {
                int end = ParcelReader.readObjectEnd(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                ModuleInstallIntentResponse moduleInstallIntentResponse = new ModuleInstallIntentResponse(pendingIntent);
                return moduleInstallIntentResponse;
            }
            case 26: {
                int end = ParcelReader.readObjectEnd(parcel);
                StringToIntConverter stringToIntConverter = null;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringToIntConverter = (StringToIntConverter) ParcelReader.readParcelable(parcel, header, StringToIntConverter.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                zaa converterWrapper = new zaa(firstInt, stringToIntConverter);
                return converterWrapper;
            }
            case 27: {
                int end = ParcelReader.readObjectEnd(parcel);
                int firstInt = 0;
                int secondInt = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                com.google.android.gms.signin.internal.zaa signInResponse = new com.google.android.gms.signin.internal.zaa(firstInt, secondInt, intent);
                return signInResponse;
            }
            case 28: {
                int end = ParcelReader.readObjectEnd(parcel);
                int firstInt = 0;
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                Uri uri = null;
                String text7 = null;
                String text9 = null;
                long longValue = 0;
                ArrayList scopes = null;
                String text11 = null;
                String text12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            text2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            text3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            text4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            text5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            text7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            text9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            text11 = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            text12 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                GoogleSignInAccount googleSignInAccount = new GoogleSignInAccount(firstInt, text2, text3, text4, text5, uri, text7, longValue, text9, scopes, text11, text12);
                return googleSignInAccount;
            }
            default: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean flag = false;
                ArrayList features = null;
                String text3 = null;
                String text4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            features = ParcelReader.readTypedList(parcel, header, Feature.CREATOR);
                            break;
                        case 2:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            text3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            text4 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                ApiFeatureRequest apiFeatureRequest = new ApiFeatureRequest(features, flag, text3, text4);
                return apiFeatureRequest;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: return new PrivateCommand[size];
            case 1: return new Profile[size];
            case 2: return new RangeDateSelector[size];
            case 3: return new RatingCompat[size];
            case 4: return new Requirements[size];
            case 5: return new ResultReceiver[size];
            case 6: return new SelectPicOptions[size];
            case 7: return new SingleDateSelector[size];
            case 8: return new SmtaMetadataEntry[size];
            case 9: return new SpliceInsertCommand[size];
            case 10: return new SpliceNullCommand[size];
            case 11: return new SpliceScheduleCommand[size];
            case 12: return new StreamKey[size];
            case 13: return new TextInformationFrame[size];
            case 14: return new TimeSignalCommand[size];
            case 15: return new UrlLinkFrame[size];
            case 16: return new ViewParams[size];
            case 17: return new VorbisComment[size];
            case 18: return new com.google.android.exoplayer2.metadata.flac.VorbisComment[size];
            case 19: return new GoogleSignInOptionsExtensionParcelable[size];
            case 20: return new BitmapTeleporter[size];
            case 21: return new ClientIdentity[size];
            case 22: return new ModuleAvailabilityResponse[size];
            case 23: return new FavaDiagnosticsEntity[size];
            case 24: return new TelemetryData[size];
            case 25: return new ModuleInstallIntentResponse[size];
            case 26: return new zaa[size];
            case 27: return new com.google.android.gms.signin.internal.zaa[size];
            case 28: return new GoogleSignInAccount[size];
            default: return new ApiFeatureRequest[size];
        }
    }
}
