package live.vopa.room.home.conversation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import live.vopa.room.databinding.RoomFragmentPublishChatBinding
import live.vopa.cp.ui.CpPageNavigator
import unnamed.OpenCpEntry
import unnamed.SendFailed
import unnamed.ToastUtils2

/**
 * The pages of the room chat panel (one ConversationPageFragment a tab, in Tab.entries order) and
 * their tab headers. A page the user turns to is reported through [onTabSelected]; the view
 * model's tab and send flag come back through [configure].
 */
class RoomChatPager(
    private val fragment: Fragment,
    private val binding: RoomFragmentPublishChatBinding,
    private val onTabSelected: (`PublishChatContacts$Tab`) -> Unit,
) {
    private val tabs = `PublishChatContacts$Tab`.entries

    init {
        binding.chatPager.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment =
                ConversationPageFragment().apply { arguments = bundleOf("tab" to tabs[position].name) }
        }
        binding.chatPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onTabSelected(tabs[position])
            }
        })
        binding.tabAll.setOnClickListener { binding.chatPager.currentItem = tabs.indexOf(`PublishChatContacts$Tab`.ALL) }
        binding.tabChat.setOnClickListener { binding.chatPager.currentItem = tabs.indexOf(`PublishChatContacts$Tab`.CHAT) }
    }

    /**
     * Shows [tab]'s page (without the scroll, so a restored tab does not animate) and marks its
     * header. [canSend] shows nothing: no room state sets it, so it does not tell a closed chat.
     */
    fun configure(tab: `PublishChatContacts$Tab`, canSend: Boolean) {
        val index = tabs.indexOf(tab)
        if (binding.chatPager.currentItem != index) binding.chatPager.setCurrentItem(index, false)
        binding.tabAll.isSelected = tab == `PublishChatContacts$Tab`.ALL
        binding.tabChat.isSelected = tab == `PublishChatContacts$Tab`.CHAT
    }

    /**
     * A failed send shows its message; a tapped CP entry opens the CP page; other actions (an
     * echoed face) need nothing from the pages.
     */
    fun applyAction(action: Any?) {
        if (action is SendFailed) ToastUtils2.show(action.message)
        if (action is OpenCpEntry) CpPageNavigator.openCpPage(fragment.requireActivity(), fragment.viewLifecycleOwner)
    }
}
