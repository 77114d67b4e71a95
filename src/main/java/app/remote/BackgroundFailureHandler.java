/*
 * Saved state for a suspended MediaViewModel.fetchWithRetry call. The fields keep its locals
 * between suspension points, and invokeSuspend hands this object back to fetchWithRetry.
 */
package app.remote;

import android.util.Log;

import app.analytics.AnalyticsService;
import events.Listener;

public final class BackgroundFailureHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final int kind;
    public final Object target;

    public BackgroundFailureHandler(MediaViewModel vM) {
        super(N7.z_2.w);
        this.kind = 0;
        this.target = vM;
    }

    public BackgroundFailureHandler(Listener listener) {
        super(N7.z_2.w);
        this.kind = 1;
        this.target = listener;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        switch (kind) {
            case 0: {
                MediaViewModel vM = (MediaViewModel) this.target;
                Log.e(vM.logTag, "Background operation failed", th);

                String message = th.getMessage();
                if (message == null) {
                    message = "unknown";
                }

                AnalyticsService.INSTANCE.logError("background_operation_failed", message, th);
                vM.commandFlow.setValue(null);

                Boolean bool = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow box = vM.busyFlow;
                box.setValue(bool);

                kotlinx.coroutines.flow.MutableStateFlow draggingBox = vM.isDraggingFlow;
                draggingBox.setValue(bool);

                break;
            }
            default: {
                Listener listener = (Listener) this.target;
                // For listener targets the null check runs and the failure is logged.
                listener.getClass();
                Log.e("BackgroundFailureHandler", "Background operation failed", th);
                break;
            }
        }
    }
}
