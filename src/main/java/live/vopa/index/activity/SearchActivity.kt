/*
 * Runs a search screen that switches between a keyword history panel, a searching indicator and a
 * result area with user and room tabs. A search can start from the keyboard's search action, the
 * search button or a history chip. Each path goes through performSearch, which moves the keyword
 * to the front of the history, stores it as JSON in KeyValueStore, reloads it and then asks
 * SearchViewModel to search. The view model answers through historyLiveData, the isSearching flow
 * and searchResults. Observers set up in initView turn those answers into adapter contents and
 * view visibility. Several observers and the tab methods write the same visibility flags, so
 * whichever runs last decides what shows.
 */
package live.vopa.index.activity

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import live.vopa.base.BaseVBActivity
import live.vopa.base.R.color
import live.vopa.base.R.string
import live.vopa.index.R
import live.vopa.index.adapter.RoomListAdapter
import live.vopa.index.adapter.SearchHistoryAdapter
import live.vopa.index.adapter.SearchUserResultAdapter
import live.vopa.index.viewmodel.SearchViewModel
import unnamed.AppUtils2
import unnamed.GsonUtils
import unnamed.IndexActivitySearchBinding
import unnamed.KeyValueStore
import unnamed.ToastUtils2
import unnamed.SearchResultCollector
import live.vopa.base.net.State

class SearchActivity : BaseVBActivity<IndexActivitySearchBinding>(R.layout.index_activity_search), View.OnClickListener {
    /**
     * Holds the stored keywords shown as chips; showHistoryPanel reads its data to decide whether
     * the history title and chips appear at all.
     */
    @JvmField val historyAdapter = SearchHistoryAdapter(R.layout.index_item_history)
    val viewModel: SearchViewModel by viewModels()
    /**
     * Last text taken from the search field, or the chip text on a history tap; performSearch
     * overwrites it from the field before it is passed to viewModel.search.
     */
    @JvmField var keyword: String? = null
    @JvmField val userResultAdapter = SearchUserResultAdapter(R.layout.index_item_search_user_result)
    /**
     * showRoomTab reads this adapter's data to choose between the room list and the room-not-found
     * empty layout.
     */
    @JvmField val roomListAdapter = RoomListAdapter(null)

    override fun initData() {
        viewModel.loadSearchHistory()
    }

    override fun initListener() {
        // The field text must be set before performSearch runs, because performSearch reads the
        // keyword back from the field rather than from the chip.
        historyAdapter.setOnItemClickListener { _, _, position ->
            val keyword = historyAdapter.getItem(position)
            binding.etSearch.setText(keyword)
            binding.etSearch.setSelection(keyword.length)
            this@SearchActivity.keyword = keyword
            this@SearchActivity.performSearch()
        }
        // Only the IME search action is handled and consumed by returning true; any other editor
        // action returns false and keeps its default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                true
            } else {
                false
            }
        }
        // An emptied field, whether cleared by iv_edit_clear or by deleting text, returns to the
        // history panel; other edits change nothing until a search is submitted.
        binding.etSearch.addTextChangedListener(afterTextChanged = {
            if (it!!.isEmpty()) {
                showHistoryPanel()
            }
        })
    }

    override fun initView() {
        binding.ivDelete.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivEditClear.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.rvHistory.apply {
            // Direction 0 and wrap 1 are Flexbox's row and wrap settings, so history chips flow
            // left to right and break onto new lines.
            layoutManager = FlexboxLayoutManager(this@SearchActivity).apply {
                flexDirection = 0
                flexWrap = 1
            }
            adapter = historyAdapter
        }
        // 初始化用户搜索结果 RecyclerView
        binding.rvUser.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = userResultAdapter
        }
        // 初始化房间列表 RecyclerView
        binding.rvRoom.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = roomListAdapter
        }

        // 房间 / 用户 Tab 点击
        binding.selectRoomBtn.setOnClickListener(this)
        binding.selectUserBtn.setOnClickListener(this)

        (viewModel.historyLiveData.value as androidx.lifecycle.MutableLiveData<List<String>>).observe(this) { history ->
            historyAdapter.setList(history)
        }

        // 初始化“搜索中”状态观察
        lifecycleScope.launchWhenCreated {
            // A Loading state with show true hides every panel except the searching view. Any
            // other state only hides the searching view and leaves the panels for the result
            // observers to set.
            viewModel.isSearching.collect { isSearching ->
                if ((isSearching as? State.Loading<*>)?.show == true) {
                    // 显示搜索中状态
                    binding.searchingView.visibility = View.VISIBLE
                    binding.resultLayout.visibility = View.GONE
                    binding.tvHistoryTitle.visibility = View.GONE
                    binding.rvHistory.visibility = View.GONE
                    binding.rvUser.visibility = View.GONE
                    binding.rvRoom.visibility = View.GONE
                } else {
                    binding.searchingView.visibility = View.GONE
                }
            }
        }
        // The search's answers fill the room and user lists and pick the tab that shows.
        lifecycleScope.launchWhenCreated { viewModel.isSearching.collect(SearchResultCollector(this@SearchActivity)) }
        (viewModel.searchResults.value as androidx.lifecycle.MutableLiveData<List<live.vopa.base.bean.UserHomeResp>?>).observe(this) { resultList ->
            userResultAdapter.setList(resultList)

            // A null or empty list shows the user-not-found empty layout. A non-empty list shows
            // the user list. Neither branch changes the tab styling.
            if (resultList.isNullOrEmpty()) {
                // 没有结果，显示空状态
                binding.tvEmptyTitle.text = getString(string.can_not_find_user)
                binding.tvEmptyDesc.text = getString(string.this_user_id_not_exist)

                binding.resultLayout.visibility = View.VISIBLE
                binding.tvHistoryTitle.visibility = View.GONE
                binding.rvHistory.visibility = View.GONE
                binding.rvUser.visibility = View.GONE
                binding.rvRoom.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            } else {
                // 有结果，显示用户结果列表
                binding.resultLayout.visibility = View.VISIBLE
                binding.tvHistoryTitle.visibility = View.GONE
                binding.rvHistory.visibility = View.GONE
                binding.rvUser.visibility = View.VISIBLE
                binding.rvRoom.visibility = View.GONE
                binding.emptyLayout.visibility = View.GONE
            }
        }
    }

    fun performSearch() {
        if (AppUtils2.isFastDoubleClick(-1)) return
        // A null or empty field shows a toast and returns before the history or the view model is
        // touched.
        val text = binding.etSearch.text?.toString()
        keyword = text
        if (text.isNullOrEmpty()) {
            ToastUtils2.show(resources.getString(string.input_usercode_or_name))
            return
        }
        if (!TextUtils.isEmpty(keyword)) {
            // 将关键词移到历史记录最前并持久化
            val model = viewModel
            val word = keyword
            // Removing before inserting moves a repeated keyword to the front instead of storing
            // it twice. For example, history [b, a] becomes [a, b] after searching a.
            model.searchHistory.remove(word)
            model.searchHistory.add(0, word!!)
            val json = GsonUtils.toJson(model.searchHistory)
            // The whole list is rewritten as one JSON array under the "SearchHistory" key on every
            // search.
            KeyValueStore.getInstance("VoPa").putString("SearchHistory", json, false)
            // As after the delete button: the history panel shows the stored history when the field is emptied.
            model.loadSearchHistory()
        } else {
            showHistoryPanel()
        }
        // Runs only after the history has been saved, with the keyword just read from the field.
        viewModel.search(keyword)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            // Writing an empty string to the store clears it, and the reload then makes the chips
            // follow the cleared store.
            R.id.iv_delete -> {
                // 清空搜索历史
                KeyValueStore.getInstance("VoPa")
                    .putString("SearchHistory", "", false)
                viewModel.loadSearchHistory()
            }

            R.id.iv_edit_clear -> {
                // Setting empty text fires the afterTextChanged watcher, which shows the history
                // panel.
                binding.etSearch.setText("")
            }

            R.id.tv_search -> {
                performSearch()
            }
            R.id.select_user_btn -> {
                showUserTab()
            }
            R.id.select_room_btn -> {
                showRoomTab()
            }
        }
    }


    /**
     * Hides the result area and both lists. The history title and chips are shown only when the
     * history adapter holds at least one entry.
     */
    fun showHistoryPanel() {
        binding.resultLayout.visibility = View.GONE
        binding.rvUser.visibility = View.GONE
        binding.rvRoom.visibility = View.GONE
        val hasHistory = historyAdapter.data.isNotEmpty()
        binding.tvHistoryTitle.visibility = if (hasHistory) View.VISIBLE else View.GONE
        binding.rvHistory.visibility = if (hasHistory) View.VISIBLE else View.GONE
    }


    /**
     * Shows the user list, or the user-not-found empty layout when the user adapter is empty. It
     * then styles the user tab as active and the room tab as inactive.
     */
    fun showUserTab() {
        binding.resultLayout.visibility = View.VISIBLE
        binding.rvHistory.visibility = View.GONE
        binding.tvHistoryTitle.visibility = View.GONE
        binding.rvUser.visibility = View.VISIBLE
        binding.rvRoom.visibility = View.GONE

        if (userResultAdapter.data.isEmpty()) {
            binding.tvEmptyTitle.text = getString(string.can_not_find_user)
            binding.tvEmptyDesc.text = getString(string.this_user_id_not_exist)
            binding.rvUser.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
        }

        binding.selectRoomBtn.setTextColor(getColor(color.white2))
        binding.selectRoomBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.selectRoomBtn.setTypeface(null, Typeface.NORMAL)
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab row does not shift
        // when switching tabs.
        binding.roomIndicator.visibility = View.INVISIBLE

        binding.selectUserBtn.setTextColor(getColor(color.white))
        binding.selectUserBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        binding.selectUserBtn.setTypeface(null, Typeface.BOLD)
        binding.userIndicator.visibility = View.VISIBLE
    }


    /**
     * Mirror of showUserTab for rooms: shows the room list or the room-not-found empty layout,
     * then swaps the active and inactive tab styles.
     */
    fun showRoomTab() {
        binding.resultLayout.visibility = View.VISIBLE
        binding.rvHistory.visibility = View.GONE
        binding.tvHistoryTitle.visibility = View.GONE
        binding.rvUser.visibility = View.GONE
        binding.rvRoom.visibility = View.VISIBLE
        if (roomListAdapter.data.isEmpty()) {
            binding.tvEmptyTitle.text = getString(string.can_not_find_room)
            binding.tvEmptyDesc.text = getString(string.this_room_id_not_exist)
            binding.rvRoom.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
        }
        binding.selectRoomBtn.setTextColor(getColor(color.white))
        binding.selectRoomBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        binding.selectRoomBtn.setTypeface(null, Typeface.BOLD)
        binding.roomIndicator.visibility = View.VISIBLE

        binding.selectUserBtn.setTextColor(getColor(color.white2))
        binding.selectUserBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.selectUserBtn.setTypeface(null, Typeface.NORMAL)
        binding.userIndicator.visibility = View.INVISIBLE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
