/*
 * Tests the document repository against a shared-storage volume that each test instance creates
 * for itself, with all-files access set through the app op before any repository is built. Each
 * test writes files with `write`, gets a repository, calls `refresh(true)` inside `runBlocking`,
 * and then checks `state.value` and the query methods. The volume is registered in a field
 * initialiser, so it is in place before any test body writes or scans. A second `refresh(true)` is
 * needed after a change made outside the state (a recorded URI, a deletion) before the state shows
 * it.
 */
package app.documents

import android.app.AppOpsManager
import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The documents library as the app reaches it: DocumentSupport's repository, all-files access
 * granted as the settings screen grants it (the app op), files written under shared storage.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentLibraryTest {
    /**
     * Robolectric's application context, which the app op, the repository and FileProvider all
     * take.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    // The device's primary shared volume: the host has none until one is added.
    private val root: File = ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").also {
        // JUnit makes a new instance for each test, and the `nanoTime` suffix gives each one its
        // own directory, so files written by one test do not show up in another test's scan.
        ShadowEnvironment.setExternalStorageDirectory(it.toPath())
    }

    // The settings switch for all-files access writes this app op.
    private fun setAllFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, mode)

    /**
     * Creates the parent folders, then fills the file with `size` copies of one byte. Only the
     * size matters: it drives `SIZE_SMALLEST`, where bravo (100 bytes) comes before Alpha (300
     * bytes).
     */
    private fun write(dir: String, name: String, size: Int): File =
        File(File(root, dir).apply { mkdirs() }, name).apply { writeBytes(ByteArray(size) { 37 }) }

    @Test
    fun scanFavouriteProgressSortSearchOpenAndDelete() = runBlocking {
        // The grant has to be set before `refresh`, which reads the app op when it scans.
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED)
        write("Documents", "Alpha.pdf", 300)
        val bravo = write("Download/Reports", "bravo report.pdf", 100)
        // This file sits under another app's `Android/data` folder, and the assertion below shows
        // that the scan leaves it out.
        write("Android/data/com.other/files", "Cache.pdf", 200)
        // Gets the repository through `DocumentSupport`, the path the app uses. The second test
        // constructs `DocumentRepository` directly.
        val repository = DocumentSupport.instance.getDatabase(app)

        repository.refresh(true)
        val state = repository.state.value
        assertTrue(state.permissionGranted)
        assertNull(state.error)
        // The names are sorted because the test does not rely on the order the scan returns them
        // in.
        assertEquals(listOf("Alpha.pdf", "bravo report.pdf"), state.documents.map { it.displayName }.sorted())
        val alpha = state.documents.single { it.displayName == "Alpha.pdf" }
        assertEquals(DocumentSource.SHARED_STORAGE, alpha.source)

        // After `runQuery` on this id, the entry reads as a favourite in the state.
        repository.runQuery(alpha.id)
        // Page 3 of 12 is stored as `currentPage` 3 and `totalPages` 12 on the same entry.
        repository.updateMeta(alpha.id, PageProgressUpdate(3, 12))
        val marked = repository.state.value.documents.single { it.id == alpha.id }
        assertTrue(marked.isFavorite)
        assertEquals(3, marked.readingProgress?.currentPage)
        assertEquals(12, marked.readingProgress?.totalPages)
        assertTrue(DocumentSupport.hasPdfProgress(repository.state.value.documents))

        assertEquals(listOf("Alpha.pdf", "bravo report.pdf"), repository.getDocuments(null, DocumentSortUpdate.NAME_ASC).map { it.displayName })
        assertEquals(listOf("bravo report.pdf", "Alpha.pdf"), repository.getDocuments(null, DocumentSortUpdate.NAME_DESC).map { it.displayName })
        // Smallest first: bravo (100 bytes) comes before Alpha (300 bytes).
        assertEquals(listOf("bravo report.pdf", "Alpha.pdf"), repository.getDocuments(null, DocumentSortUpdate.SIZE_SMALLEST).map { it.displayName })
        // The upper-case query still finds "bravo report.pdf", so the search here ignores case.
        assertEquals(listOf("bravo report.pdf"), repository.searchDocuments("REPORT", DocumentSortUpdate.NAME_ASC).map { it.displayName })

        // Another app hands over a PDF from its own storage, as MainActivity's opener records it.
        val shared = File(app.filesDir, "Shared.pdf").apply { writeBytes(ByteArray(50) { 37 }) }
        // The authority has to match a FileProvider declared by the app whose paths cover
        // `filesDir`; otherwise `getUriForFile` throws.
        val sharedUri = FileProvider.getUriForFile(app, "com.example.fileprovider", shared)
        val opened = repository.recordPickedUri(sharedUri)
        assertNotNull(opened)
        // The recorded URI appears in `state` only after another refresh.
        repository.refresh(true)
        val withOpened = repository.state.value.documents.single { it.uri == sharedUri }
        assertEquals(DocumentSource.EXTERNAL_INTENT, withOpened.source)
        assertEquals(DocumentType.PDF, withOpened.type)

        val item = repository.state.value.documents.single { it.uri == Uri.fromFile(bravo) }
        // `DocumentRevoke` is passed as the suspend block for `withContext`, so it runs on the IO
        // dispatcher and returns true here. Its effect on the file is checked after the next
        // refresh.
        assertTrue(withContext(Dispatchers.IO, DocumentRevoke(item, repository, null)))
        repository.refresh(true)
        assertFalse(bravo.exists())
        // After the delete, the PDF entries left are the scanned Alpha and the recorded
        // Shared.pdf.
        assertEquals(listOf("Alpha.pdf", "Shared.pdf"), repository.getDocuments(null, DocumentSortUpdate.NAME_ASC).map { it.displayName })
    }

    @Test
    fun otherDocumentsAreTypedByNameAndMimeAndImagesAreSkipped() = runBlocking {
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED)
        write("Documents", "Budget.xlsx", 80)
        write("Documents", "Report.pdf", 80)
        // The image is written so that the test can show the scan skips it: the state below holds
        // only the xlsx and the pdf.
        write("DCIM", "photo.jpg", 80)
        val repository = DocumentRepository(app)

        repository.refresh(true)
        val budget = repository.state.value.documents.single { it.displayName == "Budget.xlsx" }
        assertEquals(DocumentType.XLSX, budget.type)
        assertEquals(DocumentCategory.SPREADSHEET, budget.category)
        assertEquals(listOf("Budget.xlsx", "Report.pdf"), repository.state.value.documents.map { it.displayName }.sorted())
        // With a null first argument, `getDocuments` returns only the PDF, even though the state
        // also holds Budget.xlsx.
        assertEquals(listOf("Report.pdf"), repository.getDocuments(null, DocumentSortUpdate.NAME_ASC).map { it.displayName })

        val resolver = app.contentResolver
        // A specific MIME type decides the type even though the content URI has no extension.
        assertEquals(DocumentType.DOCX, DocumentSupport.detectType(resolver, Uri.parse("content://other.provider/document/7"), "application/vnd.openxmlformats-officedocument.wordprocessingml.document"))
        // A generic MIME type falls back to the extension, and the upper-case ".JPG" still gives
        // JPEG.
        assertEquals(DocumentType.JPEG, DocumentSupport.detectType(resolver, Uri.parse("file:///sdcard/IMG_1.JPG"), "application/octet-stream"))
        // An unsupported extension with no MIME type gives UNKNOWN.
        assertEquals(DocumentType.UNKNOWN, DocumentSupport.detectType(resolver, Uri.parse("file:///sdcard/clip.mkv"), null))
    }

    @Test
    fun withoutAnyGrantTheScanReportsThePermissionError() = runBlocking {
        // `MODE_ERRORED` denies the op, so the scan has no access at all.
        setAllFilesAccess(AppOpsManager.MODE_ERRORED)
        write("Documents", "Report.pdf", 80)
        val repository = DocumentRepository(app)

        repository.refresh(true)
        val state = repository.state.value
        assertFalse(state.permissionGranted)
        // The load still counts as finished: `hasLoaded` is true, and the failure is carried in
        // `error`, not left pending.
        assertTrue(state.hasLoaded)
        assertEquals(StoragePermissionRequired, state.error)
        assertTrue(state.documents.isEmpty())
    }
}
