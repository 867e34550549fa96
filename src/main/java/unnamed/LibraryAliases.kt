// Library types that the Kotlin files import from this package under other (or shrunk) names.
package unnamed

typealias FieldKey = com.google.gson.annotations.SerializedName
typealias tr5 = com.google.gson.annotations.SerializedName
typealias wy1 = com.google.gson.annotations.SerializedName
typealias JsonKey = com.google.gson.annotations.SerializedName
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias Function1<P1, R> = kotlin.jvm.functions.Function1<P1, R>
typealias v82<P1, R> = kotlin.jvm.functions.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias Subscribe = org.greenrobot.eventbus.Subscribe
typealias EventBus = org.greenrobot.eventbus.EventBus
