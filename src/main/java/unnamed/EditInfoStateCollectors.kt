package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.R as BaseR
import live.vopa.base.bean.GiftResp
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.State
import live.vopa.me.edit.EditInfoNewActivity
import live.vopa.me.viewmodel.EditInfoState

/**
 * The profile editor's LiveData results, by mode: 0 the photo wall (faceResultLiveData), 1 a failed
 * request (formError), 2 saved profile fields or country (userInfoResultLiveData).
 */
class EditInfoLiveDataHandler(
    @JvmField val activity: EditInfoNewActivity,
    @JvmField val mode: Int,
) : (Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> when (value) {
                is EditInfoState.PhotoWallList -> {
                    // The loaded photos come first; the add placeholder stays the last cell.
                    val photos = activity.facePicturePaths
                    photos.clear()
                    value.photos.orEmpty().forEach { photos.add(FacePictureBean(false, GiftResp(it.id, it.url))) }
                    activity.addPlaceholderPicture()
                    activity.facePictureAdapter.notifyDataSetChanged()
                }
                is EditInfoState.LoadPhotoList -> {
                    activity.setLoadingVisible(false)
                    if (value.isDeleted) {
                        if (activity.hasPictureAt(value.photoIndex)) {
                            activity.facePicturePaths.removeAt(value.photoIndex)
                            activity.facePictureAdapter.notifyItemRemoved(value.photoIndex)
                        }
                    } else {
                        // The server sends no list back for an addition, so the wall is queried again.
                        activity.viewModel.getPhotoWall(activity.userId)
                    }
                }
            }
            1 -> {
                activity.setLoadingVisible(false)
                val message = (value as? Throwable)?.message
                if (!message.isNullOrBlank()) ToastUtils.show(message)
            }
            else -> {
                activity.setLoadingVisible(false)
                // The toast is skipped while the screen is paused; the "upDate" event still tells
                // every profile screen (this one included) to query the user again.
                if (!activity.paused) ToastUtils.show(activity.getString(BaseR.string.set_success))
                LiveEventBus.get("upDate", Boolean::class.java).post(true)
            }
        }
    }
}

/**
 * The profile editor's state flows, by mode: 0 the avatar upload's status (a failure closes the
 * loading dialog, also when it has no message to toast), 1 the loaded profile (bound when present).
 */
class EditInfoFlowCollector(
    @JvmField val activity: EditInfoNewActivity,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> if (value is State.Error) activity.setLoadingVisible(false)
            else -> (value as? UserHomeResp)?.let { activity.bindUserInfo(it) }
        }
    }
}

/**
 * The profile editor's other outcomes (profileStateFlow): the country list is kept for the country
 * picker; the gender row's check opens the gender picker while the gender may still be changed (1),
 * and tells the user otherwise. The avatar upload is applied by the view model (AvatarFlow.kt).
 */
class EditInfoStateCollector(@JvmField val activity: EditInfoNewActivity) : FlowCollector<EditInfoState?> {
    override suspend fun emit(value: EditInfoState?) {
        if (value is EditInfoState.CountriesList) {
            activity.countries = value.countries
        }
        if (value is EditInfoState.VerifyUserSexResult) {
            if (value.sex == 1) {
                // The choice is saved through ViewDispatcher.updateSex.
                SexPickerDialog().apply { callback = ViewDispatcher(this@EditInfoStateCollector.activity, 0) }.show(activity.supportFragmentManager, "SexPickerDialog")
            } else {
                ToastUtils2.show(activity.getString(live.vopa.me.R.string.edit_sex_locked))
            }
        }
    }
}
