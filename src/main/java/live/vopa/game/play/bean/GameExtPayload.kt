/*
 * Receives game extension data with every field as a nullable string. toGameExtBean turns that
 * data into a typed GameExtBean, so parsing failures never reach the bean.
 */
package live.vopa.game.play.bean

import live.vopa.game.bean.GameExtBean
import unnamed.FieldKey

/**
 * Integer fields default to 0, except gsp, which defaults to 101. Text fields default to empty,
 * and the transparency flags go through parseLooseBoolean. appId is trimmed and then parsed: " 42
 * " gives 42, while "abc" or "" gives 0.
 */
internal data class GameExtPayload(
    @FieldKey("sceneMode")
    private val sceneMode: String? = null,
    @FieldKey("currencyIcon")
    private val currencyIcon: String? = null,
    @FieldKey("hasAllWindow")
    private val hasAllWindow: String? = null,
    @FieldKey("hasHalfWindow")
    private val hasHalfWindow: String? = null,
    @FieldKey("transparentTop")
    private val transparentTop: String? = null,
    @FieldKey("transparentBottom")
    private val transparentBottom: String? = null,
    @FieldKey("appChannel")
    private val appChannel: String? = null,
    /**
     * 以 [String] 接收，转换时再解析为 Long。
     */
    @FieldKey("appId")
    private val appId: String? = null,
    @FieldKey("gsp")
    private val gsp: String? = null,
    @FieldKey("appName")
    private val appName: String? = null,
) {
    /**
     * 转换为 [GameExtBean]，缺省或无法解析的字段取默认值。
     */
    fun toGameExtBean(): GameExtBean =
        GameExtBean(
            sceneMode = parseIntOrDefault(0, sceneMode),
            currencyIcon = currencyIcon.orEmpty(),
            hasAllWindow = parseIntOrDefault(0, hasAllWindow),
            hasHalfWindow = parseIntOrDefault(0, hasHalfWindow),
            transparentTop = parseLooseBoolean(transparentTop),
            transparentBottom = parseLooseBoolean(transparentBottom),
            appChannel = appChannel.orEmpty(),
            appId = appId?.trim()?.takeIf { it.isNotEmpty() }?.toLongOrNull() ?: 0L,
            gsp = parseIntOrDefault(101, gsp),
            appName = appName.orEmpty(),
        )
}
