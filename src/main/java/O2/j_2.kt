// A class of the documents package (O2, beside DocumentRepository as O2.S_2) under its R8 name; its only
// use (l4.a_2.c, with a click action) hands it to a document card, so it is the document
// (app.documents.DocumentItem).
package O2

typealias j_2 = app.documents.DocumentItem
