/*
 * Routes Handler messages to one of two static handlers chosen by kind: 0 for the command queue
 * flush handler, and any other value for the legacy controller callback.
 */
package androidx.media3.session;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallbackAdapter implements Handler.Callback {
    // Selects which handler receives the message.
    public final int kind;
    public final Object target;

    public HandlerCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                return MediaControllerImplBase.FlushCommandQueueHandler.handleFlushMessage((MediaControllerImplBase.FlushCommandQueueHandler) this.target, message);

            default:
                return MediaControllerImplLegacy.ControllerCompatCallback.handleCallbackMessage((MediaControllerImplLegacy.ControllerCompatCallback) this.target, message);
        }
    }
}
