/*
 * Receives a verification result as a JSON string from page JavaScript, parses it into a
 * VerifyBean and posts it as a VerifyCodeEvent on the app event bus.
 */
package unnamed

import android.util.Log
import android.webkit.JavascriptInterface
import unnamed.TypeToken
import live.vopa.base.bean.VerifyBean
import live.vopa.base.event.VerifyCodeEvent

class VerifyJsBridge {

    @JavascriptInterface
    fun getVerifyResult(jsonString: String?) {
        LogUtils.log(Log.DEBUG, "getVerifyResult", "" + jsonString)

        // A null or empty result returns without posting any event.
        if (jsonString.isNullOrEmpty()) {
            return
        }

        val type = VerifyBeanType().type
        val result = AdapterProvider().fromJson(TypeToken.get(type), jsonString) as VerifyBean

        //发送事件
        AppEventBus.getDefault().post(VerifyCodeEvent(result))
    }

    // Subclass that keeps the generic VerifyBean type for parsing
    class VerifyBeanType : TypeToken<VerifyBean>()
}
