package unnamed

import com.luck.picture.lib.entity.LocalMedia

/** A screen that takes a picker's result: the picked pictures and videos, apart. */
interface MediaPickTarget {
    fun onMediaPicked(images: ArrayList<LocalMedia>, videos: ArrayList<LocalMedia>)
}
