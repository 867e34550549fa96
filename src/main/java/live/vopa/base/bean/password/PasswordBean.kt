/*
 * Holds a flat record of nullable values; each property carries a FieldKey annotation on its
 * backing field, through the field use-site target, whose string is a snake_case key differing
 * from the camelCase property name.
 */
package live.vopa.base.bean.password

import unnamed.FieldKey

/**
 * All twenty parameters are nullable but none has a default, so every construction must pass each
 * value, null included, unlike UserData, whose defaults allow an empty call; status values are
 * typed Int, not Boolean.
 */
data class PasswordBean(
    @field:FieldKey("mobile")
    val mobile: String?,

    @field:FieldKey("email")
    val email: String?,

    @field:FieldKey("user_id")
    val userId: Long?,

    @field:FieldKey("tel_code")
    val telCode: String?,

    @field:FieldKey("mobile_bound")
    val mobileBound: Int?,

    @field:FieldKey("email_bound")
    val emailBound: Int?,

    @field:FieldKey("password_set")
    val passwordSet: Int?,

    @field:FieldKey("third_party")
    val thirdParty: Int?,

    @field:FieldKey("apple_bound")
    val appleBound: Int?,

    @field:FieldKey("google_bound")
    val googleBound: Int?,

    @field:FieldKey("facebook_bound")
    val facebookBound: Int?,

    @field:FieldKey("rank_invisible")
    val rankInvisible: Int?,

    @field:FieldKey("profile_completed")
    val profileCompleted: Int?,

    @field:FieldKey("need_complete_profile")
    val needCompleteProfile: Int?,

    @field:FieldKey("missing_fields")
    val missingFields: List<String>?,

    @field:FieldKey("completion_required_fields")
    val completionRequiredFields: List<String>?,

    @field:FieldKey("privacy_policy_url")
    val privacyPolicyUrl: String?,

    @field:FieldKey("user_agreement_url")
    val userAgreementUrl: String?,

    @field:FieldKey("current_version")
    val currentVersion: String?,

    @field:FieldKey("version_check_url")
    val versionCheckUrl: String?,

    )
