/*
 * Copies three intent extras into ResultActivity: "failStr" into failMessage, and the
 * "examineType" and "returnResult" ints. Each field keeps its current value when its extra is
 * missing.
 */
package live.vopa.me.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

class `ResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            HashUtils.getService(SerializationService::class.java)
        val targetActivity = target as ResultActivity
        // If the intent has no extras bundle, the elvis keeps the existing failMessage.
        targetActivity.failMessage = targetActivity.getIntent().extras?.getString("failStr", targetActivity.failMessage) ?: targetActivity.failMessage
        targetActivity.examineType = targetActivity.getIntent().getIntExtra("examineType", targetActivity.examineType)
        targetActivity.returnResult = targetActivity.getIntent().getIntExtra("returnResult", targetActivity.returnResult)
    }
}
