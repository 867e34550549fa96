/*
 * Keeps a ViewGroup's children as a fixed leading block followed by one ActivityTagView per tag
 * that has a picture. It adds or removes trailing views to match, then binds each tag in order.
 */
@file:JvmName("ActivityTagViewKt")

package live.vopa.biz.profile

import android.view.ViewGroup
import live.vopa.base.bean.ActivityTagBean

fun ViewGroup.bindTrailingActivityTags(
    fixedChildCount: Int,
    tags: List<ActivityTagBean>?,
    defaultHeight: Int,
    maxImageWidth: Int = 0,
    maxCount: Int = Int.MAX_VALUE,
): Int {
    // Tags with blank pictures are dropped before maxCount applies, and a null list gives zero
    // tags.
    val visibleTags = tags.orEmpty().filter { !it.picture.isNullOrBlank() }.take(maxCount)
    val targetChildCount = fixedChildCount + visibleTags.size
    // Removes from the end only, so the fixed leading children stay untouched.
    while (childCount > targetChildCount) {
        (getChildAt(childCount - 1) as? ActivityTagView)?.clear()
        removeViewAt(childCount - 1)
    }
    while (childCount < targetChildCount) addView(ActivityTagView(context))
    visibleTags.forEachIndexed { index, tag ->
        (getChildAt(fixedChildCount + index) as ActivityTagView)
            .bind(tag, defaultHeight, maxImageWidth)
    }
    // Returns how many tag views were bound.
    return visibleTags.size
}
