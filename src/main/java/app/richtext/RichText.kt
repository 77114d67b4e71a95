package app.richtext

/** The app's name for Compose's AnnotatedString, the type of a node's semantics text. */
typealias RichText = androidx.compose.ui.text.AnnotatedString
