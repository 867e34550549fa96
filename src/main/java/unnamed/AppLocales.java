/*
 * Immutable value wrapper around an Android LocaleList, built from a comma-separated string of
 * language tags. Equality, hash and text all come straight from the wrapped list, so two instances
 * built from the same tags compare equal.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
   /**
    * Shared instance returned for null or empty input, so forLanguageTags never returns null.
    */
   public static final AppLocales EMPTY = new AppLocales(new LocaleList(new Locale[0]));
   public final LocaleList delegate;

   /** The languages the app is shown in and translates the room chat into. */
   public static final java.util.List<String> supportedLanguages = java.util.List.of("en", "ar");

   public AppLocales(LocaleList delegate) {
      this.delegate = delegate;
   }

   public static AppLocales forLanguageTags(String tags) {
      if (tags != null && !tags.isEmpty()) {
         // A limit of -1 keeps trailing empty pieces, so "en,ar," gives three parts, the last
         // being an empty tag.
         String[] parts = tags.split(",", -1);
         Locale[] locales = new Locale[parts.length];

         for(int i = 0; i < locales.length; ++i) {
            locales[i] = Locale.forLanguageTag(parts[i]);
         }

         // LocaleList rejects a locale that appears twice, so input such as "en,en" throws
         // IllegalArgumentException here.
         return new AppLocales(new LocaleList(locales));
      } else {
         return EMPTY;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean isLocales = other instanceof AppLocales;
      boolean result = false;
      if (isLocales) {
         LocaleList otherDelegate = ((AppLocales)other).delegate;
         // LocaleList equality compares the locales in order, so "en,ar" and "ar,en" are not
         // equal.
         boolean same = this.delegate.equals(otherDelegate);
         if (same) {
            result = true;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }
}
