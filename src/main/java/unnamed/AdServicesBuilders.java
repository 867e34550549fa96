/*
 * Static helpers that return new builders from the Android ad services API for ad data, custom
 * audiences, join requests and trusted bidding data. They also return two fixed values: an empty
 * signals object and an ad-tech identifier parsed from a constant domain string.
 */
package unnamed;

import android.adservices.common.AdData;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

public abstract class AdServicesBuilders {
    public static void initAdData() {
    }

    public static void initCustomAudience() {
    }

    public static void initJoinRequest() {
    }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    /**
     * Sets metadata on the caller's builder, replacing any earlier metadata, and returns that same
     * builder so calls can be chained.
     */
    public static AdData.Builder withNonRealAdMetadata(AdData.Builder builder) {
        return builder.setMetadata("{'isRealAd': false}");
    }

    /**
     * Signals are parsed from an empty JSON object, for calls that require a signals value but
     * carry no data.
     */
    public static AdSelectionSignals emptySignals() {
        return AdSelectionSignals.fromString("{}");
    }

    public static AdTechIdentifier facebookIdentifier() {
        return AdTechIdentifier.fromString("facebook.com");
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder newTrustedBiddingBuilder() {
        return new TrustedBiddingData.Builder();
    }

    public static void initTrustedBidding() {
    }
}
