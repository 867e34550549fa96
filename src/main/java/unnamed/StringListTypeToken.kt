/*
 * Subclass fixing ArrayList<String> as type argument, so the generic superclass keeps it readable
 * at runtime.
 */
package unnamed

class StringListTypeToken : TypeToken<ArrayList<String>>()
