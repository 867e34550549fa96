package unnamed

/** A named KeyValueStore as App.onCreate writes it: b(name) opens it, e(key, value, commit) writes. */
class ml5 private constructor(private val store: KeyValueStore) {

    fun e(key: String, value: String?, commit: Boolean) {
        store.put(key, value, commit)
    }

    companion object {
        @JvmStatic
        fun b(name: String): ml5 = ml5(KeyValueStore.getInstance(name))
    }
}
