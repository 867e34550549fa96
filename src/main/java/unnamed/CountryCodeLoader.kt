package unnamed

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import live.vopa.base.R
import live.vopa.base.bean.PhoneCodeBean

/**
 * Fills [items] with the calling codes the app ships (res/raw/phone_code.json, a JSON list of
 * PhoneCodeBean; a raw resource, as the build packages no assets). Without it the list stays as it was.
 */
class CountryCodeLoader {
    var items: MutableList<PhoneCodeBean?> = ArrayList()

    fun load() {
        val json = runCatching {
            Utils.getApp().resources.openRawResource(R.raw.phone_code).bufferedReader().use { it.readText() }
        }.getOrNull() ?: return
        val type = object : TypeToken<List<PhoneCodeBean>>() {}.type
        items.addAll(Gson().fromJson<List<PhoneCodeBean>>(json, type))
    }
}
