package app.transfer

import androidx.compose.runtime.currentComposer
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.util.CountBadge
import app.documents.DocumentCategory
import app.documents.DocumentItem
import app.documents.DocumentType
import app.media.library.VideoClassifier
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import java.io.File
import java.util.Locale

/** The search field's placeholder, leading icon and clear button (TransferScreens' slots). */
@Composable
fun SearchPlaceholder() = searchFilesLambda()

@Composable
fun SearchLeadingIcon() = searchIconLambda()

@Composable
fun ClearSearchButton(onClick: () -> Unit) {
    IconButton(onClick = onClick, content = TextStyles.iconButtonContent, composer = currentComposer)
}

/** Select all and Clear (ShareScreenLambda's slots) inside the picker's buttons. */
@Composable
fun RowScope.PrimaryActionLabel() = ShareScreenLambda.selectAll(this)

@Composable
fun RowScope.SecondaryActionLabel() = ShareScreenLambda.clear(this)

/** The selection's summary with Send (SelectionSummaryBar). */
@Composable
fun TransferSummary(selected: List<TransferRecord>, onSend: TransferSummaryState, color: Color, context: Context, totalBytes: Long) =
    SelectionSummaryBar(selected, onSend, color, context, totalBytes)

/** One source chip (LazyRowContent's items). */
@Composable
fun SettingsItem(item: ShareSource, listState: ShareSource, itemId: Long, onItemClick: (ShareSource) -> Unit) {
    CountBadge.TransferFilterChip(item.label, -1, item == listState, Color(itemId.toULong())) { onItemClick(item) }
}

/** The source chips. */
fun LazyListScope.sourceChips(selected: ShareSource, color: Color, onSelected: (ShareSource) -> Unit) =
    LazyRowContent(selected, color.value.toLong(), onSelected).invoke(this)

/** The category tabs, each with its count (ListItemContent kind 1). */
fun LazyListScope.categoryChips(files: List<BraroMexSelectableFile>, selected: ItemKind, color: Color, onSelected: (ItemKind) -> Unit) {
    val entries = ItemKind.entries
    items(entries.size, contentType = ListIndexInvoker(entries, 0)) { index ->
        app.ui2.ListItemContent(entries, files, selected, color.value.toLong(), onSelected, 1)(this, index)
    }
}

/** The document filters under Docs, each with its count (ListItemContent kind 2). */
fun LazyListScope.docsFilterChips(files: List<BraroMexSelectableFile>, selected: FilterCategory, color: Color, onSelected: (FilterCategory) -> Unit) {
    val entries = FilterCategory.entries
    items(entries.size, contentType = ListIndexInvoker(entries, 1)) { index ->
        app.ui2.ListItemContent(entries, files, selected, color.value.toLong(), onSelected, 2)(this, index)
    }
}

/** The files to pick, each with its check: the first commit's row item (SettingsItemLambda kind 1). */
fun LazyListScope.selectableFileRows(
    files: List<BraroMexSelectableFile>,
    color: Color,
    selectedIds: Set<String>,
    onToggle: (BraroMexSelectableFile) -> Unit,
) {
    val row = SettingsItemLambda(files, selectedIds, color.value.toLong(), onToggle, 1)
    items(files.size, key = { files[it].id }) { index -> row(this, index, currentComposer, 0) }
}

/** Whether a file passes the source, tab, document filter and search of the picker. */
internal fun BraroMexSelectableFile.matches(source: ShareSource, tab: ItemKind, docs: FilterCategory, query: String): Boolean {
    val fromLibrary = id.startsWith("media:")
    if (source == ShareSource.MEDIA && !fromLibrary) return false
    if (source == ShareSource.STORAGE && fromLibrary) return false
    if (tab != ItemKind.ALL && this.tab != tab) return false
    if (tab == ItemKind.DOCS && docs != FilterCategory.ALL && docFilter != docs) return false
    return query.isBlank() || name.contains(query.trim(), ignoreCase = true)
}

/**
 * What this phone can send: the media library's videos, photos and music, the documents library,
 * and, with all-files access, the files in shared storage (archives, apps, documents and media
 * the library does not hold). One entry per file.
 */
internal fun loadShareableFiles(context: Context, media: List<MediaItem>, documents: List<DocumentItem>, storageAccess: Boolean): List<BraroMexSelectableFile> {
    val byLocation = LinkedHashMap<String, BraroMexSelectableFile>()
    media.forEach { item ->
        val tab = when (item.type) {
            MediaType.VIDEO -> if (VideoClassifier.isMovie(item)) ItemKind.MOVIES else ItemKind.VIDEOS
            MediaType.IMAGE -> ItemKind.PHOTOS
            MediaType.AUDIO -> ItemKind.MUSIC
        }
        val name = item.path.substringAfterLast('/').ifBlank { item.title }
        byLocation.putIfAbsent(item.path, selectableFile("media:${item.id}", name, item.size, item.path, tab, FilterCategory.ALL, item.dateModified, item.path))
    }
    documents.forEach { document ->
        val category = document.category
        val filter = FilterCategory.entries.firstOrNull { it.category == category } ?: FilterCategory.OTHER
        byLocation.putIfAbsent(
            document.uri.toString(),
            selectableFile("doc:${document.id}", document.displayName, document.metadata.sizeBytes, document.uri.toString(), ItemKind.DOCS, filter, document.metadata.lastModifiedMillis, null),
        )
    }
    if (storageAccess) {
        val known = byLocation.keys.mapNotNull { if (it.startsWith("/")) it else Uri.parse(it).path }.toHashSet()
        // A document MediaStore names by a content uri is known by its name and size.
        val knownDocuments = documents.mapTo(HashSet()) { it.displayName to it.metadata.sizeBytes }
        storageFiles(Environment.getExternalStorageDirectory()).forEach { file ->
            if (file.path in known || (file.name to file.length()) in knownDocuments) return@forEach
            val tab = tabOf(file.name) ?: return@forEach
            val filter = if (tab == ItemKind.DOCS) docsFilterOf(file.name) else FilterCategory.ALL
            byLocation.putIfAbsent(file.path, selectableFile("file:${file.path}", file.name, file.length(), file.path, tab, filter, file.lastModified(), null))
        }
    }
    return byLocation.values.sortedByDescending { it.dateMillis }
}

private fun selectableFile(
    id: String, name: String, size: Long, source: String, tab: ItemKind, filter: FilterCategory, date: Long, preview: String?,
): BraroMexSelectableFile =
    BraroMexSelectableFile(id, name, typeLabelOf(name, tab), size, source, tab, filter, iconOf(tab), accentOf(tab), date, preview)

/** The files under [root], public folders only (no hidden ones, no app-private Android/), at most 2000. */
private fun storageFiles(root: File?): List<File> {
    if (root == null || !root.isDirectory) return emptyList()
    val found = ArrayList<File>()
    fun walk(dir: File, depth: Int) {
        if (found.size >= 2000 || depth > 6) return
        dir.listFiles()?.sortedBy { it.name }?.forEach { child ->
            if (child.name.startsWith(".")) return@forEach
            if (child.isDirectory) {
                if (!(depth == 0 && child.name == "Android")) walk(child, depth + 1)
            } else if (found.size < 2000) {
                found += child
            }
        }
    }
    walk(root, 0)
    return found
}

private fun extensionOf(name: String): String = name.substringAfterLast('.', "").lowercase(Locale.ROOT)

/** The tab a stored file belongs to by its extension; null for a file the picker does not list. */
private fun tabOf(name: String): ItemKind? {
    val extension = extensionOf(name)
    val mime = MediaUiUtilsMime.forExtension(extension).orEmpty()
    return when {
        extension == "apk" -> ItemKind.APK
        extension in setOf("zip", "rar", "7z", "tar", "gz") -> ItemKind.ZIP
        DocumentType.entries.any { it.category != DocumentCategory.IMAGE && extension in it.extensions } -> ItemKind.DOCS
        mime.startsWith("video/") -> ItemKind.VIDEOS
        mime.startsWith("image/") -> ItemKind.PHOTOS
        mime.startsWith("audio/") -> ItemKind.MUSIC
        else -> null
    }
}

private fun docsFilterOf(name: String): FilterCategory {
    val extension = extensionOf(name)
    val category = DocumentType.entries.firstOrNull { extension in it.extensions }?.category ?: DocumentCategory.OTHER
    return FilterCategory.entries.firstOrNull { it.category == category } ?: FilterCategory.OTHER
}

private fun typeLabelOf(name: String, tab: ItemKind): String =
    extensionOf(name).uppercase(Locale.ROOT).ifBlank { tab.label }

private fun iconOf(tab: ItemKind): ImageVector = when (tab) {
    ItemKind.VIDEOS -> K4.b_2.Y()
    ItemKind.MOVIES -> a8.b_2.s()
    ItemKind.PHOTOS -> W1.a_2.n()
    ItemKind.MUSIC -> a.a_2.t()
    ItemKind.DOCS -> n4.d_2.h()
    ItemKind.ZIP -> l4.a_2.b0()
    ItemKind.APK -> K4.b_2.T()
    ItemKind.ALL -> n4.d_2.h()
}

private fun accentOf(tab: ItemKind): Color = when (tab) {
    ItemKind.VIDEOS, ItemKind.MOVIES -> Color(0xFFEF4444)
    ItemKind.PHOTOS -> Color(0xFF22C55E)
    ItemKind.MUSIC -> Color(0xFFA855F7)
    ItemKind.DOCS -> Color(0xFF38D7FF)
    ItemKind.ZIP -> Color(0xFFF59E0B)
    ItemKind.APK -> Color(0xFF84CC16)
    ItemKind.ALL -> Color(0xFF1787FF)
}

/** The MIME type of an extension, as MediaUiUtils knows it. */
internal object MediaUiUtilsMime {
    fun forExtension(extension: String): String? =
        android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: app.compose.util.MediaUiUtils.mimeTypeForPathExtension(extension)
}

/** A chip of the picker and the history filters: label, optional count, selected in the accent. */
@Composable
internal fun FilterChipOf(label: String, count: Int, selected: Boolean, color: Color, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { if (count >= 0) LabelLambda(count, color.value.toLong(), label, selected).invoke(androidx.compose.runtime.currentComposer, 0) else Text(label, maxLines = 1) },
        colors = FilterChipDefaults.filterChipColors(
            labelColor = color.copy(alpha = 0.78f),
            selectedContainerColor = ShareColors.accent,
            selectedLabelColor = Color.White,
        ),
    )
}
