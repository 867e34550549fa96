package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Data binding for content already set on a parent, and inflation of a binding layout. */
object BindingUtils {

    /**
     * The binding of the layout [layoutId] that setContentView added to [parent] after its first
     * [startChildren] children (the last added child is the layout's root).
     */
    @JvmStatic
    fun bindToAddedViews(parent: ViewGroup, startChildren: Int, layoutId: Int): ViewDataBinding? {
        if (parent.childCount <= startChildren) return null
        return DataBindingUtil.bind(parent.getChildAt(parent.childCount - 1))
    }

    @JvmStatic
    fun inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attach: Boolean): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId, parent, attach)
}
