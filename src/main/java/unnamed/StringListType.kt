/*
 * A Gson type token that keeps ArrayList<String>'s element type for deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<ArrayList<String>>()
