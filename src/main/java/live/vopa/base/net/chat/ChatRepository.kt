/*
 * Wraps each ChatApi call in a one-off NetworkBoundRepository and returns the Flow of BaseResource
 * that its asFlow() produces. That object's fetchFromRemote makes the request with the arguments
 * captured from the enclosing method.
 */
package live.vopa.base.net.chat

import kotlinx.coroutines.flow.Flow
import live.vopa.base.bean.SendTxtResp
import live.vopa.base.net.BaseResource
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import retrofit2.Response

class ChatRepository {
    /**
     * Built once per repository from the shared base Retrofit instance.
     */
    private val api = RetrofitManager.baseRetrofit.create(ChatApi::class.java)


    /**
     * Private constant 0, sent as the type field of every text message.
     */
    private companion object{
        @Deprecated("will delete in long time,instead userId:String")
        const val PRIVATE_TEXT_TYPE = 0
    }

    //发送文本
    suspend fun sendTxtMessage(user_id: String, content: String): Flow<BaseResource<SendTxtResp>> {
        return object :
            NetworkBoundRepository<SendTxtResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<SendTxtResp>> {
                // Always passes PRIVATE_TEXT_TYPE, so callers cannot choose the type of a text
                // message.
                return api.sendTxtMessage(user_id,content, PRIVATE_TEXT_TYPE)
            }

        }.asFlow()
    }

    suspend fun sendMediaMessage(
        user_id: String,
        image: String,
        type: String,
        voiceTime: String
    ): Flow<BaseResource<Any>> {
        return object :
            NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // All four values go out unchanged as string form fields.
                return api.sendMediaMessage(user_id, image, type, voiceTime)
            }
        }.asFlow()
    }
}
