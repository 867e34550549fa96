/*
 * Declares the chat endpoints as Retrofit suspend calls. Both post form-encoded fields and return
 * the raw Response wrapping NewBaseModel, so callers must check the HTTP status and body
 * themselves.
 */
package live.vopa.base.net.chat

import live.vopa.base.bean.SendTxtResp
import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * In the media call, the image argument is sent as the media field and voiceTime as audio_time.
 */
interface ChatApi {
    //发送消息
    @POST("/api/chat/msg")
    @FormUrlEncoded
    suspend fun sendTxtMessage(
        @Field("user_id") user_id: String,
        @Field("content") content: String,
        @Field("type") type: Int
    ): Response<NewBaseModel<SendTxtResp>>

    //发送媒体消息
    @POST("/api/chat/media")
    @FormUrlEncoded
    suspend fun sendMediaMessage(
        @Field("user_id") user_id: String,
        @Field("media") image: String,
        @Field("type") type: String,
        @Field("audio_time") voiceTime: String
    ): Response<NewBaseModel<Any>>
}
