package unnamed

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter under the name the app's files use: Router.getInstance() is the router itself, and
 * Router.build / Router.inject are its build and inject, callable without an instance.
 */
class Router {
    companion object {
        @JvmStatic
        fun getInstance(): ARouter = ARouter.getInstance()

        @JvmStatic
        fun build(path: String): Postcard = ARouter.getInstance().build(path)

        /** Fills the target's @Autowired fields from its intent extras or arguments. */
        @JvmStatic
        fun inject(target: Any) = ARouter.getInstance().inject(target)
    }
}
