package app.compose.util

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import w.callComposable
import w.rawColor

/** A text action: [text] in [color] (packed) that runs [onClick]; restart form (ComposableActionLambda kind 1). */
fun TextActionItem(text: String, color: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.callComposable {
        TextButton(onClick = onClick) { Text(text, color = rawColor(color), fontWeight = FontWeight.SemiBold) }
    }
