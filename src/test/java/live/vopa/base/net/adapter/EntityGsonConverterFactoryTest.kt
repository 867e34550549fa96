/*
 * Checks EntityGsonConverterFactory in both directions without a network. Response bodies are read
 * into a NewBaseModel envelope around an AuthProfileDefaultAvatar, and parse failures are thrown
 * to the caller. Request bodies are written as UTF-8 JSON using the model's serialized field
 * names. A bare Retrofit instance is built only to pass to the factory methods.
 */
package live.vopa.base.net.adapter

import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import live.vopa.base.net.NewBaseModel
import live.vopa.biz.auth.profile.model.AuthProfileDefaultAvatar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Converter
import retrofit2.Retrofit

class EntityGsonConverterFactoryTest {

    private val factory = EntityGsonConverterFactory.create()
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    /**
     * The anonymous TypeToken subclass keeps the generic argument, so the factory sees the full
     * envelope type.
     */
    private val envelopeType = object : TypeToken<NewBaseModel<AuthProfileDefaultAvatar>>() {}.type

    @Suppress("UNCHECKED_CAST")
    private fun parse(json: String): NewBaseModel<AuthProfileDefaultAvatar>? {
        val converter = factory.responseBodyConverter(envelopeType, emptyArray(), retrofit)
            as Converter<ResponseBody, NewBaseModel<AuthProfileDefaultAvatar>?>
        return converter.convert(json.toResponseBody("application/json".toMediaType()))
    }

    @Test
    fun responseEnvelopeIsReadWithItsDataAndUnreadableBodiesThrowTheirParseError() {
        // The spaces around the avatar and default_selected 1 exercise the model's trimmed and
        // boolean views.
        val model = parse(
            """{"code":200,"message":"ok","msg":"m",""" +
                """"data":{"code":"c1","avatar":" http://a/b.png ","default_selected":1}}"""
        )!!
        assertEquals(200, model.code)
        assertEquals("ok", model.message)
        assertEquals("m", model.msg)
        assertEquals("c1", model.data!!.trimmedCode)
        assertEquals("http://a/b.png", model.data!!.trimmedAvatarUrl)
        assertTrue(model.data!!.isDefaultSelected)

        // An unreadable body reaches the caller as its parse error, not as a null body.
        assertThrows(java.io.IOException::class.java) { parse("""{"code":200,"data":""") }
        // A string where the numeric code belongs fails with JsonSyntaxException.
        assertThrows(com.google.gson.JsonSyntaxException::class.java) { parse("""{"code":"not a number"}""") }
    }

    @Test
    fun bodyParametersAreSentAsUtf8JsonWithSerializedNames() {
        @Suppress("UNCHECKED_CAST")
        val converter = factory.requestBodyConverter(
            AuthProfileDefaultAvatar::class.java, emptyArray(), emptyArray(), retrofit,
        ) as Converter<Any, RequestBody>
        // The non-ASCII avatar value shows whether the body is really encoded as UTF-8.
        val body = converter.convert(AuthProfileDefaultAvatar(code = "c", gender = 2, avatarUrl = "ü"))!!
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        // Writes the body into an okio Buffer and parses it again, so field names such as avatar
        // (from avatarUrl) are checked as sent.
        val json = JsonParser.parseString(Buffer().also { body.writeTo(it) }.readUtf8()).asJsonObject
        assertEquals("c", json["code"].asString)
        assertEquals(2, json["gender"].asInt)
        assertEquals("ü", json["avatar"].asString)
    }
}
