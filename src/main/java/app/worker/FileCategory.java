package app.worker;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.util.Map;

/**
 * A category of the app's files: its folder (source) under the app's files directory, the
 * preferences that keep whether it is on (settings) and the options it was set up with. resolve()
 * gives its folder; create(...).execute() records whether it is on; errorReporter logs a failed
 * step with its code and how long it took.
 */
public final class FileCategory {

    public final String source;
    public final SharedPreferences settings;
    public final Map<String, String> options;
    public final ErrorReporter errorReporter = new ErrorReporter();

    public FileCategory(String source, SharedPreferences settings, Map<String, String> options) {
        this.source = source;
        this.settings = settings;
        this.options = options;
    }

    public File resolve(Context context) {
        return new File(context.getFilesDir(), source);
    }

    public static Switch create(String source, SharedPreferences settings, boolean enabled, Map<String, String> options) {
        return new Switch(source, settings, enabled);
    }

    /** Turns one category on or off. */
    public static final class Switch {
        private final String source;
        private final SharedPreferences settings;
        private final boolean enabled;

        Switch(String source, SharedPreferences settings, boolean enabled) {
            this.source = source;
            this.settings = settings;
            this.enabled = enabled;
        }

        public void execute() {
            settings.edit().putBoolean(source, enabled).apply();
        }
    }

    public static final class ErrorReporter {
        public void report(int code, long elapsedMillis, Throwable error) {
            Log.w("FileCategory", "Error " + code + " after " + elapsedMillis + " ms", error);
        }
    }
}
