/*
 * Copies routing extras into a ChatActivity's properties. Each string extra replaces its field
 * only when present and non-null, otherwise the current value stays. ConversationType_Real fills
 * conversationTypeValue, using the field's own value as the default.
 */
package live.vopa.news.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ChatActivity
        // getString's default and the Elvis fallback both keep the field when the extras bundle is
        // missing or lacks the key.
        substitute.nickname = substitute.intent.extras?.getString("nickname", substitute.nickname) ?: substitute.nickname
        substitute.avatar = substitute.intent.extras?.getString("avatar", substitute.avatar) ?: substitute.avatar
        substitute.targetId = substitute.intent.extras?.getString("targetId", substitute.targetId) ?: substitute.targetId
        substitute.conversationTypeName = substitute.intent.extras?.getString("ConversationType", substitute.conversationTypeName) ?: substitute.conversationTypeName
        substitute.conversationTypeValue = substitute.intent.getIntExtra("ConversationType_Real", substitute.conversationTypeValue)
    }
}
