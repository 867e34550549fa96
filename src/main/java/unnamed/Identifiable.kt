package unnamed

/** Something that carries an identity; implemented by ItemIdentifier. */
interface Identifiable {
    companion object {
        /** Trims an id or text field; blank or null becomes null, so "  " counts as missing. */
        @JvmStatic
        fun normalize(value: String?): String? = value?.trim()?.takeIf { it.isNotEmpty() }
    }
}
