package live.vopa.base.h5

import unnamed.FragmentTransactions

class SavePicOnCompleted(private val path: String, private val activity: H5Activity) {
    operator fun invoke() {
        FragmentTransactions.onPictureSaved(activity, path)
    }
}
