/*
 * Immutable value holding a notification id, a Notification and a foreground service type, with
 * equality, hashing and text output built from those three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {

    public final int mNotificationId;

    public final Notification mNotification;

    public final int mForegroundServiceType;

    public ForegroundInfo(
            int notificationId,
            Notification notification,
            int foregroundServiceType) {
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ForegroundInfo that = (ForegroundInfo) o;

        if (mNotificationId != that.mNotificationId) return false;
        if (mForegroundServiceType != that.mForegroundServiceType) return false;
        // The ints are compared first, and the notification last; mNotification must be non-null
        // here and in hashCode, because both call its methods directly.
        return mNotification.equals(that.mNotification);
    }

    @Override
    public final int hashCode() {
        // The hash folds in the same three fields that equals compares, so equal objects hash
        // alike. Example: id 1 and type 0 give 31*1+0 = 31, then 31*31 plus the notification hash
        // = 961 + hash.
        int result = mNotificationId;
        result = 31 * result + mForegroundServiceType;
        result = 31 * result + mNotification.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{"
                + "mNotificationId="
                + mNotificationId
                + ", mForegroundServiceType="
                + mForegroundServiceType
                + ", mNotification="
                + mNotification
                + '}';
    }
}
