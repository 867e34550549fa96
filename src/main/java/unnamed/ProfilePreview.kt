package unnamed

import live.vopa.base.bean.ActivityTagBean

/**
 * Profile fields known before the room owner card loads (passed in by the opener and carried in
 * the dialog's arguments), shown while the full profile is fetched. Null means "not known".
 */
data class ProfilePreview(
    @JvmField val userId: String,
    @JvmField val nickname: String? = null,
    @JvmField val headPicture: String? = null,
    @JvmField val avatarFrame: String? = null,
    @JvmField val userCode: String? = null,
    @JvmField val displayUserCode: String? = null,
    @JvmField val hasGoodNumber: Boolean? = null,
    @JvmField val sex: Long? = null,
    @JvmField val age: Long? = null,
    @JvmField val countryFlag: String? = null,
    @JvmField val unionName: String? = null,
    @JvmField val vipIcon: String? = null,
    @JvmField val wealthIcon: String? = null,
    @JvmField val charmIcon: String? = null,
    @JvmField val cpLabelUrl: String? = null,
    @JvmField val labelIcons: List<String> = emptyList(),
    @JvmField val activityTags: List<ActivityTagBean> = emptyList(),
) {
    /** This preview with the fields it doesn't know (null or empty) taken from [older] about the same user. */
    fun merge(older: ProfilePreview?): ProfilePreview = if (older == null || older.userId != userId) this else copy(
        nickname = nickname ?: older.nickname,
        headPicture = headPicture ?: older.headPicture,
        avatarFrame = avatarFrame ?: older.avatarFrame,
        userCode = userCode ?: older.userCode,
        displayUserCode = displayUserCode ?: older.displayUserCode,
        hasGoodNumber = hasGoodNumber ?: older.hasGoodNumber,
        sex = sex ?: older.sex,
        age = age ?: older.age,
        countryFlag = countryFlag ?: older.countryFlag,
        unionName = unionName ?: older.unionName,
        vipIcon = vipIcon ?: older.vipIcon,
        wealthIcon = wealthIcon ?: older.wealthIcon,
        charmIcon = charmIcon ?: older.charmIcon,
        cpLabelUrl = cpLabelUrl ?: older.cpLabelUrl,
        labelIcons = labelIcons.ifEmpty { older.labelIcons },
        activityTags = activityTags.ifEmpty { older.activityTags },
    )
}
