package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector

/** The picture selector opened from a fragment when one is given, else from the activity. */
class PictureSelectorHelper(activity: Activity?, fragment: Fragment?) {
    val selector: PictureSelector =
        if (fragment != null) PictureSelector.create(fragment) else PictureSelector.create(requireNotNull(activity))
}
