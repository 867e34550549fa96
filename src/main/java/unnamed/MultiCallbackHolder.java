/*
 * MultiCallbackHolder keeps one untyped target and acts as several unrelated callbacks. Each
 * callback casts that target to the one type it needs: a three-level division picker, a birthday
 * dialog's month wheel, a popup controller, a no-argument function, the profile edit screen or the
 * dynamic details screen. The target is the only state the callbacks share. An instance is usable
 * only through the callbacks whose cast matches the runtime type of its target; any other call
 * fails with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;


import live.vopa.base.bean.Dynamic;
import live.vopa.base.bean.MicPlaceDateBean;
import live.vopa.base.bean.Media;
import live.vopa.base.preview.ImagePreviewActivity;
import live.vopa.base.widget.DivisionPickerView;
import live.vopa.base.widget.PickerView;
import live.vopa.biz.media.SelectPicOptions;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.me.edit.EditInfoNewActivity;



/**
 * The class implements four listener interfaces, but one instance serves one role. Which methods
 * may be called is decided by what was passed to the constructor.
 */
public class MultiCallbackHolder implements PickerItemListener, ResultListener3, OnItemClickListener, OnPermissionCallback {
    // static fields: GMS ConnectionTracker instance/lock and RootTelemetryConfiguration, kotlin-reflect OverrideCompatibilityInfo, protobuf info sources
    public Object target;

    // kind constructor: library roles (protobuf CompositeMessageInfoFactory, listener list, ArrayDeque pool, GMS ConnectionTracker map)

    public MultiCallbackHolder(Object obj) {
        // Stores the object as given. The caller must pass the type that the intended callback
        // casts to.
        this.target = obj;
    }

    public MultiCallbackHolder(Context context) {
        // The context is wrapped in a fresh PopupMenuController, so createPopupWindow and
        // getController work on this instance.
        this.target = new PopupMenuController(context);
    }

    /** The popup controller a Context-built holder wraps. */
    public Object getController() {
        return this.target;
    }

    // ClipData constructor: androidx.core.view.ContentInfoCompat.BuilderCompat31Impl

    // Result constructor: kotlin-reflect OverridingUtil.OverrideCompatibilityInfo


    // reportNull/conflict/incompatible: kotlin-reflect OverridingUtil.OverrideCompatibilityInfo


    // getInstance/getConnectionTracker: com.google.android.gms.common.stats.ConnectionTracker.getInstance



    // setFlags/setExtras/setLinkUri/build: androidx.core.view.ContentInfoCompat.BuilderCompat31Impl

    @Override
    public void onPickerSelected(PickerView pickerView, int i) {
        // The target must be a DivisionPickerView. Its three pickers and adapters are read from
        // that view's fields.
        DivisionPickerView divisionPickerView = (DivisionPickerView) this.target;
        PickerView secondPicker = divisionPickerView.secondPicker;
        PickerAdapter thirdAdapter = divisionPickerView.thirdAdapter;
        PickerAdapter secondAdapter = divisionPickerView.secondAdapter;
        PickerView firstPicker = divisionPickerView.firstPicker;
        // Moving the first wheel cascades downward. The second list is refilled with the children
        // of the selected first-level division, then the third list with the children of whatever
        // the second picker now reports. The order matters, because the third list is derived from
        // the already refilled second adapter.
        if (pickerView == firstPicker) {
            secondAdapter.setItems(divisionPickerView.firstAdapter.getDivision(firstPicker.getSelectedItemPosition()).getChildren());
            thirdAdapter.setItems(secondAdapter.getDivision(secondPicker.getSelectedItemPosition()).getChildren());
            return;
        }
        // Moving the second wheel refills only the third list. A change on the third wheel falls
        // through both checks and does nothing.
        if (pickerView == secondPicker) {
            thirdAdapter.setItems(secondAdapter.getDivision(secondPicker.getSelectedItemPosition()).getChildren());
        }
    }

    // onFailure/onResponse: retrofit2.CompletableFutureCallAdapterFactory.BodyCallAdapter

    // onRecordEnd/onTakePicture/onRecordError/onTimeChanged/onZoom/onRecordShort/onRecordStart: com.luck.lib.camerax.CustomCameraView (its capture listener)


    /**
     * Picking a year rebuilds that year's months on the month picker. settleScroll is skipped
     * while the picker has no adapter.
     */
    @Override
    public void onResult(TextSource item) {
        MicPlaceDateBean dateBean = (MicPlaceDateBean) item;
        BirthdayPickerDialog birthdayPickerDialog = (BirthdayPickerDialog) this.target;
        int date = dateBean.getDate();
        // The same month list is stored on the dialog and handed to the month picker, so both read
        // one list for the chosen year.
        ArrayList months = birthdayPickerDialog.months = BirthdayPickerDialog.getMonthsOfYear(date);
        DateSelectDialogBinding binding = (DateSelectDialogBinding) birthdayPickerDialog.binding;
        // The listener is given the year, so a later month selection is interpreted within that
        // year.
        binding.monthPicker.setItems(months, new MonthWheelListener(birthdayPickerDialog, date));
        PickerScroller adapter = binding.monthPicker.getAdapter();
        if (adapter != null) {
            adapter.settleScroll();
        }
    }

    // visit*: kotlin-reflect KDeclarationContainerImpl.createProperty/createFunction visitor


    // transcode: com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder




    // getBufferedPosition/reevaluateBuffer/isLoading/getNextLoadPosition/continueLoading: com.google.android.exoplayer2.source.CompositeSequenceableLoader

    // onOpenSubMenu/onCloseMenu: androidx.appcompat.widget.ActionMenuPresenter.PopupPresenterCallback



    public PopupMenuController createPopupWindow() {
        PopupMenuController popupBuilder = (PopupMenuController) this.target;
        // With no anchor view set, a view is inflated from the controller's context and kept for
        // later calls.
        if (popupBuilder.anchorView == null) {
            popupBuilder.anchorView = LayoutInflater.from(popupBuilder.context).inflate(-1, null);
        }
        // The anchor's context must be an Activity; any other context makes this cast throw.
        Activity context = (Activity) popupBuilder.anchorView.getContext();
        // The explicit size is used only when both width and height are nonzero. Otherwise both
        // dimensions are -2, which means wrap content.
        if (popupBuilder.width != 0 && popupBuilder.height != 0) {
            popupBuilder.popupWindow = new PopupWindow(popupBuilder.anchorView, popupBuilder.width, popupBuilder.height);
        } else {
            popupBuilder.popupWindow = new PopupWindow(popupBuilder.anchorView, -2, -2);
        }
        PopupWindow popupWindow = popupBuilder.popupWindow;
        popupWindow.setClippingEnabled(true);
        PopupWindow.OnDismissListener dismissListener = popupBuilder.dismissListener;
        if (dismissListener != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }
        popupWindow.setTouchable(true);
        // measure the content when no explicit size was given
        if (popupBuilder.width == 0 || popupBuilder.height == 0) {
            // measure(0, 0) passes an unspecified spec in both directions, so the content reports
            // its natural size. Both stored dimensions are overwritten even if only one was zero.
            // For example, width 0 and height 200 both end up as the measured values.
            popupBuilder.popupWindow.getContentView().measure(0, 0);
            popupBuilder.width = popupBuilder.popupWindow.getContentView().getMeasuredWidth();
            popupBuilder.height = popupBuilder.popupWindow.getContentView().getMeasuredHeight();
        }
        // The controller itself becomes the dismiss listener. A PopupWindow holds one such
        // listener, so this call replaces the one set above.
        popupBuilder.popupWindow.setOnDismissListener(popupBuilder);
        popupBuilder.popupWindow.setFocusable(true);
        // A background is set together with outside-touchable so that touches outside the popup
        // dismiss it, which older platform versions require.
        popupBuilder.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupBuilder.popupWindow.setOutsideTouchable(true);
        // Applies the focus, touch and background settings made after construction.
        popupBuilder.popupWindow.update();
        return popupBuilder;
    }

    // release: an ArrayDeque parser pool of a library (HeaderParser)

    // maybeThrowError: com.google.android.exoplayer2.source.dash.DashMediaSource.ManifestLoadErrorThrower

    // unbind/bind: com.google.android.gms.common.stats.ConnectionTracker





    public void invoke() {
        ((NoArgFunction) this.target).invoke();
    }











    @Override
    public void onDenied(List permissions, boolean never) {
        // The interface's default denial handling runs first, then a toast asks for file access
        // permission.
        OnPermissionCallback.super.onDenied(permissions, never);
        ToastUtils2.show(((EditInfoNewActivity) this.target).getString(live.vopa.base.R.string.open_write_permission_to_read_file));
    }

    @Override
    public void onGranted(List permissions, boolean allGranted) {
        // The picker opens only when every requested permission was granted. A partial grant falls
        // through to the same toast as a denial.
        EditInfoNewActivity editInfoNewActivity = (EditInfoNewActivity) this.target;
        if (allGranted) {
            CallbackHolder callbackHolder = new CallbackHolder(editInfoNewActivity, false, 2);
            PictureSelectorHelper taggedHolder = new PictureSelectorHelper(editInfoNewActivity, null);
            // The picker is started with the selector action, the fixed options and
            // callbackHolder, which receives the picked result.
            AppUtils6.startPicker(editInfoNewActivity, new SelectorAction(taggedHolder, 1), new SelectPicOptions(true, true, true, 1, 300, 300), callbackHolder);
            return;
        }
        ToastUtils2.show(editInfoNewActivity.getString(live.vopa.base.R.string.open_write_permission_to_read_file));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The target must be the DynamicDetailsActivity whose media list backs the clicked grid.
        DynamicDetailsActivity dynamicDetailsActivity = (DynamicDetailsActivity) this.target;
        Dynamic dynamic = dynamicDetailsActivity.getDynamic();
        List<Media> media;
        Integer count;
        // The count is taken from the current dynamic's media list. It stays null when either the
        // dynamic or its list is missing.
        if (dynamic != null && (media = dynamic.getMedia()) != null) {
            count = media.size();
        } else {
            count = null;
        }
        // The URLs are collected in media order, so the clicked position indexes the same list.
        // For example, with three media and a click at position 1, all three URLs are previewed,
        // starting at the second.
        ArrayList urls = new ArrayList<>();
        int size = count;
        for (int i = 0; i < size; i++) {
            // The dynamic is read again on each pass, and the URL at index i is taken from that
            // fresh media list.
            Dynamic current = dynamicDetailsActivity.getDynamic();
            List<Media> currentMedia;
            if (current != null) {
                currentMedia = current.getMedia();
            } else {
                currentMedia = null;
            }
            urls.add(currentMedia.get(i).getUrl());
        }
        // The preview is opened from this activity with the full URL list and the clicked position
        // as the starting item.
        EventTracker.startPreview(dynamicDetailsActivity, urls, position);
    }


    // onSelectedItemChanged: top.defaults.view.DateTimePickerView (its day picker listener)







    // applyTypeface: com.google.android.material.internal.TextDrawableHelper (TextAppearanceFontCallback)

}
