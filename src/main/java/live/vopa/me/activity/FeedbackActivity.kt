/*
 * A feedback form. Edits to the text box go to a SwitchTextWatcher, and the submit button goes to
 * ActionClickListener4, each bound to this activity. Updates to feedbackState are handed to
 * FeedbackCollector while the activity is at least CREATED.
 */
package live.vopa.me.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.base.BaseVBActivity
import live.vopa.me.R
import live.vopa.me.viewmodel.MeViewModel
import unnamed.ActionClickListener4
import unnamed.FeedbackBinding
import unnamed.FeedbackCollector
import unnamed.SwitchTextWatcher

/**
 * 反馈
 */
class FeedbackActivity : BaseVBActivity<FeedbackBinding>(R.layout.me_activity_feedback) {

    val viewModel: MeViewModel by viewModels()
    override fun initView() {
        lifecycleScope.launchWhenCreated {
            viewModel.feedbackState.collect(FeedbackCollector(this@FeedbackActivity))
        }
    }

    override fun initListener() {
        binding.feedbackEdit.addTextChangedListener(SwitchTextWatcher(this, 7))
        binding.submitButton.setOnClickListener(ActionClickListener4(this, 12))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
