/*
 * ARouter calls inject on a MyRelationActivity to read the int extra "relationType". When the
 * extra is absent, the field keeps its current value, which starts at 0.
 */
package live.vopa.news.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

class `MyRelationActivity$$ARouter$$Autowired` : ISyringe { private var serializationService : SerializationService? = null ; override fun inject(target: Any) { serializationService = HashUtils.getService(SerializationService::class.java) ; val substitute = target as MyRelationActivity ; substitute.relationType = substitute.intent.getIntExtra("relationType",substitute.relationType) ; } }
