/*
 * Drives a Toolbar from action-bar-style settings. The constructor reads title, subtitle, icons
 * and display options either from the theme's ActionBar attributes or from the toolbar itself.
 * setDisplayOptions then applies only the option bits that changed. Bits 1 and 2 pick the logo, 4
 * the navigation icon and its description, 8 the title and subtitle, and 16 the custom view;
 * updateLogo and updateNavigationDescription recompute those parts from the stored fields.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.R;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarDecor implements ToolbarDecoration {
    public boolean menuPrepared;
    public androidx.appcompat.widget.b menuPresenter;
    public int navContentDescRes;
    public CharSequence navContentDescription;
    public Drawable navIcon;
    public final Toolbar toolbar;
    public boolean titleSet;
    public Window.Callback windowCallback;
    public CharSequence title = null;
    public CharSequence subtitle = null;
    public int displayOptions = 0;
    public Drawable logo = null;
    public Drawable icon = null;
    public View customView = null;
    public Drawable defaultNavIcon = null;

    /**
     * useStyle chooses between theme attributes and the toolbar's current state as the starting
     * point.
     */
    public ToolbarDecor(Toolbar toolbar, boolean useStyle) {
        Drawable drawable;
        this.navContentDescRes = 0;
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        // titleSet records that a title is known, either from the toolbar or, below, from the
        // style.
        this.titleSet = this.title != null;
        this.navIcon = toolbar.getNavigationIcon();
        int[] styleable = R.styleable.ActionBar;
        ObjectHolder attributes = ObjectHolder.obtainStyledAttributesWithStyle(R.attr.actionBarStyle, 0, toolbar.getContext(), null, styleable);
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        this.defaultNavIcon = attributes.getDrawable(R.styleable.ActionBar_homeAsUpIndicator);
        if (useStyle) {
            CharSequence text = typedArray.getText(R.styleable.ActionBar_title);
            if (!TextUtils.isEmpty(text)) {
                this.titleSet = true;
                this.title = text;
                // displayOptions is still 0 here, so the title is only stored. setDisplayOptions
                // below pushes it to the toolbar when bit 8 is set.
                if ((this.displayOptions & 8) != 0) {
                    Toolbar titleBar = this.toolbar;
                    titleBar.setTitle(text);
                    if (this.titleSet) {
                        ViewSupport.setPaneTitle(titleBar.getRootView(), text);
                    }
                }
            }
            CharSequence subtitleText = typedArray.getText(R.styleable.ActionBar_subtitle);
            if (!TextUtils.isEmpty(subtitleText)) {
                this.subtitle = subtitleText;
                if ((this.displayOptions & 8) != 0) {
                    this.toolbar.setSubtitle(subtitleText);
                }
            }
            Drawable logoDrawable = attributes.getDrawable(R.styleable.ActionBar_logo);
            if (logoDrawable != null) {
                this.logo = logoDrawable;
                this.updateLogo();
            }
            Drawable iconDrawable = attributes.getDrawable(R.styleable.ActionBar_icon);
            if (iconDrawable != null) {
                this.icon = iconDrawable;
                this.updateLogo();
            }
            // A style-provided up indicator fills in only when the toolbar had no navigation icon.
            // With displayOptions still 0, the toolbar's icon is cleared here and restored by
            // setDisplayOptions if bit 4 is set.
            if (this.navIcon == null && (drawable = this.defaultNavIcon) != null) {
                this.navIcon = drawable;
                if ((this.displayOptions & 4) != 0) {
                    this.toolbar.setNavigationIcon(drawable);
                } else {
                    this.toolbar.setNavigationIcon((Drawable) null);
                }
            }
            // Example: a styled value of 10 (8|2) differs from 0 in bits 8 and 2. The title and
            // subtitle are set and the logo recomputed, while the navigation icon stays cleared.
            setDisplayOptions(typedArray.getInt(R.styleable.ActionBar_displayOptions, 0));
            int resourceId = typedArray.getResourceId(R.styleable.ActionBar_customNavigationLayout, 0);
            if (resourceId != 0) {
                Toolbar parentBar = this.toolbar;
                // The view is inflated with the toolbar as parent for its layout params but not
                // attached; attaching is left to the display-option logic.
                View inflate = LayoutInflater.from(parentBar.getContext()).inflate(resourceId, (ViewGroup) parentBar, false);
                View view = this.customView;
                if (view != null && (this.displayOptions & 16) != 0) {
                    parentBar.removeView(view);
                }
                this.customView = inflate;
                if (inflate != null && (this.displayOptions & 16) != 0) {
                    parentBar.addView(inflate);
                }
                // If bit 16 was already on, the view was added just above and this call changes
                // nothing, so it is not added twice. If the bit was off, its flip to on adds the
                // view.
                setDisplayOptions(this.displayOptions | 16);
            }
            int layoutDimension = typedArray.getLayoutDimension(R.styleable.ActionBar_height, 0);
            // Only a positive pixel height is applied; match_parent and wrap_content come back
            // negative, and the default 0 means unset.
            if (layoutDimension > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = layoutDimension;
                toolbar.setLayoutParams(layoutParams);
            }
            int insetStart = typedArray.getDimensionPixelOffset(R.styleable.ActionBar_contentInsetStart, -1);
            int insetEnd = typedArray.getDimensionPixelOffset(R.styleable.ActionBar_contentInsetEnd, -1);
            // -1 marks an inset as unset. When only one is given, the other becomes 0.
            if (insetStart >= 0 || insetEnd >= 0) {
                toolbar.setContentInsetsRelative(Math.max(insetStart, 0), Math.max(insetEnd, 0));
            }
            int titleStyle = typedArray.getResourceId(R.styleable.ActionBar_titleTextStyle, 0);
            if (titleStyle != 0) {
                toolbar.setTitleTextAppearance(toolbar.getContext(), titleStyle);
            }
            int subtitleStyle = typedArray.getResourceId(R.styleable.ActionBar_subtitleTextStyle, 0);
            if (subtitleStyle != 0) {
                toolbar.setSubtitleTextAppearance(toolbar.getContext(), subtitleStyle);
            }
            int popupTheme = typedArray.getResourceId(R.styleable.ActionBar_popupTheme, 0);
            if (popupTheme != 0) {
                toolbar.setPopupTheme(popupTheme);
            }
        } else {
            // Without style, the options become 11 (8|2|1), or 15 when the toolbar has a
            // navigation icon, which also becomes defaultNavIcon. They are assigned directly, so
            // no toolbar update runs.
            int options = 11;
            if (toolbar.getNavigationIcon() != null) {
                options = 15;
                this.defaultNavIcon = toolbar.getNavigationIcon();
            }
            this.displayOptions = options;
        }
        attributes.recycleAttributes();
        int upDescription = R.string.abc_action_bar_up_description;
        // navContentDescRes starts at 0, so this runs whenever the resource id is nonzero. The
        // default text is filled in only if the toolbar has no description of its own.
        if (upDescription != this.navContentDescRes) {
            this.navContentDescRes = upDescription;
            if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
                int descriptionRes = this.navContentDescRes;
                this.navContentDescription = descriptionRes != 0 ? toolbar.getContext().getString(descriptionRes) : null;
                updateNavigationDescription();
            }
        }
        // Afterwards, the field mirrors whatever description the toolbar ends up with.
        this.navContentDescription = toolbar.getNavigationContentDescription();
        toolbar.setNavigationOnClickListener(new ClickHandler(this));
    }

    public final void setDisplayOptions(int options) {
        int previous = this.displayOptions;
        // XOR leaves only the bits that flipped. Example: going from 11 to 15 gives 4, so only the
        // navigation part runs, setting navIcon or, failing that, defaultNavIcon.
        int changed = options ^ previous;
        this.displayOptions = options;
        if (changed != 0) {
            Toolbar toolbar = this.toolbar;
            if ((changed & 4) != 0) {
                if ((options & 4) != 0) {
                    updateNavigationDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable = this.navIcon;
                    if (drawable == null) {
                        drawable = this.defaultNavIcon;
                    }
                    toolbar.setNavigationIcon(drawable);
                } else {
                    toolbar.setNavigationIcon((Drawable) null);
                }
            }
            // Mask 3 covers bits 1 and 2, the two inputs of updateLogo.
            if ((changed & 3) != 0) {
                updateLogo();
            }
            if ((changed & 8) != 0) {
                if ((options & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle((CharSequence) null);
                    toolbar.setSubtitle((CharSequence) null);
                }
            }
            View view;
            // A custom view is added or removed only when bit 16 flipped and a view exists.
            if ((changed & 16) == 0 || (view = this.customView) == null) {
                return;
            }
            if ((options & 16) != 0) {
                toolbar.addView(view);
            } else {
                toolbar.removeView(view);
            }
        }
    }

    public final void updateNavigationDescription() {
        if ((this.displayOptions & 4) != 0) {
            CharSequence charSequence = this.navContentDescription;
            boolean isEmpty = TextUtils.isEmpty(charSequence);
            Toolbar toolbar = this.toolbar;
            // An empty or null stored description falls back to the resource id navContentDescRes.
            if (isEmpty) {
                toolbar.setNavigationContentDescription(this.navContentDescRes);
            } else {
                toolbar.setNavigationContentDescription(charSequence);
            }
        }
    }

    public final void updateLogo() {
        Drawable drawable;
        int options = this.displayOptions;
        // With bit 2 off, no logo is shown. With bits 2 and 1, the logo is used with icon as
        // fallback; with bit 2 alone, the icon is used.
        if ((options & 2) == 0) {
            drawable = null;
        } else if ((options & 1) != 0) {
            drawable = this.logo;
            if (drawable == null) {
                drawable = this.icon;
            }
        } else {
            drawable = this.icon;
        }
        toolbar.setLogo(drawable);
    }
}
