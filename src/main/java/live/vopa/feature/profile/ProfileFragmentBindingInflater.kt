/*
 * Turns the profile_fragment layout into a ProfileFragmentBinding for ProfileFragment. The root is
 * inflated without attaching and is added to the parent only on request. Each required child is
 * then looked up by id in a fixed order. The first one that is absent stops the search, its
 * resource name is logged and null is returned; when every view is found, the binding is built
 * from the root and the views ProfileFragment uses.
 */
package live.vopa.feature.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import live.vopa.base.widget.StateLayout
import live.vopa.feature.profile.databinding.ProfileFragmentBinding
import unnamed.ErrorLogger
import unnamed.ViewBindingUtils

/**
 * Implementing Function3 lets this object be passed wherever an (inflater, parent, attach) ->
 * binding? function is expected, as the BaseBindingFragment constructor argument in
 * ProfileFragment shows.
 */
internal object ProfileFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ProfileFragmentBinding?> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ProfileFragmentBinding? {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // while a non-null parent still supplies its layout params.
        val rootView = inflater.inflate(R.layout.profile_fragment, parent, false)
        if (attachToParent) {
            // Callers that pass attachToParent = true must also pass a parent; a null parent
            // throws a NullPointerException here.
            parent!!.addView(rootView)
        }
        // Exactly one branch below assigns missingId, which holds the first id in the lookup order
        // that could not be found.
        val missingId: Int
        // The lookup order decides which id gets logged: if both profileChat and tab_profile are
        // missing, only profileChat is reported, because the search stops at the first gap.
        val id1 = ViewBindingUtils.findChildViewById<AppBarLayout?>(R.id.profileAppBarLayout, rootView)
        if (id1 != null) {
            // ProfileFragment puts its back click listener on this view.
            val id2 = ViewBindingUtils.findChildViewById<ImageView?>(R.id.profileBackButton, rootView)
            if (id2 != null) {
                // This bar receives the bottom inset padding and the visibility rule in
                // bindUserInfo.
                val id3 = ViewBindingUtils.findChildViewById<LinearLayout?>(R.id.profileBottomActionBar, rootView)
                if (id3 != null) {
                    // The chat container is the clickable view whose enabled state and 0.4 alpha
                    // bindUserInfo sets.
                    val id4 = ViewBindingUtils.findChildViewById<ConstraintLayout?>(R.id.profileChat, rootView)
                    if (id4 != null) {
                        // bindUserInfo sets this text to the chat or blocked label.
                        val id5 = ViewBindingUtils.findChildViewById<TextView?>(R.id.profileChatButton, rootView)
                        if (id5 != null) {
                            val id6 = ViewBindingUtils.findChildViewById<ImageView?>(R.id.profileChatIcon, rootView)
                            if (id6 != null) {
                                val id7 = ViewBindingUtils.findChildViewById<CollapsingToolbarLayout?>(R.id.profileCollapsingToolbar, rootView)
                                if (id7 != null) {
                                    val id8 = ViewBindingUtils.findChildViewById<FragmentContainerView?>(R.id.profileContentContainer, rootView)
                                    if (id8 != null) {
                                        val id9 = ViewBindingUtils.findChildViewById<CoordinatorLayout?>(R.id.profileCoordinatorLayout, rootView)
                                        if (id9 != null) {
                                            val id10 = ViewBindingUtils.findChildViewById<ImageView?>(R.id.profileEditInfo, rootView)
                                            if (id10 != null) {
                                                // The follow container is disabled while a follow
                                                // request is pending.
                                                val id11 = ViewBindingUtils.findChildViewById<ConstraintLayout?>(R.id.profileFollow, rootView)
                                                if (id11 != null) {
                                                    // bindUserInfo sets this text to the follow or
                                                    // followed label, and the icon below switches
                                                    // drawable with it.
                                                    val id12 = ViewBindingUtils.findChildViewById<TextView?>(R.id.profileFollowButton, rootView)
                                                    if (id12 != null) {
                                                        val id13 = ViewBindingUtils.findChildViewById<ImageView?>(R.id.profileFollowIcon, rootView)
                                                        if (id13 != null) {
                                                            val id14 = ViewBindingUtils.findChildViewById<FragmentContainerView?>(R.id.profileHeaderContainer, rootView)
                                                            if (id14 != null) {
                                                                // Shown only when another user's profile is open,
                                                                // and hidden on the viewer's own.
                                                                val id15 = ViewBindingUtils.findChildViewById<ImageView?>(R.id.profileReport, rootView)
                                                                if (id15 != null) {
                                                                    // Receives every state emission through renderState
                                                                    // and owns the retry listener.
                                                                    val id16 = ViewBindingUtils.findChildViewById<StateLayout?>(R.id.profileStateLayout, rootView)
                                                                    if (id16 != null) {
                                                                        // Receives the top inset padding, so the status bar
                                                                        // and any cutout do not cover it.
                                                                        val id17 = ViewBindingUtils.findChildViewById<ConstraintLayout?>(R.id.profileToolbar, rootView)
                                                                        if (id17 != null) {
                                                                            // The fragment passes this TabLayout to the content
                                                                            // child, which compares it by identity to detect a
                                                                            // recreated view.
                                                                            val id18 = ViewBindingUtils.findChildViewById<TabLayout?>(R.id.tab_profile, rootView)
                                                                            if (id18 != null) {
                                                                                // The root is cast to ConstraintLayout, so a layout
                                                                                // with another root type throws here. The views are
                                                                                // passed positionally and must match the binding
                                                                                // constructor's parameter order.
                                                                                return ProfileFragmentBinding(rootView as ConstraintLayout, id2, id3, id4, id5, id10, id11, id12, id13, id15, id16, id17, id18)
                                                                            } else {
                                                                                missingId = R.id.tab_profile
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.profileToolbar
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.profileStateLayout
                                                                    }
                                                                } else {
                                                                    missingId = R.id.profileReport
                                                                }
                                                            } else {
                                                                missingId = R.id.profileHeaderContainer
                                                            }
                                                        } else {
                                                            missingId = R.id.profileFollowIcon
                                                        }
                                                    } else {
                                                        missingId = R.id.profileFollowButton
                                                    }
                                                } else {
                                                    missingId = R.id.profileFollow
                                                }
                                            } else {
                                                missingId = R.id.profileEditInfo
                                            }
                                        } else {
                                            missingId = R.id.profileCoordinatorLayout
                                        }
                                    } else {
                                        missingId = R.id.profileContentContainer
                                    }
                                } else {
                                    missingId = R.id.profileCollapsingToolbar
                                }
                            } else {
                                missingId = R.id.profileChatIcon
                            }
                        } else {
                            missingId = R.id.profileChatButton
                        }
                    } else {
                        missingId = R.id.profileChat
                    }
                } else {
                    missingId = R.id.profileBottomActionBar
                }
            } else {
                missingId = R.id.profileBackButton
            }
        } else {
            missingId = R.id.profileAppBarLayout
        }
        // getResourceName gives the package:type/entry form of the id, which names the missing
        // view in the log.
        ErrorLogger.logError("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        // Returning null instead of throwing leaves the missing-view case to the caller.
        return null
    }
}
