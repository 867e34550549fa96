package live.vopa.base.net

import java.io.Serializable

/**
 * The server's envelope around every answer: `{"code": 200, "message": "...", "msg": "...",
 * "data": ...}`. Code 200 is success; message takes precedence over msg.
 */
class NewBaseModel<T>(
    var code: Int = 0,
    var message: String? = null,
    var msg: String? = null,
    var data: T? = null,
) : Serializable
