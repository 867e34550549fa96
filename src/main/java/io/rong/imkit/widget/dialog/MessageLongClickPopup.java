/*
 * Shows a popup of message options in a grid and points a small triangle at the long-pressed
 * message. The constructor builds the popup window, the grid and the adapter at once, so the
 * setters only store the anchor and the listeners, and these must be set before show() or before a
 * click. show() measures the content and places it beside the anchor or centres it on the window,
 * and adjustTriangleIndicator then moves and flips the triangle to match. The adapter's click
 * handler dismisses the popup through the shared PopupWindow first, then reports the clicked index
 * to the listener.
 */
package io.rong.imkit.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.IMKitThemeManager;

import java.util.List;

/**
 * 消息长按弹窗 - 使用 PopupWindow 实现，带小三角指示箭头
 * 支持在外部设置 anchor View，用于精确对齐长按的消息
 * 如果未设置 anchor，则默认居中显示
 */
public class MessageLongClickPopup {
    /**
     * Created once in initPopupWindow and reused by every show() and dismiss().
     */
    private PopupWindow mPopupWindow;
    private OptionsPopupDialog.OnOptionsItemClickedListener mItemClickedListener;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private Context mContext;
    /**
     * Kept by reference and also handed to the adapter, so the index reported on a click is a
     * position in this list.
     */
    private List<OptionItem> mOptionItems;
    /**
     * Both views come from the inflated layout and are repositioned on each anchored show(); the
     * triangle is hidden when there is no anchor.
     */
    private ImageView mTriangleIndicator;
    private View mContentContainer;
    private View mAnchorView;

    /**
     * The window is built here rather than in show(), so the option list must already be complete
     * when the constructor is called.
     */
    public MessageLongClickPopup(
            final Context context, final List<OptionItem> optionItemList) {
        mContext = context;
        mOptionItems = optionItemList;
        initPopupWindow();
    }

    /**
     * dp 转 px 工具方法
     */
    private int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 7dp at density 2.75 is 19.25,
        // plus 0.5 gives 19.75, truncated to 19.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 获取状态栏高度，用于计算弹窗显示在状态栏下方
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        // If the platform dimension is not found the result stays 0, and show() then keeps the
        // popup only 40dp below the top of the screen.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 根据弹窗位置调整小三角的位置和方向
     * 使三角对齐锚点的水平中心
     */
    private void adjustTriangleIndicator(
            final int anchorLocationX, final int anchorWidth,
            final int popupX, final int popupWidth, final boolean isShowingAbove) {
        if (mTriangleIndicator == null || mContentContainer == null) {
            return;
        }
        mTriangleIndicator.setVisibility(View.VISIBLE);

        // 计算锚点中心在弹窗内的水平偏移
        // anchorCenterX 是锚点中心在屏幕上的X坐标
        int anchorCenterX = anchorLocationX + anchorWidth / 2;
        int triangleSize = dpToPx(8); // 三角大小 8dp
        // Worked example at density 2: anchor at x=100 with width 200 has its centre at 200; with
        // popupX=150 the margin is 200 - 150 - 16 = 34px inside the popup.
        int triangleLeftMargin = anchorCenterX - popupX - triangleSize;

        // 限制三角不超过弹窗边界
        int minMargin = -dpToPx(4);
        // At density 2 the margin is held between -8px and popupWidth - 24px, so the triangle
        // stays at or near the popup's edges even when the anchor centre is far outside them.
        int maxMargin = popupWidth - dpToPx(12);
        if (triangleLeftMargin < minMargin) {
            triangleLeftMargin = minMargin;
        } else if (triangleLeftMargin > maxMargin) {
            triangleLeftMargin = maxMargin;
        }

        // These casts require the content container to sit in a parent with margin params and the
        // triangle to sit in a FrameLayout; any other layout throws ClassCastException.
        ViewGroup.MarginLayoutParams containerParams =
                (ViewGroup.MarginLayoutParams) mContentContainer.getLayoutParams();
        FrameLayout.LayoutParams triangleParams =
                (FrameLayout.LayoutParams) mTriangleIndicator.getLayoutParams();

        triangleParams.leftMargin = triangleLeftMargin;

        if (isShowingAbove) {
            // 三角在下方，指向气泡
            mTriangleIndicator.setRotation(180f);
            triangleParams.gravity = Gravity.BOTTOM | Gravity.START;
            // 内容容器上下边距
            containerParams.topMargin = 0;
            // The 7dp gap on the side nearest the message leaves room for the triangle, which
            // rotates to point down when the popup is above the message and up when it is below.
            containerParams.bottomMargin = dpToPx(7);
        } else {
            // 三角在上方，指向气泡
            mTriangleIndicator.setRotation(0f);
            triangleParams.gravity = Gravity.TOP | Gravity.START;
            containerParams.topMargin = dpToPx(7);
            containerParams.bottomMargin = 0;
        }

        mTriangleIndicator.setLayoutParams(triangleParams);
        mContentContainer.setLayoutParams(containerParams);
    }

    private void initPopupWindow() {
        LayoutInflater inflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.rc_popup_message_long_click, null);
        RecyclerView optionsRecyclerView =
                (RecyclerView) contentView.findViewById(R.id.rc_recycler_message_long_click);
        mTriangleIndicator = (ImageView) contentView.findViewById(R.id.rc_popup_triangle_indicator);
        mContentContainer = contentView.findViewById(R.id.rc_popup_content_container);

        // The grid has one column per option up to five, so 3 options give one row of 3 and 8
        // options give rows of 5 and 3; an empty list gives a span count of 0, which
        // GridLayoutManager rejects.
        int maxSpanCount = Math.min(mOptionItems.size(), 5);
        optionsRecyclerView.setLayoutManager(new GridLayoutManager(mContext, maxSpanCount));
        optionsRecyclerView.setAdapter(new OptionsAdapter(mOptionItems));

        // The window is focusable and touchable outside, so a tap outside or the back key
        // dismisses it and fires the listener below.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(android.R.color.transparent));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnDismissListener != null) {
                    // There is no DialogInterface behind a PopupWindow, so the listener always
                    // receives null and must not use its argument.
                    mOnDismissListener.onDismiss(null);
                }
            }
        });

        // 预测量弹窗大小
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public static MessageLongClickPopup newInstance(Context context, List<OptionItem> optionItems) {
        return new MessageLongClickPopup(context, optionItems);
    }

    /**
     * Item clicks also go through here, so the dismiss listener runs before the item listener is
     * told which option was chosen.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    /**
     * 设置锚点 View，弹窗会优先在锚点上方显示，空间不足则显示在下方
     * 必须在 show() 之前调用
     *
     * @param anchorView 长按的消息 View
     * @return this，支持链式调用
     */
    public MessageLongClickPopup setAnchorView(View anchorView) {
        mAnchorView = anchorView;
        return this;
    }

    /**
     * The listener is read when the window closes, so it may be set or replaced after
     * construction.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public MessageLongClickPopup setOptionsPopupDialogListener(
            final OptionsPopupDialog.OnOptionsItemClickedListener listener) {
        mItemClickedListener = listener;
        return this;
    }

    public void show() {
        // Showing a window for a finishing Activity can fail, so the call is skipped.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        if (mPopupWindow == null) {
            return;
        }

        if (mAnchorView == null) {
            // 未设置锚点，默认居中显示
            // 隐藏三角
            if (mTriangleIndicator != null) {
                mTriangleIndicator.setVisibility(View.GONE);
            }
            // Without an anchor the popup is shown only when the context is an Activity, using its
            // decor view for the window; any other context shows nothing.
            if (mContext instanceof Activity) {
                View decorView = ((Activity) mContext).getWindow().getDecorView();
                mPopupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
            }
            return;
        }

        // 获取锚点 View 在屏幕上的位置
        int[] anchorLocation = new int[2];
        mAnchorView.getLocationOnScreen(anchorLocation);

        // 测量弹窗尺寸
        View contentView = mPopupWindow.getContentView();
        // Measured again with no size limit so popupWidth and popupHeight reflect the content as
        // it is at this moment.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupHeight = contentView.getMeasuredHeight();
        int popupWidth = contentView.getMeasuredWidth();

        // 获取屏幕尺寸
        int statusBarHeight = getStatusBarHeight();
        int topLimit = statusBarHeight + dpToPx(40); // 弹窗顶部的最小位置：状态栏高度加 40dp
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int margin = dpToPx(10); // 弹窗与屏幕边缘的间距

        // 计算弹窗水平位置：尽量居中于锚点，但不超出屏幕
        int popupX = anchorLocation[0] + mAnchorView.getWidth() / 2 - popupWidth / 2;
        if (popupX < margin) {
            popupX = margin;
        } else if (popupX + popupWidth > screenWidth - margin) {
            popupX = screenWidth - popupWidth - margin;
        }

        // 计算弹窗垂直位置：优先显示在消息上方，空间不足则显示在下方
        int popupY;
        boolean isShowingAbove = true;
        int gapBelowAnchor = anchorLocation[1] - popupHeight; // 消息上方空间

        // Example: status bar 72px at density 3 gives topLimit 192; an anchor top of 500 and popup
        // height 250 leave 250, so the popup goes above at y=250, while an anchor top of 300
        // leaves 50 and the popup goes below the message.
        if (gapBelowAnchor >= topLimit) {
            // 消息上方空间足够，显示在消息上方
            popupY = anchorLocation[1] - popupHeight;
            isShowingAbove = true;
        } else {
            // 消息上方空间不足，显示在消息下方
            popupY = anchorLocation[1] + mAnchorView.getHeight();
            isShowingAbove = false;
        }

        // 调整小三角
        adjustTriangleIndicator(anchorLocation[0], mAnchorView.getWidth(), popupX, popupWidth, isShowingAbove);

        // 显示弹窗
        mPopupWindow.showAtLocation(mAnchorView, Gravity.NO_GRAVITY, popupX, popupY);
    }

    public static class OptionItem {
        public String title;
        /**
         * Resolved through the theme as an attribute, not used as a drawable directly; 0 means no
         * icon.
         */
        public int iconResId;

        public OptionItem(String title, int iconResId) {
            this.title = title;
            this.iconResId = iconResId;
        }
    }

    /**
     * An inner class rather than a static one, because binding and clicks use the popup's context,
     * listener and dismiss().
     */
    public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {
        private List<OptionItem> items;

        public OptionsAdapter(List<OptionItem> dataSet) {
            items = dataSet;
        }

        @Override
        public int getItemCount() {
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            OptionItem item = items.get(position);
            holder.titleView.setText(item.title);

            if (item.iconResId != 0) {
                // The icon is shown only if the theme resolves the attribute to a non-zero
                // resource; otherwise it is hidden, as it is when no icon is given.
                int resId = IMKitThemeManager.getAttrResId(mContext, item.iconResId);
                if (resId != 0) {
                    holder.iconView.setImageResource(resId);
                    holder.iconView.setVisibility(View.VISIBLE);
                } else {
                    holder.iconView.setVisibility(View.GONE);
                }
            } else {
                holder.iconView.setVisibility(View.GONE);
            }

            // A new listener is attached on every bind, replacing the one from the holder's
            // previous position.
            holder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mItemClickedListener != null) {
                                // The position is read when the click happens, not captured at
                                // bind time, so a recycled holder reports the item it currently
                                // shows.
                                int position = holder.getAdapterPosition();
                                // The popup closes before the listener runs; when no listener is
                                // set a click does nothing and the popup stays open.
                                dismiss();
                                mItemClickedListener.onOptionsItemClicked(position);
                            }
                        }
                    });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.rc_popup_message_long_click_item, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iconView;
            TextView titleView;

            public ViewHolder(View itemView) {
                super(itemView);
                iconView = (ImageView) itemView.findViewById(R.id.rc_popup_item_icon);
                titleView = (TextView) itemView.findViewById(R.id.rc_popup_item_text);
            }
        }
    }
}
