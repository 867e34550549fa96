/*
 * A bottom-anchored dialog that lists voice options in a two-column grid. readArguments fills the
 * item list: an optional VoiceBean passed as "voice" comes first, followed by thirteen fixed
 * presets. The adapter is created when the fragment is constructed, then wired to the grid and
 * given the list in initView. The dialog closes itself when a room share success event is posted
 * on the event bus.
 */
package unnamed

import android.view.Gravity
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.base.R.string
import live.vopa.base.bean.VoiceBean
import live.vopa.room.R
import live.vopa.room.voice.MixAdapter

class VoiceDialogFragment :
    BaseDialogFragment<MixBinding>(R.layout.dialogfragment_mix_layout) {
    val adapter: MixAdapter
    val items: ArrayList<VoiceBean> = ArrayList()
    override fun onHide() {
    }

    override fun onShow() {
    }

    override fun initView() {
        // The observer is bound to this fragment's lifecycle, and any share success string
        // dismisses the dialog.
        LiveEventBus.get("live_bus_room_share_success", String::class.java)
            .observe(this) { dismiss() }
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(GridLayoutManager(context, 2))
        adapter.setNewData(items)
        adapter.setOnItemClickListener { _, _, _ ->
        }
    }

    override fun readArguments() {
        requireArguments().getString("id", "0")
        // The "voice" extra is optional; when present, it sits at position 0, ahead of the
        // presets.
        val voiceBean = requireArguments().getSerializable("voice") as VoiceBean?
        if (voiceBean != null) {
            items.add(voiceBean)
        }
        // The presets carry ids 0 to 12 in order, and each label comes from a string resource.
        items.add(VoiceBean(0, resources.getString(string.type_none)))
        items.add(VoiceBean(1, resources.getString(string.soft_room)))
        items.add(VoiceBean(2, resources.getString(string.large_room)))
        items.add(VoiceBean(3, resources.getString(string.concert_hall)))
        items.add(VoiceBean(4, resources.getString(string.type_valley)))
        items.add(VoiceBean(5, resources.getString(string.recording_studio)))
        items.add(VoiceBean(6, resources.getString(string.type_basement)))
        items.add(VoiceBean(7, resources.getString(string.type_ktv)))
        items.add(VoiceBean(8, resources.getString(string.type_popular)))
        items.add(VoiceBean(9, resources.getString(string.type_rock)))
        items.add(VoiceBean(10, resources.getString(string.vocal_concert)))
        items.add(VoiceBean(11, resources.getString(string.gramo_phone)))
        items.add(VoiceBean(12, resources.getString(string.enhanced_ktv)))
    }

    /**
     * The adapter exists from construction, and clicks on each item's rootView child are
     * registered as child clicks.
     */
    init {
        adapter = MixAdapter(R.layout.mix_rv_item_list)
        adapter.addChildClickViewIds(R.id.rootView)
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }
}
