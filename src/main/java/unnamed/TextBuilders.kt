package unnamed

/** StringBuilder steps R8 outlined from Kotlin string templates and data-class toString. */
object TextBuilders {
    /** Appends the last field and the closing text, and returns the string. */
    @JvmStatic fun finish(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** Appends four more pieces and returns the whole string. */
    @JvmStatic fun appendAll(builder: StringBuilder, a: String, b: String, c: String, d: String): String =
        builder.append(a).append(b).append(c).append(d).toString()

    /** Appends one more value and the closing text, and returns the string. */
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
