package app.documents2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable
import w.rawColor

/**
 * A documents section's title in [color] (packed); a tap on it runs [onClick]. Restart form, as
 * app.ui2.ComposableActionLambda kind 0 calls it.
 */
fun SectionHeader(title: String, color: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.callComposable {
        Text(
            title,
            color = rawColor(color),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        )
    }
