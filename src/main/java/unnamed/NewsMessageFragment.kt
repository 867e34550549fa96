/*
 * Hosts the news list as a full-page child fragment under a title bar, with click handlers on the
 * bar's two buttons. initView adds a NewsFragment to message_content only when the container is
 * empty, and its arguments set the FULL_PAGE display mode. onDestroy dismisses any dialog still
 * held.
 */
package unnamed

import android.os.Bundle
import android.view.View
import kotlin.Pair
import live.vopa.news.R
import live.vopa.news.fragment.message.NewsDisplayMode
import live.vopa.news.fragment.message.NewsFragment

class NewsMessageFragment : BaseFragment<FragmentMessageBinding>(R.layout.fragment_message) {

    var dialog: ConfirmDialog? = null

    override fun initData() {}

    override fun initView() {
        val findFragmentById = childFragmentManager.findFragmentById(R.id.message_content)
        // After a state restore the child fragment manager already holds the earlier fragment, so
        // adding another one here would stack a duplicate.
        if (findFragmentById == null) {
            val childFragmentManager = childFragmentManager
            val transaction = FragmentTransactions.beginTransaction(childFragmentManager, childFragmentManager)
            transaction.setReorderingAllowed(true)
            val fragment = NewsFragment().apply {
                arguments = AppHelper2.toBundle(
                    Pair( "news_display_mode", NewsDisplayMode.FULL_PAGE.name)
                )
            }
            transaction.add(
                R.id.message_content,
                fragment,
                "message_news_content"
            )
            transaction.commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        dialog = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Status bar padding is applied to the title bar before the base class's onViewCreated
        // runs.
        ViewUtils.fitStatusBar(binding.titleBar)
        super.onViewCreated(view, bundle)
    }

    override fun initListener() {
        binding.leftButton
            .setOnClickListener(RouterClickListener(16))
        binding.rightButton
            .setOnClickListener(ActionClickListener2(this, 16))
    }
}
