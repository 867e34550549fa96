/*
 * Static helpers that move locale lists between Configuration objects, the process default and
 * AppLocales, converting through language-tag strings each time.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {
    /**
     * Copies newConfig's locale list and its legacy locale field into configuration only when the
     * old and new lists differ; equal lists leave configuration unchanged.
     */
    public static void applyLocaleChange(Configuration oldConfig, Configuration newConfig, Configuration configuration) {
        LocaleList oldList = oldConfig.getLocales();
        LocaleList newList = newConfig.getLocales();
        if (!oldList.equals(newList)) {
            configuration.setLocales(newList);
            configuration.locale = newConfig.locale;
        }
    }

    public static AppLocales getAppLocales(Configuration configuration) {
        return AppLocales.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(AppLocales appLocales) {
        // Changes the process-wide default LocaleList, which affects later lookups of the default
        // locale.
        LocaleList.setDefault(LocaleList.forLanguageTags(appLocales.delegate.toLanguageTags()));
    }

    public static void setConfigLocales(Configuration configuration, AppLocales appLocales) {
        configuration.setLocales(LocaleList.forLanguageTags(appLocales.delegate.toLanguageTags()));
    }
}
