package app.documents

/** The document viewer's settings as ToolSelectAction kind 17 reads them: the auto-scroll step (0 or less: the default). */
class ViewerSettings(val scrollStep: Float)
