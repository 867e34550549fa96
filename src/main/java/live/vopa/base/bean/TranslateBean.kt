package live.vopa.base.bean

import unnamed.FieldKey

/** The answer of /api/ai/translate/t2t: the translated text, null or blank when there is none. */
data class TranslateBean(
    @field:FieldKey("text")
    val text: String? = null,
)
