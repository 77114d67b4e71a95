/*
 * Keeps the arguments for one page item and draws it when called as a composable. Each constructor
 * fixes kind together with the type stored in extra. invoke switches on kind and casts extra back
 * to that type.
 */
package app.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.CountBadge
import N0.E

// Either a centered title, description and button, or a count badge, picked by kind.
class PageItemLambda {
    /**
     * Set to 0 by the first constructor and to 1 by the second; nothing else assigns it.
     */
    private val kind: Int
    private val title: String
    private val description: String
    private val color: Color
    private val onClick: () -> Unit
    /**
     * A String for kind 0 and an ImageVector for kind 1; the casts in invoke depend on this
     * pairing and would throw if the two were mixed.
     */
    private val extra: Any?

    constructor(
        title: String,
        color: Color,
        description: String,
        onClick: () -> Unit,
        extra: String,
    ) {
        kind = 0
        this.title = title
        this.color = color
        this.description = description
        this.onClick = onClick
        this.extra = extra
    }

    // The leading argument is not used; this form always shows the count badge.
    constructor(
        kind: Int,
        color: Color,
        title: String,
        description: String,
        extra: ImageVector,
        onClick: () -> Unit,
    ) {
        this.kind = 1
        this.title = title
        this.description = description
        this.extra = extra
        this.color = color
        this.onClick = onClick
    }

    /**
     * Reads only the stored fields, so repeated calls draw the same item.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Title and description share the color, but the description is smaller and at
                    // 58% opacity to mark it as secondary.
                    Text(
                        text = title, color = color, fontWeight = FontWeight.E,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = description, color = color.copy(alpha = 0.58f),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                    )
                    Button(
                        onClick = onClick,
                        shape = RoundedCornerShape(8.dp),
                    ) {
                        // The stored string becomes a BrightnessSetting with 0 as its second
                        // argument, and that setting is invoked at once to supply the button's
                        // content.
                        BrightnessSetting(extra as String, 0)()
                    }
                }
            }

            else -> {
                // Reached only through the second constructor; the icon cast holds because that
                // constructor takes extra as an ImageVector.
                CountBadge(
                    color = color,
                    title = title,
                    description = description,
                    icon = extra as ImageVector,
                    action = onClick
                )
            }
        }
    }
}
