/*
 * Converts CP overview responses into overview, relation, profile and benefit URL models, checking
 * each response field it relies on. toCpOverview and toProfileOverview use the bound flag to
 * decide whether to map a relation through toCpRelation. That method works out viewer and partner
 * from the two user ids, and its level is then passed to toCpBenefits. Every benefit URL goes
 * through validateBenefitUrl, which gates on the benefit's required level and accepts only http or
 * https URLs with a host. The heart URL is resolved against the card's resource URL. isUnbound
 * separately reads a relation record to tell the UNBOUND state from ACTIVE.
 */
package live.vopa.biz.cp.relation;

import java.net.URI;
import java.net.URISyntaxException;

import live.vopa.biz.cp.CpBenefitsVo;
import live.vopa.biz.cp.CpDisplayBenefitVo;
import live.vopa.biz.cp.CpInvitationVo;
import live.vopa.biz.cp.CpOverviewUserVo;

import kotlin.text.StringsKt;
import unnamed.CpProfile;
import unnamed.CpPendingInvitation;
import live.vopa.core.network.exception.NetworkFailureType;
import live.vopa.core.network.exception.NetworkRequestException;
import unnamed.CpOverview;
import unnamed.Equality;
import unnamed.Logger3;
import unnamed.StringUtils;
import unnamed.CpRelation;
import unnamed.DebugUtils;
import live.vopa.biz.cp.CpOverviewVo;
import live.vopa.biz.cp.CpRelationVo;
import unnamed.CpBenefitUrls;

public abstract class CpRelationMapping {
    /**
     * Returns the source URL, resolved against the base when relative, if the benefit is unlocked
     * at the given level and the URL is http(s) with a host and without user info.
     */
    public static final String validateBenefitUrl(CpDisplayBenefitVo benefit, Long cpLevel, String source, String base) {
        if (benefit == null) {
            return null;
        }
        Integer sourceLevel = benefit.getSourceLevel();
        if (sourceLevel != null) {
            int requiredLevel = sourceLevel;
            // A benefit counts as unlocked when its level is positive and not above the CP level.
            // With no CP level, for example when there is no relation, any positive level passes;
            // level 3 against CP level 2 is rejected. A zero or negative level always returns
            // null.
            if (requiredLevel > 0 && (cpLevel == null || requiredLevel <= cpLevel) && source != null) {
                String value = StringUtils.trim(source).toString();
                if (value != null) {
                    // A source that trims to empty is treated as absent.
                    if (value.length() <= 0) {
                        value = null;
                    }
                    if (value != null) {
                        try {
                            URI uri = new URI(value);
                            // A relative reference that still carries an authority, such as a
                            // scheme-relative "//host/path", is rejected. Any other relative
                            // reference needs a base to resolve against.
                            if (!uri.isAbsolute()) {
                                if (uri.getRawAuthority() != null) {
                                    return null;
                                }
                                if (base == null) {
                                    return null;
                                }
                                String baseUri = StringUtils.trim(base).toString();
                                if (baseUri == null) {
                                    return null;
                                }
                                // A relative path such as "heart.png", resolved against a base
                                // whose path is "/a/card.png", becomes "/a/heart.png" under the
                                // base's scheme and host. A malformed base ends in the catch below
                                // and yields null.
                                uri = new URI(baseUri).resolve(uri);
                            }
                            String resolved = uri.toString();
                            // The scheme is compared ignoring case, so "HTTPS" also passes. The
                            // returned string is the resolved form, not the trimmed input.
                            if (StringsKt.equals(uri.getScheme(), "https", true)
                                    || StringsKt.equals(uri.getScheme(), "http", true)) {
                                String host = uri.getHost();
                                if (host != null && !StringUtils.isBlank(host) && uri.getUserInfo() == null) {
                                    return resolved;
                                }
                            }
                        } catch (URISyntaxException e) {}
                    }
                }
            }
        }
        return null;
    }

    /**
     * Validates the benefit's resource URL with no base, so only absolute http(s) URLs are
     * returned and relative ones give null.
     */
    public static String toBenefitUrl(CpDisplayBenefitVo benefit, Long cpLevel) {
        return validateBenefitUrl(benefit, cpLevel, benefit != null ? benefit.getResourceUrl() : null, null);
    }

    /**
     * The record must belong to the expected relation and be in one of the two known states.
     * Returns true for UNBOUND and false for ACTIVE; any other state fails the check.
     */
    public static final boolean isUnbound(CpRelationVo record, long relationId) {
        long id = DebugUtils.requireLong(record, RelationIdProperty.INSTANCE);
        DebugUtils.check(id == relationId, () -> "Failed requirement.");
        String state = (String) DebugUtils.requireValue(record, StatusProperty.INSTANCE);
        DebugUtils.check(state.equals("UNBOUND") || state.equals("ACTIVE"), () -> "Failed requirement.");
        return state.equals("UNBOUND");
    }

    /**
     * No viewer id is passed to toCpRelation, so the viewer is read from the relation record
     * itself.
     */
    public static final CpOverview toCpOverview(CpOverviewVo source) {
        boolean hasRelation = (Boolean) DebugUtils.requireValue(source,
                BoundProperty.INSTANCE);
        CpRelation mappedRelation;
        if (hasRelation) {
            mappedRelation = toCpRelation(
                    (CpRelationVo) DebugUtils.requireValue(source, RelationProperty.INSTANCE),
                    source.getFirstUser(), source.getSecondUser(), null);
        } else {
            // An overview that is not bound must not carry a relation object.
            DebugUtils.check(source.getRelation() == null, () -> "Failed requirement.");
            mappedRelation = null;
        }
        // Read as a required long from the incoming pending count property and passed through as
        // the overview's count.
        long cpCount = DebugUtils.requireLong(source, IncomingPendingCountProperty.INSTANCE);
        CpInvitationVo pending = source.getPendingInvitation();
        CpPendingInvitation mappedPending;
        if (pending != null) {
            // A pending invitation in the response must be in the PENDING state; its expiry string
            // is passed on as it is.
            DebugUtils.check(Equality.areEqual(pending.getState(), "PENDING"), () -> "Failed requirement.");
            long invitationId = DebugUtils.requireLong(pending, InvitationIdProperty.INSTANCE);
            long inviteeId = DebugUtils.requireLong(pending, InviteeUserIdProperty.INSTANCE);
            String expiresAt = pending.getExpiresAt();
            mappedPending = new CpPendingInvitation(invitationId, inviteeId, expiresAt);
        } else {
            mappedPending = null;
        }
        // Benefits are gated by the relation level. With no relation the level is null, which
        // validateBenefitUrl treats as meeting any positive required level.
        CpBenefitUrls benefits = toCpBenefits(source.getBenefits(),
                mappedRelation != null ? Long.valueOf(mappedRelation.level) : null);
        return new CpOverview(mappedRelation, cpCount, mappedPending, benefits);
    }

    /**
     * Requires an ACTIVE relation with no end time; a null viewerId means the viewer comes from
     * the record. For example, user ids 10 and 20 with viewer 20 give partner 10, and the second
     * user becomes the viewer's profile.
     */
    public static final CpRelation toCpRelation(CpRelationVo record, CpOverviewUserVo firstUser,
            CpOverviewUserVo secondUser, Long viewerId) {
        DebugUtils.check(Equality.areEqual(record.getStatus(), "ACTIVE"), () -> "Failed requirement.");
        DebugUtils.check(record.getEndedAt() == null, () -> "Failed requirement.");
        long firstId = ((Number) DebugUtils.requireValue(record, UserIdAProperty.INSTANCE)).longValue();
        long secondId = ((Number) DebugUtils.requireValue(record, UserIdBProperty.INSTANCE)).longValue();
        long effectiveViewer = viewerId != null ? viewerId.longValue()
                : ((Number) DebugUtils.requireValue(record, ViewerUserIdProperty.INSTANCE)).longValue();
        // The viewer must be one of the two users; otherwise viewer and partner cannot be told
        // apart.
        DebugUtils.check(effectiveViewer == firstId || effectiveViewer == secondId, () -> "Failed requirement.");
        long cpLevel = ((Number) DebugUtils.requireValue(record, LevelProperty.INSTANCE)).longValue();
        // An IllegalStateException raised from here on, while reading the remaining fields and
        // building the profiles, is rethrown as a Parse-type NetworkRequestException. The checks
        // above are outside this try.
        try {
            CpOverviewUserVo viewerUser = effectiveViewer == firstId ? firstUser : secondUser;
            CpOverviewUserVo partnerUser = effectiveViewer == firstId ? secondUser : firstUser;
            return new CpRelation(
                    ((Number) DebugUtils.requireValue(record, RelationIdProperty.INSTANCE)).longValue(),
                    effectiveViewer,
                    effectiveViewer == firstId ? secondId : firstId,
                    ((Number) DebugUtils.requireValue(record, IntimacyProperty.INSTANCE)).longValue(),
                    cpLevel,
                    ((Number) DebugUtils.requireValue(record, StartedAtProperty.INSTANCE)).longValue(),
                    viewerUser != null ? toCpUser(viewerUser) : null,
                    partnerUser != null ? toCpUser(partnerUser) : null);
        } catch (IllegalStateException e) {
            throw new NetworkRequestException(NetworkFailureType.Parse, e.getMessage(), e);
        }
    }

    /**
     * A missing nickname becomes an empty string, and blank avatar or frame URLs become null.
     */
    public static final CpProfile toCpUser(CpOverviewUserVo user) {
        String nickname = user.getNickname();
        String displayName = nickname == null ? "" : nickname;
        String avatarUrl = user.getAvatarUrl();
        String validAvatarUrl = avatarUrl == null || StringUtils.isBlank(avatarUrl) ? null : avatarUrl;
        String avatarFrameUrl = user.getAvatarFrameUrl();
        String validAvatarFrameUrl = avatarFrameUrl != null && !StringUtils.isBlank(avatarFrameUrl) ? avatarFrameUrl : null;
        return new CpProfile(displayName, validAvatarUrl, validAvatarFrameUrl);
    }

    /**
     * Link, card and background each use their resource URL with no base, so only absolute URLs
     * pass. A null benefits object makes all four URLs null.
     */
    public static final CpBenefitUrls toCpBenefits(CpBenefitsVo benefits, Long level) {
        String heartBase = null;
        String linkUrl = toBenefitUrl(benefits != null ? benefits.getLink() : null, level);
        String cardUrl = toBenefitUrl(benefits != null ? benefits.getCard() : null, level);
        String backgroundUrl = toBenefitUrl(benefits != null ? benefits.getHomeBackground() : null, level);
        CpDisplayBenefitVo card = benefits != null ? benefits.getCard() : null;
        CpDisplayBenefitVo heartCard;
        String heartUrl;
        // The heart URL is read from the card benefit, so it is gated by the card's required
        // level.
        if (benefits != null && (heartCard = benefits.getCard()) != null) {
            heartUrl = heartCard.getHeartUrl();
        } else {
            heartUrl = null;
        }
        // The card's raw resource URL is used as the base, whether or not it passed validation
        // above.
        if (benefits != null) {
            CpDisplayBenefitVo resourceCard = benefits.getCard();
            if (resourceCard != null) {
                heartBase = resourceCard.getResourceUrl();
            }
        }
        // The heart URL may be relative to the card's resource URL.
        String resolvedHeartUrl = validateBenefitUrl(card, level, heartUrl, heartBase);
        return new CpBenefitUrls(backgroundUrl, cardUrl, linkUrl, resolvedHeartUrl);
    }

    /**
     * viewerUserId must be positive. The result holds only the relation and the benefits, without
     * the pending count or the pending invitation.
     */
    public static final CpOverview toProfileOverview(CpOverviewVo source, long viewerUserId) {
        if (viewerUserId > 0L) {
            CpRelation mappedRelation;
            if (!((Boolean) DebugUtils.requireValue(source, BoundProperty.INSTANCE))) {
                DebugUtils.check(source.getRelation() == null, () -> "Failed requirement.");
                mappedRelation = null;
            } else {
                mappedRelation = toCpRelation(
                        (CpRelationVo) DebugUtils.requireValue(source,
                                MappedRelationProperty.INSTANCE),
                        source.getFirstUser(), source.getSecondUser(), viewerUserId);
            }
            return new CpOverview(mappedRelation,
                    toCpBenefits(source.getBenefits(), mappedRelation != null ? Long.valueOf(mappedRelation.level) : null));
        }
        // Reached only for a viewer id of zero or less.
        Logger3.fail("Failed requirement.");
        return null;
    }
}
