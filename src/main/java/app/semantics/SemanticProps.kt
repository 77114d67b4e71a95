package app.semantics

import androidx.compose.ui.semantics.SemanticsProperties

/** The semantics property keys content capture reads (Compose UI's SemanticsProperties). */
object SemanticProps {
    @JvmField val TEXT = SemanticsProperties.Text
}
