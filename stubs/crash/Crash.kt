// Stand-in for Firebase Crashlytics' internal controller, under the names the app's copied SDK code
// uses: the report files' folders, the data collection arbiter, the background executor and the
// signal that the cached reports were handled. No report is sent here; record() only logs.
package crash

import android.util.Log
import datacollection.CollectionArbiter
import java.io.File
import java.io.FilenameFilter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import reports.ReportFiles
import tasks.CompletionSignal

class CrashController(directory: File) {
    @JvmField
    val arbiter = CollectionArbiter()

    @JvmField
    val executors = Executors()

    @JvmField
    val fileStore = FileStore(directory)

    @JvmField
    val reportStore = ReportStore(ReportFiles(directory))

    @JvmField
    val reportsHandled = CompletionSignal()

    class Executors {
        @JvmField
        val background: ExecutorService = java.util.concurrent.Executors.newSingleThreadExecutor()
    }

    class FileStore(@JvmField val directory: File)

    class ReportStore(@JvmField val persistence: ReportFiles)

    companion object {
        /** Accepts the crash report files that a session leaves behind. */
        @JvmField
        val reportFilter = ReportFileFilter()

        @JvmStatic
        fun record(controller: CrashController, message: String, fatal: Boolean) {
            Log.i("FirebaseCrashlytics", message)
        }
    }
}

class ReportFileFilter : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = name.startsWith(".ae")
}

/** A crash report session: submit() hands a consent state to it, which nothing reads here. */
class ReportSession {
    companion object {
        @JvmStatic
        fun submit(session: ReportSession, consent: Any?): Any? = null
    }
}
