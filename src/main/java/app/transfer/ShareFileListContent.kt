/*
 * Builds the file-sharing screen as one padded column: a search field, an optional row of source
 * chips, category chips, docs filter chips for the DOCS category, two equal action buttons, a
 * transfer summary panel, and then one status view or the file list. Every value it shows comes
 * from parameters, and every user action goes straight out through a callback, so the caller owns
 * the state and must pass updated values back for anything to change. The only thing computed here
 * is the remembered list of docs tabs. The final block picks the single view that fits the current
 * access, error, scanning and result state.
 */
package app.transfer

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.EmptySlot
import app.compose.util.LoadingMessage
import app.compose.util.PermissionBanner

/**
 * A change such as a new query, a chip tap or a row tap only reaches the caller; the screen shows
 * the new value once the caller passes it back in.
 */
@Composable
internal fun ShareFileListContent(
    contentColor: Color,
    query: String,
    onQueryChange: (String) -> Unit,
    showSources: Boolean,
    selectedSource: ShareSource,
    onSourceSelected: (ShareSource) -> Unit,
    selectedCategory: FileCategory,
    categories: List<CategoryTab>,
    hasAllFilesAccess: Boolean,
    onRequestAllFilesAccess: () -> Unit,
    loadError: String?,
    onRetry: () -> Unit,
    isScanning: Boolean,
    visibleFiles: List<BraroMexSelectableFile>,
    onClearQuery: () -> Unit,
    onCategorySelected: (FileCategory) -> Unit,
    selectedDocsFilter: DocsFilter,
    onDocsFilterSelected: (DocsFilter) -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    summaryItems: List<TransferRecord>,
    summaryState: TransferSummaryState,
    context: Context,
    totalBytes: Long,
    selectedPaths: Set<String>,
    onToggleSelection: (BraroMexSelectableFile) -> Unit
) {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The trailing clear button is always present, even when the query is empty, and it
        // reports through onClearQuery, not onQueryChange.
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { SearchPlaceholder() },
            leadingIcon = { SearchLeadingIcon() },
            trailingIcon = { ClearSearchButton(onClick = onClearQuery) },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = contentColor,
                unfocusedTextColor = contentColor,
                focusedContainerColor = AppColors.Panel,
                unfocusedContainerColor = Color.White.copy(alpha = 0.14f),
                focusedBorderColor = AppColors.Accent,
                unfocusedBorderColor = AppColors.Muted,
                focusedLeadingIconColor = AppColors.Accent,
                unfocusedLeadingIconColor = AppColors.Muted,
                focusedPlaceholderColor = AppColors.Muted,
                unfocusedPlaceholderColor = AppColors.Muted
            )
        )
        // When showSources is false, the source row is left out entirely rather than hidden, so it
        // takes no space.
        if (showSources) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                sourceChips(selectedSource, contentColor, onSourceSelected)
            }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            categoryChips(categories, selectedCategory, contentColor, onCategorySelected)
        }
        // The docs filter row exists only while DOCS is the selected category; any other category
        // removes it.
        if (selectedCategory == FileCategory.DOCS) {
            // The filter reruns only when categories changes by equality. For example, five tabs
            // of which two have category DOCS give two docs filter chips.
            val docsTabs = remember(categories) {
                categories.filter { it.category == FileCategory.DOCS }
            }
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                docsFilterChips(docsTabs, selectedDocsFilter, contentColor, onDocsFilterSelected)
            }
        }
        // Each button has weight 1f, so the two split the row width equally.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(
                onClick = onPrimaryAction,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(8.dp)
            ) {
                PrimaryActionLabel()
            }
            Button(
                onClick = onSecondaryAction,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(8.dp)
            ) {
                SecondaryActionLabel()
            }
        }
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = Color.White.copy(alpha = 0.06f),
            border = BorderStroke(1.dp, AppColors.Panel.copy(alpha = 0.26f))
        ) {
            TransferSummary(summaryItems, summaryState, contentColor, context, totalBytes)
        }
        // Document, ZIP and APK listings need all-files access before they can be scanned
        val needsFileAccess = selectedCategory == FileCategory.DOCS ||
            selectedCategory == FileCategory.ZIP ||
            selectedCategory == FileCategory.APK
        // The branches are checked top to bottom and only the first match is shown. With ZIP
        // selected, no access and a non-null loadError, the access banner wins and the error is
        // not shown. With a category outside the three, loadError is ignored and the check falls
        // through to the scanning, empty and list cases.
        when {
            needsFileAccess && !hasAllFilesAccess -> PermissionBanner(
                "Allow all files access",
                "Enable all files access so Phone Share can find documents, ZIP files, APKs, and text files from every folder.",
                "Allow all files",
                contentColor,
                onRequestAllFilesAccess
            )

            needsFileAccess && loadError != null -> PermissionBanner(
                "Files could not load",
                loadError,
                "Retry",
                contentColor,
                onRetry
            )

            // The loading message shows only while nothing is visible yet. Once a scan has
            // produced files, the list appears even though isScanning is still true.
            isScanning && visibleFiles.isEmpty() -> LoadingMessage(
                "Scanning files",
                "Preparing your share list..."
            )

            // One message covers both cases: no files were found at all, or the query or filters
            // matched none of them.
            visibleFiles.isEmpty() -> EmptySlot(
                "No files found",
                "Try another search or filter.",
                contentColor
            )

            else -> LazyColumn(
                modifier = Modifier.heightIn(max = 620.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The list is capped at 620dp tall, so longer lists scroll inside it. Rows are
                // marked as selected by checking them against selectedPaths.
                selectableFileRows(visibleFiles, contentColor, selectedPaths, onToggleSelection)
            }
        }
    }
}
