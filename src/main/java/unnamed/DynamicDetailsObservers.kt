package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.base.net.State
import live.vopa.dynamic.activity.DynamicDetailsActivity
import org.greenrobot.eventbus.EventBus

/*
 * The detail screen's handlers of DynamicDetailsViewModel's results. Each cache holds the last
 * State of a request; a failure is told as a toast whatever the kind.
 */

private fun DynamicDetailsActivity.render(collector: FlowCollector<Any?>, value: Any?) {
    lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) { collector.emit(value) }
}

private fun toastError(value: Any?) {
    if (value is State.Error) ToastHelper.show(value.e.message)
}

/**
 * Kind 0: the dynamic's details, drawn by DynamicDetailsCollector. Kind 1: a like or unlike of it,
 * which flips the shown like through the like event the screen and the lists listen to. Kind 2:
 * the user cache (no request writes it yet).
 */
class DynamicDetailsObserver(private val activity: DynamicDetailsActivity, private val kind: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.render(DynamicDetailsCollector(activity), value)
            1 -> {
                // The like button takes taps again once the request has ended.
                if (value !is State.Loading<*> || !value.show) activity.autoRefresh = true
                if (value is State.Success<*>) {
                    activity.dynamic?.let { EventBus.getDefault().post(DynamicItem2(if (it.is_like == 1) 0 else 1, it)) }
                } else toastError(value)
            }
            else -> toastError(value)
        }
    }
}

/**
 * Kind 0: a page of comments, drawn by DynamicCommentCollector. Kind 2: a follow, unfollow, reply
 * or delete went through, so the details and the first comment page load again (a deleted
 * dynamic then fails to load, which closes the screen). Kinds 1, 3 and 4 (replies, list, likes)
 * only tell failures.
 */
class DynamicListObserver(private val activity: DynamicDetailsActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> activity.render(DynamicCommentCollector(activity), value)
            2 -> if (value is State.Success<*>) {
                activity.page = 1
                activity.initData()
            } else toastError(value)
            else -> toastError(value)
        }
    }
}

/**
 * The like list's pages (followState carries them, as the likes sheet reads them; a follow of the
 * author comes through followCache): the details screen only tells a failure.
 */
class DynamicDetailsFollowCollector(private val activity: DynamicDetailsActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = toastError(value)
}

/** The screen's spinner follows the loading flag. */
class DynamicDetailsLoadingCollector(private val activity: DynamicDetailsActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = activity.binding
        if (value == true || (value is State.Loading<*> && value.show)) binding.loadingView.show() else binding.loadingView.hide()
    }
}
