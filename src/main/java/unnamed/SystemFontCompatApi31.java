/*
 * On Android 12 style font loading, resolves a font request whose URI uses the systemfont scheme
 * to an installed system font. The URI authority is used as the family name. Any other scheme, an
 * unknown family, or a failed copy yields null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontCompatApi31 extends FontCompatBase {
    @Override
    public final Font createFromFontInfo(FontFetchResult fontFetchResult) {
        String authority;
        Typeface typeface;
        Uri uri = fontFetchResult.uri;
        boolean isSystemFont = Objects.equals(uri.getScheme(), "systemfont");
        String variationSettings = fontFetchResult.variationSettings;
        if (isSystemFont) {
            authority = uri.getAuthority();
        } else {
            authority = null;
        }
        if (authority != null) {
            typeface = Typeface.create(authority, 0);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            // Typeface.create falls back to the default typeface for an unknown family. A result
            // equal to the default is therefore treated as not found, not returned as a wrong
            // font.
            if (typeface == null || typeface.equals(defaultTypeface)) {
                typeface = null;
            }
            if (typeface != null) {
                Font font = TypefaceFontReader.getFont(typeface);
                if (font != null) {
                    // With no variation settings the extracted Font is returned unchanged, and no
                    // copy is built.
                    if (TextUtils.isEmpty(variationSettings)) {
                        return font;
                    }
                    try {
                        return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                    } catch (IOException e) {
                        Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                        // null tells the caller that no system font was produced, as the log
                        // message says it falls back to the provider font.
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
