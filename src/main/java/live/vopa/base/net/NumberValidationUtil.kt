package live.vopa.base.net

/** Checks on numbers that arrive as JSON strings. */
object NumberValidationUtil {

    private val DECIMAL = Regex("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][-+]?\\d+)?")

    /** True when [value] is a plain decimal number, such as "12", "-3.5" or "1e3". */
    @JvmStatic
    fun isDecimal(value: String?): Boolean = value != null && DECIMAL.matches(value.trim())
}
