/*
 * ARouter calls inject with a ChatUserInfoActivity to copy intent extras into its fields. Missing
 * "userId" or "ConversationType" strings keep the field's current value. "userInfo" is read as a
 * Serializable and cast, so it becomes null when absent.
 */
package live.vopa.news.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import live.vopa.base.bean.UserHomeResp
import unnamed.HashUtils

class `ChatUserInfoActivity$$ARouter$$Autowired` : ISyringe { private var serializationService : SerializationService? = null ; override fun inject(target: Any) { serializationService = HashUtils.getService(SerializationService::class.java) ; val substitute = target as ChatUserInfoActivity ; substitute.userId = substitute.intent.getExtras()?.getString("userId",substitute.userId)?:substitute.userId ; substitute.conversationType = substitute.intent.getExtras()?.getString("ConversationType",substitute.conversationType)?:substitute.conversationType ; substitute.userInfo = substitute.intent.getSerializableExtra("userInfo") as UserHomeResp? ; } }
