package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * kind 0 rethrows message.obj for what 0 or 1. Other kinds recycle obj for what 1.
 */
public final class MessageCallback implements Handler.Callback {
    public final int kind;

    public MessageCallback(int i) {
        this.kind = i;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = this.kind;
        int i2 = message.what;
        if (i != 0) {
            if (i2 == 1) {
                ((com.bumptech.glide.load.engine.Resource) message.obj).recycle();
                return true;
            }
            // Returning false lets the Handler fall through to its own handleMessage.
            return false;
        } else if (i2 == 0) {
            throw ListHashUtils.asThrowable(message.obj);
        } else {
            if (i2 == 1) {
                throw ListHashUtils.asThrowable(message.obj);
            }
            return false;
        }
    }
}
