/*
 * Builds a row with a title, a subtitle, a status label and a settings button, all set up from XML
 * attributes. The constructor inflates me_view_permission_item through a binding and turns the url
 * attribute into a full H5 address. setPermission switches the status text and colour. onClick
 * opens that address in the H5 route or, for the button, the system app-details screen.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import live.vopa.base.R;

import unnamed.AuthSession;
import unnamed.CoroutineLauncher;
import unnamed.MeViewPermissionItemBinding;
import unnamed.ToastUtils2;
import unnamed.i;
import unnamed.q31;

//权限View
public class PermissionItemView extends ConstraintLayout implements View.OnClickListener {

    public MeViewPermissionItemBinding binding;
    public String url;
    /**
     * Saved from the inflated layout so that setPermission(false) can restore the original colours
     * after a true call tinted them.
     */
    private ColorStateList defaultStatusColors;

    public PermissionItemView(Context context, AttributeSet attrs, int defaultStyleAttr) {
        super(context, attrs, defaultStyleAttr);
        // In the layout editor the constructor stops here, leaving binding, url and
        // defaultStatusColors null.
        if (isInEditMode()) return;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = (MeViewPermissionItemBinding) q31.c(inflater, R.layout.me_view_permission_item, this, true);
        defaultStatusColors = binding.tvStatus.getTextColors();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PermissionItemView);
        TextView tvTitle = binding.tvTitle;
        TextView tvSubtitle = binding.tvSubtitle;
        tvTitle.setText(typedArray.getString(R.styleable.PermissionItemView_me_piv_title));
        tvSubtitle.setText(typedArray.getString(R.styleable.PermissionItemView_me_piv_subtitle));
        // getString returns null when the attribute is absent. A value such as camera becomes the
        // prefix plus camera?locale= and the current language.
        url = typedArray.getString(R.styleable.PermissionItemView_me_piv_url);
        // After this line url is either empty, or contains the fixed prefix and the
        // locale.
        url = TextUtils.isEmpty(url) ? url : "https://h5.example/common/core/permission/" + url + "?locale=" + AuthSession.getLanguage();
        // Recycled only after every attribute has been read, because a recycled TypedArray must
        // not be used again.
        typedArray.recycle();

        // All three clickable children share this listener, and onClick tells them apart by view
        // id.
        tvSubtitle.setOnClickListener(this);
        binding.tvView.setOnClickListener(this);
        binding.btnSettings.setOnClickListener(this);
    }

    public PermissionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionItemView(Context context) {
        this(context, null);
    }

    public void setPermission(boolean enable) {
        if (enable) {
            // Enabled uses a fixed colour. Disabled restores the colours saved in the constructor.
            binding.tvStatus.setTextColor(Color.parseColor("#ff00ff"));
            binding.tvStatus.setText(CoroutineLauncher.getString(R.string.is_open));
        } else {
            binding.tvStatus.setTextColor(defaultStatusColors);
            binding.tvStatus.setText(CoroutineLauncher.getString(R.string.is_not_open));
        }
    }

    @Override
    public final void onClick(View v) {
        // tv_view and tv_subtitle behave the same way: with a non-empty url they navigate to the
        // H5 route, passing url as an extra. Without a url the click does nothing.
        if (v.getId() == R.id.tv_view) {
            if (!TextUtils.isEmpty(url)) {
                i.j();
                i.f("/moduleBase/H5Activity").withString("url", url).navigation();
            }
        } else if (v.getId() == R.id.tv_subtitle) {
            if (!TextUtils.isEmpty(url)) {
                i.j();
                i.f("/moduleBase/H5Activity").withString("url", url).navigation();
            }
        } else {
            //跳转应用详情设置页
            String pkgName = ToastUtils2.getApp().getPackageName();
            // Only btnSettings reaches this branch, since the listener is set on just three views.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + pkgName);
            intent.setData(uri);
            // NEW_TASK allows startActivity to be called on a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            final List<ResolveInfo> resolveInfoList =
                    ToastUtils2.getApp().getPackageManager()
                            .queryIntentActivities(intent,
                                    PackageManager.MATCH_DEFAULT_ONLY);
            // The activity is started only if some app resolves the intent, so where no settings
            // screen matches, the click is ignored.
            if (resolveInfoList.size() > 0) {
                ToastUtils2.getApp().startActivity(intent);
            }

        }
    }

}
