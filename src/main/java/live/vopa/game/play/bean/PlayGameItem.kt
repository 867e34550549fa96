/*
 * Holds one game entry whose JSON keys are mapped to properties by FieldKey annotations, derives
 * icon, name and address from the first non-blank of several alternative fields, and builds a
 * GameRespBean for launching the game. toGameRespBean reads from the nested game of an optional
 * auth bean when one is present, lets that bean's code and app fields override values parsed from
 * the ext JSON, and falls back to defaults for blank, zero or unparseable fields. Equality,
 * hashing and the text form are hand-written over every constructor property, so a new property
 * must be added to all three.
 */
package live.vopa.game.play.bean

import live.vopa.game.bean.GameExtBean
import live.vopa.game.bean.GameRespBean
import unnamed.FieldKey
import unnamed.GsonUtils

/**
 * Game item bean.
 */
class PlayGameItem(
    val id: Int = 0,
    @field:FieldKey("game_id") val gameId: Int = 0,
    @field:FieldKey("provider_type") val providerType: Int = 0,
    @field:FieldKey("provider_game_id") val providerGameId: String? = null,
    @field:FieldKey("object_id") val objectId: String? = null,
    val name: String? = null,
    val icon: String? = null,
    @field:FieldKey("icon_round") val iconRound: String? = null,
    @field:FieldKey("icon_match") val iconMatch: String? = null,
    val animation: String? = null,
    @field:FieldKey("address_type") val addressType: Int = 0,
    val address: String? = null,
    @field:FieldKey("entry_url") val entryUrl: String? = null,
    @field:FieldKey("half_screen_address") val halfScreenAddress: String? = null,
    @field:FieldKey("half_screen_url") val halfScreenUrl: String? = null,
    val slogan: String? = null,
    @field:FieldKey("list_slogan") val listSlogan: String? = null,
    @field:FieldKey("exit_explain") val exitExplain: String? = null,
    @field:FieldKey("group_type") val groupType: Int = 0,
    val order: Int = 0,
    val sort: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    @field:FieldKey("height_min") val heightMin: Int = 0,
    @field:FieldKey("game_valid_code") val gameValidCode: String? = null,
    @field:FieldKey("online_number") val onlineNumber: String? = null,
    val ext: String? = null,
) {

    /** Resolved icon — prefers round, then match, then default. */
    val displayIcon: String?
        get() = iconRound?.takeUnless { it.isBlank() }
            ?: iconMatch?.takeUnless { it.isBlank() }
            ?: icon

    /** Resolved display name — prefers name, falls back to "Game". */
    val displayName: String
        get() = name?.takeUnless { it.isBlank() } ?: "Game"

    /** Resolved entry address — prefers address, falls back to entry_url, then half_screen_address, then half_screen_url. */
    val displayAddress: String
        get() = address?.takeUnless { it.isBlank() }
            ?: entryUrl?.takeUnless { it.isBlank() }
            ?: halfScreenAddress?.takeUnless { it.isBlank() }
            ?: halfScreenUrl?.takeUnless { it.isBlank() }
            ?: ""

    /**
     * Compares every constructor property but none of the derived display properties, which are
     * computed from the compared fields, so equal items always yield equal hashCode values below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayGameItem) return false
        return id == other.id &&
            gameId == other.gameId &&
            providerType == other.providerType &&
            providerGameId == other.providerGameId &&
            objectId == other.objectId &&
            name == other.name &&
            icon == other.icon &&
            iconRound == other.iconRound &&
            iconMatch == other.iconMatch &&
            animation == other.animation &&
            addressType == other.addressType &&
            address == other.address &&
            entryUrl == other.entryUrl &&
            halfScreenAddress == other.halfScreenAddress &&
            halfScreenUrl == other.halfScreenUrl &&
            slogan == other.slogan &&
            listSlogan == other.listSlogan &&
            exitExplain == other.exitExplain &&
            groupType == other.groupType &&
            order == other.order &&
            sort == other.sort &&
            width == other.width &&
            height == other.height &&
            heightMin == other.heightMin &&
            gameValidCode == other.gameValidCode &&
            onlineNumber == other.onlineNumber &&
            ext == other.ext
    }

    /**
     * Folds each property in the same order as equals with the usual multiply-by-31 step, using 0
     * for a null string; Int overflow just wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + gameId
        result = 31 * result + providerType
        result = 31 * result + (providerGameId?.hashCode() ?: 0)
        result = 31 * result + (objectId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (iconRound?.hashCode() ?: 0)
        result = 31 * result + (iconMatch?.hashCode() ?: 0)
        result = 31 * result + (animation?.hashCode() ?: 0)
        result = 31 * result + (addressType).hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (entryUrl?.hashCode() ?: 0)
        result = 31 * result + (halfScreenAddress?.hashCode() ?: 0)
        result = 31 * result + (halfScreenUrl?.hashCode() ?: 0)
        result = 31 * result + (slogan?.hashCode() ?: 0)
        result = 31 * result + (listSlogan?.hashCode() ?: 0)
        result = 31 * result + (exitExplain?.hashCode() ?: 0)
        result = 31 * result + (groupType).hashCode()
        result = 31 * result + (order).hashCode()
        result = 31 * result + (sort).hashCode()
        result = 31 * result + (width).hashCode()
        result = 31 * result + (height).hashCode()
        result = 31 * result + (heightMin).hashCode()
        result = 31 * result + (gameValidCode?.hashCode() ?: 0)
        result = 31 * result + (onlineNumber?.hashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order, printing null fields as the text null.
     */
    override fun toString(): String =
        "PlayGameItem(id=$id, gameId=$gameId, providerType=$providerType, providerGameId=$providerGameId, objectId=$objectId, name=$name, icon=$icon, iconRound=$iconRound, iconMatch=$iconMatch, animation=$animation, addressType=$addressType, address=$address, entryUrl=$entryUrl, halfScreenAddress=$halfScreenAddress, halfScreenUrl=$halfScreenUrl, slogan=$slogan, listSlogan=$listSlogan, exitExplain=$exitExplain, groupType=$groupType, order=$order, sort=$sort, width=$width, height=$height, heightMin=$heightMin, gameValidCode=$gameValidCode, onlineNumber=$onlineNumber, ext=$ext)"

    /**
     * Converts this game item to a [GameRespBean].
     * If [authBean] is provided the game data from it takes precedence.
     */
    fun toGameRespBean(authBean: BaishunAuthCodeBean?): GameRespBean {
        // When authBean carries a nested game, every value below that is not read from authBean
        // itself comes from that game rather than from this item.
        val src = authBean?.game ?: this
        // A positive id wins over gameId: id 12 with gameId 1005 gives 12, while id 0 with gameId
        // 1005 gives 1005, and both 0 gives 0.
        val gameId = src.id.takeIf { it > 0 } ?: src.gameId
        // Takes the first usable identifier as a string: with providerGameId blank, objectId null,
        // gameId 0 and id 7 the chain reaches the id step and yields "7"; with nothing usable it
        // is the empty string.
        val gId = src.providerGameId?.takeUnless { it.isBlank() }
            ?: src.objectId?.takeUnless { it.isBlank() }
            ?: src.gameId.takeIf { it > 0 }?.toString()
            ?: src.id.takeIf { it > 0 }?.toString()
            ?: ""
        val gameUrl = src.displayAddress
        // Prefers the two half-screen fields and otherwise reuses the full-screen address, so with
        // both half-screen fields blank the two addresses sent out are identical.
        val gameUrlHalfScreen = src.halfScreenAddress?.takeUnless { it.isBlank() }
            ?: src.halfScreenUrl?.takeUnless { it.isBlank() }
            ?: src.displayAddress
        // A non-blank code from the auth bean overrides the item's own code; the item's
        // gameValidCode is used as is, blank or not, and only null falls through to the empty
        // string.
        val gameValidCode = authBean?.code?.takeUnless { it.isBlank() }
            ?: src.gameValidCode
            ?: ""
        val providerType = src.providerType
        // Parses the ext JSON into GameExtPayload and converts it; a null or blank string, a null
        // parse result or any exception during parsing or conversion leaves a default-constructed
        // GameExtBean instead.
        val ext = src.ext?.takeUnless { it.isBlank() }?.let { raw ->
            runCatching {
                (GsonUtils.fromJson(GameExtPayload::class.java, raw) as GameExtPayload?)?.toGameExtBean()
            }.getOrNull()
        } ?: GameExtBean()
        val resolvedExt = if (authBean == null) {
            ext
        } else {
            // Each auth bean value replaces the parsed one only when it is set: a non-blank
            // appChannel or appName, an appId above 0L, a gspValue above 0; for example appId 0
            // keeps the appId parsed from ext.
            ext.copy(
                appChannel = authBean.appChannel?.takeUnless { it.isBlank() } ?: ext.appChannel,
                appId = authBean.appId.takeIf { it > 0L } ?: ext.appId,
                gsp = authBean.gspValue.takeIf { it > 0 } ?: ext.gsp,
                appName = authBean.appName?.takeUnless { it.isBlank() } ?: ext.appName
            )
        }
        val exitExplain = src.exitExplain ?: ""
        val height = src.height
        val width = src.width
        return GameRespBean(
            gameId = gameId,
            providerGameId = gId,
            address = gameUrl,
            halfScreenAddress = gameUrlHalfScreen,
            gameValidCode = gameValidCode,
            providerType = providerType,
            ext = resolvedExt,
            exitExplain = exitExplain,
            height = height,
            width = width
        )
    }
}
