/*
 * Runs a MainActivityAction after two main-looper passes: step 0 posts a copy with step 1, and
 * that copy calls invoke.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;

import com.example.MainActivity;

public final class MainActivityRunnable implements Runnable {
    public final int step;
    public final MainActivityAction target;

    public MainActivityRunnable(MainActivityAction action, int i) {
        this.step = i;
        this.target = action;
    }

    @Override
    public final void run() {
        MainActivityAction action = this.target;
        switch (this.step) {
            case 0:
                int i = MainActivity.defaultMode;
                // re-post once more so the action runs after the next main-loop pass
                new Handler(Looper.getMainLooper()).post(new MainActivityRunnable(action, 1));
                return;
            // Every non-zero step calls the action directly, not just step 1.
            default:
                int i2 = MainActivity.defaultMode;
                action.invoke();
                return;
        }
    }
}
