/*
 * Extracts account ban and unban data from three JSON payload shapes using Gson's tree model.
 * parseApiResponse reads an API body whose code is 46001. parseCommand reads a 5102 command
 * identified by its name or by the payload's type field. parseSystemTextMessage sorts a system
 * message's extra JSON by template code or by a force-logout flag. Each returns null when the
 * input is not its shape and maps the ban fields onto AccountBanCmd through Gson. The private
 * readers return null for missing, wrongly typed or blank values instead of throwing.
 */
package live.vopa.base.manager

import com.google.gson.Gson
import com.google.gson.JsonElement
import unnamed.JsonObject
import com.google.gson.JsonParser
import unnamed.JsonPrimitive
import live.vopa.base.bean.AccountBanCmd

internal object AccountBanPayloadParser {

    private const val ACCOUNT_BANNED_API_CODE = 46001
    private const val ACCOUNT_BANNED_API_CODE_TEXT = "46001"
    private const val ACCOUNT_BAN_COMMAND = 5102
    private const val ACCOUNT_BAN_SYSTEM_NOTIFICATION = 6013
    private const val ACCOUNT_BAN_TEMPLATE = "account_banned"
    private const val ACCOUNT_UNBAN_TEMPLATE = "account_unbanned"
    private const val ACCOUNT_BAN_SCENE = "admin_user_ban"
    private const val FORCE_LOGOUT_FIELD = "force_logout"

    private const val CODE_FIELD = "code"
    private const val DATA_FIELD = "data"
    private const val MESSAGE_FIELD = "message"
    private const val MSG_FIELD = "msg"
    private const val TYPE_FIELD = "type"
    private const val SCENE_FIELD = "scene"
    private const val TEMPLATE_CODE_FIELD = "template_code"
    private val gson = Gson()

    fun parseApiResponse(responseBody: String?): ParsedAccountBan? {
        // A substring check rejects most bodies before any parsing; the code field is still
        // compared exactly, so a body with 46001 elsewhere gives null.
        if (responseBody == null || !responseBody.contains(ACCOUNT_BANNED_API_CODE_TEXT)) return null
        val root = responseBody.toJsonObjectOrNull() ?: return null
        if (root.intOrNull(CODE_FIELD) != ACCOUNT_BANNED_API_CODE) return null

        // data may be an object or a JSON string; otherwise an empty object yields an
        // AccountBanCmd with default fields. message is preferred over msg.
        val ban = root[DATA_FIELD].toJsonObjectOrNull() ?: JsonObject()
        return ParsedAccountBan(
            command = gson.fromJson(ban, AccountBanCmd::class.java),
            message = root.stringOrNull(MESSAGE_FIELD) ?: root.stringOrNull(MSG_FIELD),
        )
    }

    fun parseCommand(commandName: String?, data: String?): ParsedAccountBan? {
        val root = data.toJsonObjectOrNull() ?: return null
        // Either source is enough: a command name " 5102 " trims to 5102, or the payload has type
        // 5102.
        val isBanCommand = commandName.toIntOrNullSafely() == ACCOUNT_BAN_COMMAND ||
            root.intOrNull(TYPE_FIELD) == ACCOUNT_BAN_COMMAND
        if (!isBanCommand) return null

        // Ban fields come from msg when it holds an object or JSON text; otherwise the root itself
        // is mapped.
        val ban = root[MSG_FIELD].toJsonObjectOrNull() ?: root
        return ParsedAccountBan(
            command = gson.fromJson(ban, AccountBanCmd::class.java),
            message = root.stringOrNull(MESSAGE_FIELD),
        )
    }

    fun parseSystemTextMessage(content: String?, extra: String?): ParsedAccountStatusNotice? {
        val root = extra.toJsonObjectOrNull() ?: return null
        val scene = root.stringOrNull(SCENE_FIELD)
        val templateCode = root.stringOrNull(TEMPLATE_CODE_FIELD)
        val forceLogout = root.booleanOrNull(FORCE_LOGOUT_FIELD)
        val systemNoticeType = root.intOrNull(TYPE_FIELD)
        // The template code decides first, ignoring case, and any other non-blank template rejects
        // the message. Only with no template does force_logout true plus scene admin_user_ban or
        // type 6013 count as a ban.
        val action = when {
            templateCode.equals(ACCOUNT_BAN_TEMPLATE, ignoreCase = true) -> {
                AccountStatusNoticeAction.BANNED
            }
            templateCode.equals(ACCOUNT_UNBAN_TEMPLATE, ignoreCase = true) -> {
                AccountStatusNoticeAction.UNBANNED
            }
            !templateCode.isNullOrBlank() -> return null
            forceLogout == true &&
                (scene == ACCOUNT_BAN_SCENE || systemNoticeType == ACCOUNT_BAN_SYSTEM_NOTIFICATION) -> {
                AccountStatusNoticeAction.BANNED
            }
            else -> return null
        }

        var command = gson.fromJson(root, AccountBanCmd::class.java)
        // Banned notices get action force_logout so that AccountBanHandler.consume accepts them;
        // unban notices keep the payload's action.
        if (action == AccountStatusNoticeAction.BANNED) {
            command = command.copy(action = FORCE_LOGOUT_FIELD)
        }
        return ParsedAccountStatusNotice(
            action = action,
            command = command,
            message = if (content.isNullOrBlank()) null else content,
        )
    }

    private fun String?.toJsonObjectOrNull(): JsonObject? {
        if (this.isNullOrBlank()) return null
        // Malformed text and non-object JSON, such as an array, yield null.
        return runCatching { JsonParser.parseString(this).asJsonObject }.getOrNull()
    }

    private fun JsonElement?.toJsonObjectOrNull(): JsonObject? {
        if (this == null || this.isJsonNull) return null
        return when (this) {
            is JsonObject -> this.asJsonObject
            is JsonPrimitive -> if (asJsonPrimitive.isString) asString.toJsonObjectOrNull() else null
            else -> null
        }
    }

    private fun JsonObject.intOrNull(name: String): Int? {
        val element = this[name] ?: return null
        // asInt also accepts numeric strings such as "46001"; any failure becomes null.
        return runCatching { element.asInt }.getOrNull()
    }

    private fun JsonObject.booleanOrNull(name: String): Boolean? {
        val element = this[name] ?: return null
        return runCatching {
            when {
                element.asJsonPrimitive.isBoolean -> element.asBoolean
                // Numbers are true only when equal to 1, strings only when exactly true or false;
                // anything else, including objects, gives null.
                element.asJsonPrimitive.isNumber -> element.asInt == 1
                else -> {
                    when (element.asString) {
                        "true" -> true
                        "false" -> false
                        else -> null
                    }
                }
            }
        }.getOrNull()
    }

    private fun JsonObject.stringOrNull(name: String): String? {
        val element = this[name] ?: return null
        // Only non-blank string primitives are returned; numbers are not converted to text.
        if (element !is JsonPrimitive || !element.asJsonPrimitive.isString) return null
        return element.asString.takeUnless { it.isBlank() }
    }

    private fun String?.toIntOrNullSafely(): Int? {
        return this?.trim()?.toIntOrNull()
    }

}
