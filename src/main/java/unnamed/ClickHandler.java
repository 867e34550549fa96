/*
 * Routes clicks from several unrelated screens through one listener, using the action code to
 * choose the branch and to decide how source and target are cast. Code 0 toggles a media item in
 * the picture picker and code 1 closes a dialog and steps back. Code 2 switches input panels, code
 * 3 changes the album folder, code 4 forwards a toolbar menu item, and any other code picks a page
 * in the crop gallery. The constructors fix the action and both objects, and each branch relies on
 * the matching concrete types being stored.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelView;
import com.luck.picture.lib.R$anim;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.yalantis.ucrop.R$string;
import com.yalantis.ucrop.UCropMultipleActivity;

/**
 * Each branch casts source and target to the types it expects, so a handler built with an action
 * that does not match its objects fails with a ClassCastException when clicked.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object source;
    public final Object target;

    /**
     * Stores i2 as the action code, obj as the source and the parcelable as the target. The i
     * argument takes no part in the handler.
     */
    public ClickHandler(Object obj, int i, Parcelable parcelable, int i2) {
        this.action = i2;
        this.source = obj;
        this.target = parcelable;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object source = this.source;
        Object target = this.target;
        switch (i) {
            // Passes the check view's current selected flag to selectMedia and acts on the integer
            // that comes back.
            case 0:
                LocalMedia localMedia = (LocalMedia) target;
                ItemHolder3 itemHolder = (ItemHolder3) source;
                MediaItemListener itemListener = itemHolder.listener;
                if (itemListener != null) {
                    View viewHolder = itemHolder.checkView;
                    PictureItemCallbacks listener = (PictureItemCallbacks) itemListener;
                    PictureFragment pictureSelectorFragment = listener.fragment;
                    int selectResult = pictureSelectorFragment.selectMedia(localMedia, viewHolder.isSelected());
                    // A result of 0 plays the modal-in animation on the check view.
                    if (selectResult == 0) {
                        pictureSelectorFragment.config.getClass();
                        Animation animation = AnimationUtils.loadAnimation(pictureSelectorFragment.getContext(), R$anim.ps_anim_modal_in);
                        animation.getDuration();
                        viewHolder.startAnimation(animation);
                    }
                    // Any result other than -1 refreshes the holder's selected state from
                    // isSelected for this media. A result of -1 leaves the view unchanged.
                    if (selectResult != -1) {
                        if (selectResult != 0) {
                            if (selectResult == 1) {
                                boolean animateSelect = itemHolder.config.c0;
                            }
                        } else if (itemHolder.config.c0) {
                            ImageView imageView = itemHolder.imageView;
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.05f, 1.0f), ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 1.05f, 1.0f));
                            animatorSet.setDuration(250L);
                            animatorSet.setInterpolator(new LinearInterpolator());
                            animatorSet.start();
                        }
                        itemHolder.setSelectedState(itemHolder.isSelected(localMedia));
                    }
                    break;
                }
                break;
            case 1:
                ((AlertDialog) target).dismiss();
                MessageListFragment messageListFragment = (MessageListFragment) source;
                FragmentManager childFragmentManager = messageListFragment.getChildFragmentManager();
                // Calls T on the child FragmentManager when its H() is positive. Otherwise it
                // finishes the hosting activity, if the fragment is still attached to one.
                if (childFragmentManager.H() > 0) {
                    childFragmentManager.T();
                    break;
                } else if (messageListFragment.getActivity() != null) {
                    messageListFragment.getActivity().finish();
                    break;
                }
                break;
            case 2:
                PanelView panelView = (PanelView) source;
                view.getClass();
                PanelSwitchLayout panelSwitchLayout = (PanelSwitchLayout) target;
                int ignored = PanelSwitchLayout.G;
                // The last accepted click time is the static PanelSwitchLayout.F, so the 500 ms
                // window is shared by every panel item. For example, with F = 1000, a click at
                // 1400 (gap 400) is dropped and a click at 1600 (gap 600) goes through.
                long currentTimeMillis = System.currentTimeMillis();
                long preClickTime = PanelSwitchLayout.F;
                // Ignore clicks that follow the previous one within 500 ms.
                if (currentTimeMillis - preClickTime <= 500) {
                    PanelLogger.log("PanelSwitchLayout#initListener", "panelItem invalid click! preClickTime: " + preClickTime + " currentClickTime: " + currentTimeMillis);
                    break;
                } else {
                    panelSwitchLayout.k(view);
                    // A null panel container ends the click with an exception, so k(view) has
                    // already run by the time this check fails.
                    if (panelSwitchLayout.f == null) {
                        Equality.throwUninitialized("panelContainer");
                        throw null;
                    }
                    int bindingTriggerViewId = panelView.getBindingTriggerViewId();
                    // When the layout's k already equals this panel's trigger id, and the panel's
                    // c flag is set and it is shown, the layout is called with 2. In every other
                    // case it is asked to switch to the trigger id.
                    if (panelSwitchLayout.k == bindingTriggerViewId && panelView.c && panelView.isShown()) {
                        PanelSwitchLayout.b(panelSwitchLayout, 2);
                    } else {
                        panelSwitchLayout.c(bindingTriggerViewId, true);
                    }
                    // F is updated only for accepted clicks, so dropped clicks do not extend the
                    // debounce window.
                    PanelSwitchLayout.F = currentTimeMillis;
                    break;
                }
            case 3:
                FolderSelectListener folderListener = ((FolderAdapter) source).listener;
                if (folderListener != null) {
                    boolean displayCamera = false;
                    LocalMediaFolder localMediaFolder = (LocalMediaFolder) target;
                    PictureItemCallbacks listener2 = (PictureItemCallbacks) folderListener;
                    PictureFragment pictureSelectorFragment2 = listener2.fragment;
                    // The camera entry is shown only when config.t is set and the chosen folder's
                    // id is -1.
                    if (pictureSelectorFragment2.config.t && localMediaFolder.a == -1) {
                        displayCamera = true;
                    }
                    pictureSelectorFragment2.displayCamera = displayCamera;
                    pictureSelectorFragment2.adapter.displayCamera = displayCamera;
                    pictureSelectorFragment2.titleBar.setTitle(localMediaFolder.c());
                    yq5 pictureSelectionConfig = pictureSelectorFragment2.config;
                    LocalMediaFolder mediaFolder = pictureSelectionConfig.n0;
                    long currentFolderId = mediaFolder.a;
                    long selectedFolderId = localMediaFolder.a;
                    // Without config.S, the adapter is refilled and scrolled to the top only when
                    // the folder id changes.
                    if (!pictureSelectionConfig.S) {
                        if (selectedFolderId != currentFolderId) {
                            pictureSelectorFragment2.setAdapterData(localMediaFolder.b());
                            pictureSelectorFragment2.recycler.p0(0);
                        }
                    } else if (selectedFolderId != currentFolderId) {
                        mediaFolder.g = pictureSelectorFragment2.adapter.data;
                        mediaFolder.h = pictureSelectorFragment2.page;
                        mediaFolder.i = pictureSelectorFragment2.recycler.enabledLoadMore;
                        // An empty cached list, or a set i flag on the chosen folder, restarts at
                        // page 1 and requests that folder's page through the loader with config.R.
                        // Otherwise the cached items, page and load-more flag are restored.
                        if (localMediaFolder.b().size() <= 0 || localMediaFolder.i) {
                            pictureSelectorFragment2.page = 1;
                            pictureSelectorFragment2.config.getClass();
                            pictureSelectorFragment2.loader.loadPage(localMediaFolder.a, pictureSelectorFragment2.page, pictureSelectorFragment2.config.R, new PageLoadCallback(listener2, 0));
                        } else {
                            pictureSelectorFragment2.setAdapterData(localMediaFolder.b());
                            pictureSelectorFragment2.page = localMediaFolder.h;
                            pictureSelectorFragment2.recycler.setEnabledLoadMore(localMediaFolder.i);
                            pictureSelectorFragment2.recycler.p0(0);
                        }
                    }
                    // The chosen folder becomes current and the popup closes even when the same
                    // folder was picked again.
                    pictureSelectorFragment2.config.n0 = localMediaFolder;
                    pictureSelectorFragment2.folderPopup.dismiss();
                    break;
                }
                break;
            // Forwards the prepared menu item as a selection with feature id 0, but only when a
            // window callback exists and the menu has been prepared.
            case 4:
                ToolbarDecor toolbarDecor = (ToolbarDecor) source;
                Window.Callback callback = toolbarDecor.windowCallback;
                if (callback != null && toolbarDecor.menuPrepared) {
                    callback.onMenuItemSelected(0, (ToolbarMenuItem) target);
                    break;
                }
                break;
            // Crop gallery branch: it does nothing when the activity's s flag is set.
            default:
                GalleryItemListener galleryListener = ((CropGalleryAdapter) source).listener;
                if (galleryListener != null) {
                    int absoluteAdapterPosition = ((GalleryViewHolder) target).getAbsoluteAdapterPosition();
                    UCropMultipleActivity uCropMultipleActivity = (UCropMultipleActivity) ((RefreshListener3) galleryListener).target;
                    if (!uCropMultipleActivity.s) {
                        String path = uCropMultipleActivity.i((String) uCropMultipleActivity.m.get(absoluteAdapterPosition));
                        // A resolved path that is already in the activity's u collection shows the
                        // "not crop" toast instead of switching pages.
                        if (uCropMultipleActivity.u.contains(path)) {
                            Toast.makeText(uCropMultipleActivity.getApplicationContext(), uCropMultipleActivity.getString(R$string.ucrop_not_crop), 0).show();
                            break;
                        } else {
                            CropGalleryAdapter activeState = uCropMultipleActivity.q;
                            int previousPosition = activeState.selectedPosition;
                            // Clicking the already selected position does nothing. Otherwise both
                            // the old and the new rows are redrawn, the new position is stored,
                            // and the matching crop page is passed to l.
                            if (previousPosition != absoluteAdapterPosition) {
                                activeState.notifyItemChanged(previousPosition);
                                CropGalleryAdapter galleryAdapter = uCropMultipleActivity.q;
                                galleryAdapter.selectedPosition = absoluteAdapterPosition;
                                galleryAdapter.notifyItemChanged(absoluteAdapterPosition);
                                uCropMultipleActivity.l((CropPage) uCropMultipleActivity.j.get(absoluteAdapterPosition), absoluteAdapterPosition);
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * General form, used with action codes whose source and target need no extra setup.
     */
    public ClickHandler(int action, Object source, Object target) {
        this.action = action;
        this.source = source;
        this.target = target;
    }

    /**
     * Sets action 4 with a new menu item as target, built from the toolbar's context and title.
     * The item has no icon tint and fixed modifier and flag values.
     */
    public ClickHandler(ToolbarDecor toolbarDecor) {
        action = 4;
        source = toolbarDecor;
        Context context = toolbarDecor.toolbar.getContext();
        CharSequence title = toolbarDecor.title;
        ToolbarMenuItem item = new ToolbarMenuItem();
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        target = item;
    }

    /**
     * The parameter order is the reverse of the fields: the layout becomes the target and the
     * panel becomes the source, matching the casts in case 2.
     */
    public ClickHandler(PanelSwitchLayout panelSwitchLayout, PanelView panelView) {
        action = 2;
        target = panelSwitchLayout;
        source = panelView;
    }
}
