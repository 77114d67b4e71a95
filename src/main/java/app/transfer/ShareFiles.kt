package app.transfer

import app.documents.DocumentCategory

/**
 * The category tabs of Select Files. The send action reads the ordinal: 1 and 3 hold videos, 2
 * photos, 6 apps and 7 music; the others take their type from the file's name. ALL counts every
 * file (ListItemContent kind 1).
 */
enum class ItemKind(val label: String) {
    ALL("All"),
    VIDEOS("Videos"),
    PHOTOS("Photos"),
    MOVIES("Movies"),
    DOCS("Docs"),
    ZIP("ZIP"),
    APK("APK"),
    MUSIC("Music"),
}

/** The document filter under the Docs tab (ListItemContent kind 2): all, or one document category. */
enum class FilterCategory(val label: String, val category: DocumentCategory?) {
    ALL("All", null),
    PDF("PDF", DocumentCategory.PDF),
    WORD("Word", DocumentCategory.WORD),
    SPREADSHEET("Sheets", DocumentCategory.SPREADSHEET),
    PRESENTATION("Slides", DocumentCategory.PRESENTATION),
    TEXT("Text", DocumentCategory.TEXT),
    EBOOK("eBooks", DocumentCategory.EBOOK),
    OTHER("Other", DocumentCategory.OTHER),
}

/** Where Select Files looks: everywhere, the media library only, or the phone's storage only. */
enum class ShareSource(val label: String) {
    ALL("All sources"),
    MEDIA("Media library"),
    STORAGE("Phone storage"),
}

/** The picker's names for the tab, the document filter, the source and a listed file. */
typealias FileCategory = ItemKind
typealias DocsFilter = FilterCategory
typealias ListState = ShareSource
typealias CategoryTab = BraroMexSelectableFile
typealias TransferRecord = BraroMexSelectableFile
typealias SharedFile = BraroMexSelectableFile

/** The send action the selection summary hands its button. */
typealias TransferSummaryState = () -> Unit

/** The history filter chips (TransferFilterRow). */
enum class TransferFilter {
    ALL,
    SENT,
    RECEIVED,
}
