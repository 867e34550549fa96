/*
 * Captures the full generic type NewBaseModel<CheckGooglePayModel> at runtime, so Gson can
 * deserialize into it despite type erasure.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import live.vopa.base.bean.CheckGooglePayModel
import live.vopa.base.net.NewBaseModel

class CheckGooglePayResultType : TypeToken<NewBaseModel<CheckGooglePayModel>>()
