/*
 * Thin static wrappers that call newer platform APIs for text layout, editor bounds, back
 * callbacks and typed Intent extras. None of them keeps state, and callers pass in every object
 * the wrapped call needs.
 */
package app.main;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;

import java.util.ArrayList;

public abstract class CompatApi {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics checkBoring(CharSequence text, TextPaint textPaint, TextDirectionHeuristic textDir) {
        // Passing true selects fallback line spacing, and passing null asks for fresh metrics; the
        // result is null when the text is not boring, for example when it spans several lines.
        return BoringLayout.isBoring(text, textPaint, textDir, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment align, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePadding, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The platform constructor takes fallbackLineSpacing last, after ellipsize and
        // ellipsizedWidth, so the arguments are reordered here rather than passed through in their
        // order.
        return new BoringLayout(text, paint, width, align, spacingMult, spacingAdd, metrics, includePadding, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toOnBackInvokedCallback(Object callback) {
        // The argument is typed Object so callers need not name the platform class; a value of any
        // other type throws ClassCastException.
        return (OnBackInvokedCallback) callback;
    }

    public static Object getStreamUri(Intent intent) {
        // The typed lookup returns null when the STREAM extra is absent or is not a Uri.
        return intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
    }

    public static ArrayList getStreamUris(Intent intent) {
        return intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // Reads the Messenger stored under the literal key "ClientCallbackMessenger", or null when
        // it is absent.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
