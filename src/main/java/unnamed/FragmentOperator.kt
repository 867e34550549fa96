package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.FragmentUtils

/**
 * utilcode's FragmentUtils internal operation (R8 inlined it into the app under this name); each
 * operation type goes to the FragmentUtils call that does it, which opens its own transaction.
 * 1: add the fragments to the container in their "args_id" argument, showing the one not marked
 * "args_is_hide"; 8: show the target and hide the others; 32: remove all.
 */
object FragmentOperator {
    @JvmStatic
    fun commitFragmentOperation(type: Int, fm: FragmentManager, transaction: FragmentTransaction, target: Fragment?, fragments: Array<Fragment>) {
        when (type) {
            1 -> if (fragments.isNotEmpty()) {
                val showIndex = fragments.indexOfFirst { it.arguments?.getBoolean("args_is_hide") != true }
                FragmentUtils.add(fm, fragments, fragments[0].requireArguments().getInt("args_id"), maxOf(showIndex, 0))
            }
            8 -> FragmentUtils.showHide(fragments.indexOf(target), *fragments)
            32 -> FragmentUtils.removeAll(fm)
        }
    }
}
