// U6.h_2 is an R8-merged holder of static helpers from several libraries. Written here: the
// Play services Tasks members Firebase Remote Config calls (stand-ins, as its Tasks are):
// q = Tasks.call(executor, callable), D = Tasks.forResult(value); and Play services'
// SafeParcelWriter object header (stand-ins, writing its parcel format): b0 = beginObjectHeader,
// d0 = finishObjectHeader. Its other members (Compose and kotlin-reflect helpers) belong to the
// code that uses them. e(content, modifier, composer, changed) = the app's QR image
// (AppHelpers.QrCodeImage); n(tracker, change) = VelocityTracker.addPointerInputChange.
package U6

import android.os.Parcel
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import w.callComposable
import y4.p_2

object h_2 {
    @JvmStatic
    fun e(content: String?, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.callComposable { app.ui.helpers.AppHelpers.QrCodeImage(content, modifier) }

    @JvmStatic
    fun n(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, change: androidx.compose.ui.input.pointer.PointerInputChange) =
        tracker.addPointerInputChange(change)

    /**
     * Tasks.call. The stand-in tasks are born complete, so the callable runs at once on the
     * caller's thread rather than on the executor; the task holds its result or exception.
     */
    @JvmStatic
    fun q(executor: Executor, callable: Callable<*>): p_2 =
        try {
            p_2.completed(callable.call())
        } catch (e: Exception) {
            p_2.failed(e)
        }

    /** Tasks.forResult. */
    @JvmStatic
    fun D(value: Any?): p_2 = p_2.completed(value)

    /** SafeParcelWriter.beginObjectHeader: the header id, room for the size; the body's start. */
    @JvmStatic
    fun b0(parcel: Parcel, headerId: Int): Int {
        parcel.writeInt(-0x10000 or headerId)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    /** SafeParcelWriter.finishObjectHeader: writes the body's size before the body. */
    @JvmStatic
    fun d0(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }
}
