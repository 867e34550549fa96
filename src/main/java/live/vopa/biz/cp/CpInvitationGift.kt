package live.vopa.biz.cp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * CP邀请礼物（Parcelable）
 *
 * @property id 礼物ID
 * @property coins 礼物价值（金币）
 * @property name 礼物名称
 * @property iconUrl 礼物图标URL
 */
@Parcelize
data class CpInvitationGift(
    @JvmField val id: Long,
    val coins: Long,
    val name: String,
    val iconUrl: String?,
) : Parcelable
