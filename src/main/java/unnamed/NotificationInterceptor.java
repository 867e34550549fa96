/*
 * Configures IM kit chat notifications. Every message counts as high priority, and notifications
 * are suppressed while AuthSession reports chat notifications off. The pending intent and the
 * channel pass through unchanged.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import io.rong.imkit.notification.NotificationConfig;
import io.rong.imlib.model.Message;

public final class NotificationInterceptor implements NotificationConfig.Interceptor {
    @Override // io.rong.imkit.notification.NotificationConfig.Interceptor
    public final boolean isHighPriorityMessage(Message message) {
        return true;
    }

    @Override // io.rong.imkit.notification.NotificationConfig.Interceptor
    public final boolean isNotificationIntercepted(Message message) {
        return !AuthSession.isChatNotificationEnabled();
    }

    @Override // io.rong.imkit.notification.NotificationConfig.Interceptor
    public final PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) {
        // getClass() makes a null pendingIntent fail with NullPointerException; the intent may be
        // null and is then not read.
        pendingIntent.getClass();
        String stringExtra = intent != null ? intent.getStringExtra("ConversationType") : null;
        String stringExtra2 = intent != null ? intent.getStringExtra("targetId") : null;
        return pendingIntent;
    }

    @Override // io.rong.imkit.notification.NotificationConfig.Interceptor
    public final NotificationChannel onRegisterChannel(NotificationChannel notificationChannel) {
        // Same null check; the channel is registered as given.
        notificationChannel.getClass();
        return notificationChannel;
    }
}
