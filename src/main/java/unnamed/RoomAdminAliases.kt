// Library types that the room administration files import from this package under other names.
package unnamed

typealias JsonField = com.google.gson.annotations.SerializedName
