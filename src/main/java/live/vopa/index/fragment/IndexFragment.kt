/*
 * Hosts a three-page pager with two tab headers, an animated PAG background and a room preload
 * list driven by the fragment's view model. onCreate restores the start page before the view
 * exists; initView then shows that page, highlights its tab and loads the background effect on an
 * IO thread. The lifecycle callbacks play, pause, free and finally release that effect.
 * initListener wires clicks, collects app-wide flows while the view is started, and keeps the
 * preload list filled only while the view is resumed.
 */
package live.vopa.index.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.vopa.index.databinding.FragmentIndexBinding
import live.vopa.index.preload.RoomPreloadViewModel
import org.libpag.PAGFile
import unnamed.AppHelper2
import unnamed.AppLogger
import unnamed.AppViewModelHolder
import unnamed.BaseFragment
import unnamed.BusObserver
import unnamed.ContactsPagerAdapter
import unnamed.CreateRoomCollector
import unnamed.Equality
import unnamed.PageDispatcher
import unnamed.RoomPreloadCandidate
import unnamed.RouterClickListener
import unnamed.SelfUserHomeCollector
import unnamed.StatusBarHelper

class IndexFragment : BaseFragment<FragmentIndexBinding>(FragmentIndexBinding::inflate) {
    /**
     * Scoped to this fragment, so the preload list lives as long as the fragment, not just its
     * view.
     */
    private val viewModel by viewModels<RoomPreloadViewModel>()

    /**
     * Start page index for the three-page pager; 1 is used whenever no value is given.
     */
    @JvmField
    var selectHomePos: Int? = 1
    @JvmField
    var roomType: String = ""
    /**
     * Only read by loadHomeList, which turns it into at most one preload candidate.
     */
    var pendingKeyword: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppHelper2.increaseTouchSlop(binding.viewpager)
        StatusBarHelper.applyTopInset(binding.titleLayout)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView() {
        // Swiping is turned off below, so pages change only through the tab clicks and the page
        // change callback.
        binding.viewpager.adapter = ContactsPagerAdapter(3, this)
        binding.viewpager.registerOnPageChangeCallback(PageDispatcher(this, 10))
        binding.viewpager.setCurrentItem(selectHomePos ?: 1, false)
        // Without this call the tab headers would not match the page shown on first display.
        switchTab(selectHomePos ?: 1)
        binding.viewpager.isUserInputEnabled = false
        binding.homeEffectBg.run {
            setScaleMode(1)
            setRepeatCount(0)
            setUseDiskCache(false)
            setMaxFrameRate(30f)
        }
        val assets = requireContext().applicationContext.assets
        viewLifecycleOwner.lifecycleScope.launch {
            // Parse the background effect off the main thread; an empty or broken file counts as missing
            val composition = withContext(Dispatchers.IO) {
                runCatching { PAGFile.Load(assets, "home_effect_bg.pag") }
                    .onFailure {
                        AppLogger.d("IndexFragment", "\u9996\u9875 PAG \u80cc\u666f\u89e3\u6790\u5f02\u5e38", it)
                    }.getOrNull()?.takeIf { it.duration() > 0L }
            }
            if (composition == null) {
                binding.homeEffectBg.visibility = View.GONE
                AppLogger.d("IndexFragment", "\u9996\u9875 PAG \u80cc\u666f\u89e3\u6790\u5931\u8d25")
                return@launch
            }
            binding.homeEffectBg.setComposition(composition)
            // If the view is already resumed when loading finishes, onResume has already run and
            // will not start playback, so play here; otherwise flush draws the first frame and the
            // next onResume plays because a composition is now set.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                binding.homeEffectBg.play()
            } else {
                binding.homeEffectBg.flush()
            }
        }
    }
    override fun initListener() {
        binding.homeSearchImg.setOnClickListener(RouterClickListener(8))
        binding.ivAvatar.setOnClickListener(RouterClickListener(9))
        binding.ctlTabMine.setOnClickListener { binding.viewpager.setCurrentItem(0, false) }
        binding.ctlTabRecommend.setOnClickListener { binding.viewpager.setCurrentItem(1, false) }
        // Fills the list at once; the RESUMED block below fills it again on each return to the
        // resumed state.
        loadHomeList()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this collection on stop and starts a fresh one on each
                // start.
                AppViewModelHolder.getAppViewModel().selfUserHome.collect(SelfUserHomeCollector(this@IndexFragment))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Keep the preload list while resumed and clear it once the view leaves that state
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                try {
                    loadHomeList()
                    awaitCancellation()
                } finally {
                    // Runs when leaving RESUMED cancels awaitCancellation, so the view model holds
                    // no candidates while the view is not resumed.
                    viewModel.updateOwnedRooms(emptyList())
                }
            }
        }
        // This observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed.
        LiveEventBus.get("live_bus_create_room_success", Boolean::class.java)
            .observe(
                viewLifecycleOwner,
                BusObserver(1),
            )
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppViewModelHolder.getAppViewModel().createRoomFlow.collect(CreateRoomCollector(this@IndexFragment))
            }
        }
        // switchTab only changes the header highlight; with index 2 the recommend header is
        // selected, and the pager page does not change.
        binding.homeOpenRoomImg.setOnClickListener { switchTab(2) }
    }

    override fun onStop() {
        // Frees the effect's cache while it is hidden; playback itself was already paused in
        // onPause.
        binding.homeEffectBg.freeCache()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        if (binding.homeEffectBg.composition != null) {
            binding.homeEffectBg.play()
        }
    }

    override fun onPause() {
        binding.homeEffectBg.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Stops and detaches the composition before the binding goes away, so nothing keeps
        // drawing into the destroyed view.
        binding.homeEffectBg.run {
            stop()
            setComposition(null)
            freeCache()
        }
        super.onDestroyView()
    }

    fun switchTab(it: Int) {
        // Index 0 highlights the mine tab; any other index, for example 1 or 2, highlights the
        // recommend tab.
        if (it == 0) {
            binding.tvTabMine.select()
            binding.tvTabRecommend.unselect()
            binding.tvTabMineLine.visibility = View.VISIBLE
            binding.tvTabRecommendLine.visibility = View.INVISIBLE
        } else {
            binding.tvTabMine.unselect()
            binding.tvTabRecommend.select()
            binding.tvTabMineLine.visibility = View.INVISIBLE
            binding.tvTabRecommendLine.visibility = View.VISIBLE
        }
    }



    fun loadHomeList() {
        // A null keyword gives an empty list; the keyword "abc" gives one candidate built from
        // "abc".
        viewModel.updateOwnedRooms(pendingKeyword?.let { listOf(RoomPreloadCandidate(it)) } ?: emptyList())
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, so a saved bundle always wins, even without the
        // key. Arguments are used only when there is no saved state, and 1 only when there are
        // neither.
        selectHomePos = savedInstanceState?.getInt("selectHomePos") ?: arguments?.getInt("selectHomePos") ?: 1
        roomType = arguments?.getString("roomType") ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skipped when null; onCreate then falls back to the arguments only if no saved bundle
        // exists.
        selectHomePos?.let { outState.putInt("selectHomePos", it) }
        super.onSaveInstanceState(outState)
    }
}
