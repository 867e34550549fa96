package unnamed

import java.util.regex.Pattern

/**
 * The resident ID card number format the real-name check takes: 18 characters, a 6-digit region
 * code not starting with 0, a birth date from 1800 to 2099, a 3-digit sequence and a check
 * character (a digit or X).
 */
class IdCardValidator {
    @JvmField
    val pattern: Pattern =
        Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$")
}
