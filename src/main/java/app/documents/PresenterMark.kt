// One mark drawn over a page in presenter mode, as ActiveDocumentState lists them; no file reads
// its parts. Written from its callers.
package app.documents

class PresenterMark
