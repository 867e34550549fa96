package live.vopa.base.bean

import java.io.Serializable

/** A country calling code for phone login: country code, dialling prefix, Chinese and English names. */
data class PhoneCodeBean(
    var code: String? = null,
    var tel_code: String? = null,
    var name_cn: String? = null,
    var name_en: String? = null,
) : Serializable
