// Library types that the Kotlin files import from this package under other (or shrunk) names.
package unnamed

/**
 * Each of these aliases is the SerializedName annotation itself, so Gson reads and writes a field
 * marked with any of them under the JSON name given.
 */
typealias FieldKey = com.google.gson.annotations.SerializedName
typealias tr5 = com.google.gson.annotations.SerializedName
typealias JsonKey = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName
/**
 * These three are exactly the kotlin types, so values pass freely between code that imports them
 * from here and code that uses the originals.
 */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias Function1<P1, R> = kotlin.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
/**
 * Because this is EventBus's own annotation, methods marked with Subscribe are still found when an
 * object registers.
 */
typealias Subscribe = org.greenrobot.eventbus.Subscribe
typealias EventBus = org.greenrobot.eventbus.EventBus

// Retrofit's request annotations and result types under the names the API interfaces use.
typealias fa2 = retrofit2.http.GET
/**
 * Retrofit sees every alias in a group as the same annotation, so GetRequest, HttpGet and GET
 * declare identical requests.
 */
typealias GetRequest = retrofit2.http.GET
typealias HttpGet = retrofit2.http.GET
typealias da4 = retrofit2.http.POST
typealias PostRequest = retrofit2.http.POST
typealias ApiEndpoint = retrofit2.http.POST
typealias i21 = retrofit2.http.DELETE
typealias c42 = retrofit2.http.FormUrlEncoded
typealias FormBody = retrofit2.http.FormUrlEncoded
typealias wy1 = retrofit2.http.Field
typealias FormField = retrofit2.http.Field
typealias RequestField = retrofit2.http.Field
typealias aq4 = retrofit2.http.Query
typealias QueryParam = retrofit2.http.Query
typealias ApiParam = retrofit2.http.Query
typealias lc4 = retrofit2.http.Path
typealias HttpResponse<T> = retrofit2.Response<T>
typealias GET = retrofit2.http.GET
typealias POST = retrofit2.http.POST
typealias FormUrlEncoded = retrofit2.http.FormUrlEncoded
typealias Field = retrofit2.http.Field
typealias Query = retrofit2.http.Query
typealias Response<T> = retrofit2.Response<T>

// Gson types imported from this package.
typealias JsonObject = com.google.gson.JsonObject
typealias JsonElement = com.google.gson.JsonElement
typealias JsonNull = com.google.gson.JsonNull
typealias JsonPrimitive = com.google.gson.JsonPrimitive
typealias JsonArray = com.google.gson.JsonArray
typealias JsonParser = com.google.gson.JsonParser
/**
 * As in Gson generally, a TypeToken keeps a generic type at runtime when it is made as an
 * anonymous subclass.
 */
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
