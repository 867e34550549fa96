// Stand-in for MultiLanguages (com.hjq.language, not served): the app language is a locale tag
// kept in SharedPreferences and applied to the Configuration of the contexts it is given.
package com.hjq.language;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {
    private static final String PREFS = "language_setting";
    private static final String KEY = "key_language";

    private static Context appContext;
    private static Locale systemLocale;
    private static OnLanguageListener listener;

    private MultiLanguages() {
    }

    public static void init(Application application) {
        appContext = application;
        systemLocale = getSystemLanguage();
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                Locale now = getSystemLanguage();
                Locale before = systemLocale;
                systemLocale = now;
                if (before != null && !before.equals(now) && listener != null) {
                    listener.onSystemLocaleChange(before, now);
                }
                // A system change resets the configuration: put the app language back.
                updateAppLanguage(application);
            }

            @Override
            public void onLowMemory() {
            }
        });
        updateAppLanguage(application);
    }

    /** Wraps a base context (attachBaseContext) in one configured with the app language. */
    public static Context attach(Context base) {
        if (appContext == null) appContext = base;
        Configuration config = new Configuration(base.getResources().getConfiguration());
        setLocale(config, readLocale(base));
        return base.createConfigurationContext(config);
    }

    /** Saves and applies the language; true when it differs from the one before (screens must restart). */
    public static boolean setAppLanguage(Context context, Locale locale) {
        if (appContext == null) appContext = context.getApplicationContext();
        Locale before = readLocale(context);
        prefs(context).edit().putString(KEY, locale.toLanguageTag()).apply();
        Locale.setDefault(locale);
        updateAppLanguage(context);
        if (context.getApplicationContext() != null && context.getApplicationContext() != context) {
            updateAppLanguage(context.getApplicationContext());
        }
        boolean changed = !before.equals(locale);
        if (changed && listener != null) listener.onAppLocaleChange(before, locale);
        return changed;
    }

    public static Locale getAppLanguage() {
        if (appContext == null) throw new IllegalStateException("MultiLanguages is not initialised");
        return readLocale(appContext);
    }

    public static Locale getSystemLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /** Applies the app language to this context's resources. */
    public static void updateAppLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale locale = readLocale(context);
        if (locale.equals(config.getLocales().get(0))) return;
        setLocale(config, locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static void setOnLanguageListener(OnLanguageListener onLanguageListener) {
        listener = onLanguageListener;
    }

    private static Locale readLocale(Context context) {
        String tag = prefs(context).getString(KEY, null);
        return tag == null || tag.isEmpty() ? getSystemLanguage() : Locale.forLanguageTag(tag);
    }

    private static void setLocale(Configuration config, Locale locale) {
        config.setLocales(new LocaleList(locale));
        config.setLayoutDirection(locale);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
