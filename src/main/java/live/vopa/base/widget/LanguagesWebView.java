/*
 * Builds a WebView and then passes the same Context to MultiLanguages.updateAppLanguage, so the
 * app's chosen language is applied again once the WebView exists. All three constructors keep this
 * order: superclass first, language update second.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.hjq.language.MultiLanguages;

public final class LanguagesWebView extends WebView
{
    public LanguagesWebView(Context paramContext)
    {
        super(paramContext);
        MultiLanguages.updateAppLanguage(paramContext);
    }

    public LanguagesWebView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        MultiLanguages.updateAppLanguage(paramContext);
    }

    public LanguagesWebView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        MultiLanguages.updateAppLanguage(paramContext);
    }
}
