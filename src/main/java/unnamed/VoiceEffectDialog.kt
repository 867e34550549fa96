/*
 * Shows a bottom-anchored dialog with voice effect choices in a three-column grid. initData builds
 * the voices list from an optional passed-in VoiceBean plus fixed presets with localized names,
 * and initView binds that list to VoiceAdapter and routes item clicks to a MultiTaskHandler. The
 * dialog also closes itself when a share-success event arrives on LiveEventBus.
 */
package unnamed

import android.view.Gravity
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.base.R as BaseR
import live.vopa.base.bean.VoiceBean
import live.vopa.room.R
import live.vopa.room.voice.VoiceAdapter

class VoiceEffectDialog :
    BaseDialogFragment<androidx.databinding.ViewDataBinding>(R.layout.dialogfragment_voice_layout) {
    /**
     * list
     */
    val voices: ArrayList<VoiceBean> = ArrayList()

    val adapter = VoiceAdapter(R.layout.voice_rv_item_list)

    init {
        // Registered in init, so taps on each item's rootView are reported by the adapter as child
        // clicks.
        adapter.addChildClickViewIds(R.id.rootView)
    }

    override fun initView() {
        // Observed with this dialog as the lifecycle owner, so the observer goes away with it; any
        // value on the key dismisses the dialog.
        LiveEventBus.get(
            "live_bus_room_share_success",
            String::class.java
        ).observe(this) { s: String? -> dismiss() }
        (binding as VoiceDialogBinding).recycleView.adapter = adapter
        (binding as VoiceDialogBinding).recycleView.layoutManager =
            GridLayoutManager(context, 3)
        // The adapter is given voices here, while the entries themselves are added in initData.
        adapter.setNewData(voices)
        adapter.setOnItemClickListener(MultiTaskHandler(this, 4))
    }

    override fun initData() {
        // requireArguments throws if the dialog was created without arguments.
        val uid = requireArguments().getString("id", "0")
        val data = requireArguments()
            .getSerializable("voice") as VoiceBean?
        if (data != null) {
            voices.add(data)
        }
        // Presets are appended in this fixed order, each with an id and a localized name.
        voices.add(VoiceBean(0, resources.getString(BaseR.string.voice_none)))
        voices.add(VoiceBean(1, resources.getString(BaseR.string.men_to_child)))
        voices.add(VoiceBean(2, resources.getString(BaseR.string.men_to_woman)))
        voices.add(VoiceBean(3, resources.getString(BaseR.string.woman_to_child)))
        voices.add(VoiceBean(4, resources.getString(BaseR.string.woman_to_men)))
        voices.add(VoiceBean(6, resources.getString(BaseR.string.optimus_prime)))
        voices.add(VoiceBean(7, resources.getString(BaseR.string.robot_effect)))
        voices.add(VoiceBean(8, resources.getString(BaseR.string.ethereal_effect)))
        voices.add(VoiceBean(9, resources.getString(BaseR.string.male_magnetic)))
        voices.add(VoiceBean(10, resources.getString(BaseR.string.female_fresh)))
        voices.add(VoiceBean(11, resources.getString(BaseR.string.major_c)))
        voices.add(VoiceBean(12, resources.getString(BaseR.string.major_a)))
        voices.add(VoiceBean(13, resources.getString(BaseR.string.harmonic_minor)))
        voices.add(VoiceBean(14, resources.getString(BaseR.string.female_energetic)))
        voices.add(VoiceBean(15, resources.getString(BaseR.string.rich_ness)))
        voices.add(VoiceBean(16, resources.getString(BaseR.string.muffled)))
        voices.add(VoiceBean(17, resources.getString(BaseR.string.roundness)))
        voices.add(VoiceBean(18, resources.getString(BaseR.string.falsetto)))
        voices.add(VoiceBean(19, resources.getString(BaseR.string.fullness)))
        voices.add(VoiceBean(20, resources.getString(BaseR.string.clear_effect)))
        voices.add(VoiceBean(21, resources.getString(BaseR.string.highly_resonant)))
        voices.add(VoiceBean(22, resources.getString(BaseR.string.loud_clear)))
        voices.add(VoiceBean(23, resources.getString(BaseR.string.minions)))
    }

    override fun initAdapter() {
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initListener() {
    }
}
