package app.documents2

/** A byte count as the app shows it (the cache tile's size): app.format.Formatter.formatSize. */
fun formatSize(bytes: Long): String = app.format.Formatter.formatSize(bytes)
