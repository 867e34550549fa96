// Stand-in for the RongCloud IM SDK (not served by any registry): how the kit posts notifications for incoming
// messages, with the app's interceptor.
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import io.rong.imlib.model.Message;

public class NotificationConfig {
    public interface Interceptor {
        boolean isNotificationIntercepted(Message message);

        boolean isHighPriorityMessage(Message message);

        PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent);

        NotificationChannel onRegisterChannel(NotificationChannel channel);
    }

    private Interceptor interceptor;

    public Interceptor getInterceptor() { return interceptor; }

    public void setInterceptor(Interceptor interceptor) { this.interceptor = interceptor; }
}
