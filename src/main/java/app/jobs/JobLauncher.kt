// The documents repository (app.documents.DocumentRepository) under the name the share lists give
// it: FileActionHandler records a received PDF through it before the documents screen opens it.
package app.jobs

typealias JobLauncher = app.documents.DocumentRepository
