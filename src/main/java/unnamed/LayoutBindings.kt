package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * Binds the layout that a subclass of a binding base ([BaseFragment], [BaseDialogFragment]) hands
 * it by id: through the data-binding mappers when they know the layout, else by inflating it
 * plainly and handing the view to the binding class the subclass names as the base's type
 * argument (its static `bind(View)`, or its `(View)` constructor).
 */
internal object LayoutBindings {

    fun inflate(owner: Any, base: Class<*>, inflater: LayoutInflater, layoutId: Int, container: ViewGroup?): ViewBinding {
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)?.let { return it }
        val type = bindingClass(owner.javaClass, base)
            ?: throw IllegalStateException("${owner.javaClass.name}: no binding knows layout ${inflater.context.resources.getResourceName(layoutId)}")
        val root = inflater.inflate(layoutId, container, false)
        val bind = type.methods.firstOrNull {
            it.name == "bind" && Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(arrayOf(View::class.java))
        }
        return (bind?.invoke(null, root) ?: type.getConstructor(View::class.java).newInstance(root)) as ViewBinding
    }

    /** The concrete binding class that [type]'s chain hands to [base] as its type argument, or null. */
    private fun bindingClass(type: Class<*>, base: Class<*>): Class<*>? {
        var c: Class<*>? = type
        while (c != null && c.superclass != base) c = c.superclass
        val arg = ((c?.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull() as? Class<*>) ?: return null
        return arg.takeUnless { Modifier.isAbstract(it.modifiers) || it.isInterface }
    }
}
