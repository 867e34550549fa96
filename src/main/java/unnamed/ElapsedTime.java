/*
 * Splits a span of seconds into hours, minutes and seconds within a day, taken either from a given
 * count or from the distance between a "yyyy-MM-dd HH:mm:ss" date string and the current time.
 * Both factories share the same arithmetic. Whole days are computed but only gate a string lookup
 * and are not stored. Any exception leaves the fields set so far and the object is returned
 * anyway.
 */
package unnamed;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import live.vopa.base.R$string;

public final class ElapsedTime {
   public long timestampMillis = 0;
   public long nowMillis = 0L;
   public long totalSeconds = 0;
   public long hours = 0;
   public long minutes = 0;
   public long seconds = 0;

   /**
    * Example: 90061 gives days 1 and remainder 3661, then hours 1 and remainder 61, then minutes 1
    * and seconds 1. When the in-day remainder is 0, as for 86400, hours, minutes and seconds all
    * stay 0.
    */
   public static ElapsedTime fromSeconds(long totalSeconds) {
      ElapsedTime elapsed = new ElapsedTime();

      try {
         elapsed.totalSeconds = totalSeconds;
         long days = totalSeconds / 86400L;
         long remainder = totalSeconds % 86400L;
         if (remainder > 0L) {
            elapsed.hours = remainder / 3600L;
            remainder %= 3600L;
         }

         if (remainder > 0L) {
            elapsed.minutes = remainder / 60L;
         }

         elapsed.seconds = remainder % 60L;
         if (days > 0L) {
            CoroutineLauncher.getString(R$string.dayly);
         }

         if (elapsed.hours > 0L) {
            CoroutineLauncher.getString(R$string.hourly);
         }

         if (elapsed.minutes > 0L) {
            CoroutineLauncher.getString(R$string.minutely);
         }
      } catch (Exception e) {
      }

      return elapsed;
   }

   /**
    * A null or empty string returns all zeros. An unparsable string throws a ParseException that
    * is swallowed, which also leaves zeros. Math.abs makes a date in the future give the same span
    * as one equally far in the past.
    */
   public static ElapsedTime fromDateString(String dateString) {
      ElapsedTime elapsed = new ElapsedTime();
      DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

      try {
         if (!TextUtils.isEmpty(dateString)) {
            elapsed.timestampMillis = format.parse(dateString).getTime();
            elapsed.nowMillis = System.currentTimeMillis();
            long total = Math.abs((elapsed.nowMillis - elapsed.timestampMillis) / 1000L);
            elapsed.totalSeconds = total;
            long days = total / 86400L;
            long remainder = total % 86400L;
            if (remainder > 0L) {
               elapsed.hours = remainder / 3600L;
               remainder %= 3600L;
            }

            if (remainder > 0L) {
               elapsed.minutes = remainder / 60L;
            }

            elapsed.seconds = remainder % 60L;
            if (days > 0L) {
               CoroutineLauncher.getString(R$string.dayly);
            }

            if (elapsed.hours > 0L) {
               CoroutineLauncher.getString(R$string.hourly);
            }

            if (elapsed.minutes > 0L) {
               CoroutineLauncher.getString(R$string.minutely);
            }
         }
      } catch (Exception e) {
      }

      return elapsed;
   }
}
