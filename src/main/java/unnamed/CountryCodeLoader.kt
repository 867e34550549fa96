package unnamed

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import live.vopa.base.bean.PhoneCodeBean

/**
 * Fills [items] with the calling codes the app ships in its assets (phone_code.json, a JSON list
 * of PhoneCodeBean). Without that file the list stays as it was.
 */
class CountryCodeLoader {
    var items: MutableList<PhoneCodeBean?> = ArrayList()

    fun load() {
        val json = runCatching {
            Utils.getApp().assets.open(ASSET).bufferedReader().use { it.readText() }
        }.getOrNull() ?: return
        val type = object : TypeToken<List<PhoneCodeBean>>() {}.type
        items.addAll(Gson().fromJson<List<PhoneCodeBean>>(json, type))
    }

    private companion object {
        const val ASSET = "phone_code.json"
    }
}
