package unnamed

import android.util.Patterns

/** The email when it has the form of an address, else null. */
fun validateEmail(email: String): String? = email.takeIf { it.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(it).matches() }

/** The password when it is 6 to 20 characters long, else null; spaces count as characters. */
fun validatePwd(password: String): String? = password.takeIf { it.length in 6..20 }
