package unnamed

import live.vopa.base.bean.PhoneCodeBean

/**
 * The country code dialog's callback on the phone screen (kind 18): the picked bean's calling code,
 * with one leading "+", goes to [onSelected].
 */
class CountryCodePickerListener(
    val kind: Int,
    val onSelected: (String) -> kotlin.Unit,
    val actionHandler: MediaHelper,
) : PhoneCodeCallback {
    override fun onPhoneCodeSelected(phoneCodeBean: PhoneCodeBean) {
        onSelected(MediaHelper.normalizeDialCode(phoneCodeBean.tel_code.orEmpty()))
    }
}
