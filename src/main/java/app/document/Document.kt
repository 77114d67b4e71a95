// A document of the library under the name the TV document status (DocumentItemContent) reads.
package app.document

typealias Document = app.documents.DocumentItem
