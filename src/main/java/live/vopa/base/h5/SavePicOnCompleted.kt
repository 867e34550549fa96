/*
 * When invoked, tells the gallery about the saved picture at path through MediaStoreHelper.
 */
package live.vopa.base.h5

import unnamed.MediaStoreHelper

class SavePicOnCompleted(private val path: String, private val activity: H5Activity) {
    operator fun invoke() {
        MediaStoreHelper.notifyGallery(activity, path)
    }
}
