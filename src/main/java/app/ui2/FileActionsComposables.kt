/*
 * Draws small fixed Compose pieces: icons, short labels and one status pill, each chosen by an
 * integer id. The companion object holds one shared instance per id, and callers invoke an
 * instance like a composable function. invoke branches on contentId and emits that piece, falling
 * back to SectionDivider for an id with no branch. Instances hold only the id, so one instance can
 * be reused anywhere.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FolderCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * contentId is fixed at construction and picks the branch in invoke.
 */
internal class FileActionsComposables(
    private val contentId: Int,
) {
    /**
     * Needs a composable context. Only id 7 reads MaterialTheme; ids 11 and 13 pass no tint, so
     * they take the surrounding content colour.
     */
    @Composable
    operator fun invoke() {
        // Each instance renders one fixed piece of the file actions UI, chosen by contentId.
        when (contentId) {
            // Id 0: the Box has no size modifier, so it wraps the 20 dp red icon and centres it.
            0 -> Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription marks an icon as decorative, so accessibility services
                // skip it; the same holds for ids 3, 4, 7, 11, 12 and 13.
                Icon(
                    imageVector = l4.a_2.X(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color(0xFFE53935),
                )
            }
            1 -> Text("Rename document")
            2 -> Text("Selected files will be permanently deleted from phone storage.")
            // Id 3 lays out a green 13 dp icon, a 4 dp gap and a 9 sp label in a row, vertically
            // centred, with the padding inside the row.
            3 -> Row(
                modifier = Modifier.padding(horizontal = 9.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = r0.d_2.E(),
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = Color(0xFF4ADE80),
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = "Connected",
                    color = Color(0xFF86EFAC),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Black,
                )
            }
            4 -> Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = r0.d_2.E(),
                    contentDescription = null,
                    modifier = Modifier.size(21.dp),
                    tint = Color(0xFF38BDF8),
                )
            }
            // Ids 5, 6 and 9 are the only icons with a contentDescription, so they are the only
            // icons announced by screen readers.
            5 -> Icon(
                imageVector = z4.b_2.y(),
                contentDescription = "Pause TV document",
                modifier = Modifier.size(24.dp),
                tint = Color.White,
            )
            6 -> Icon(
                imageVector = a.a_2.z(),
                contentDescription = "Stop TV document",
                modifier = Modifier.size(24.dp),
                tint = Color(0xFFF87171),
            )
            7 -> Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.FolderCopy,
                    contentDescription = null,
                    modifier = Modifier.size(42.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
            // Id 8 has no container, so the padding sits on the Text itself: 6 dp and 2 dp add 12
            // dp to its width and 4 dp to its height.
            8 -> Text(
                text = "Playing on TV",
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color(0xFF7DD3FC),
                fontSize = 8.sp,
                fontWeight = FontWeight.Black,
            )
            9 -> Icon(
                imageVector = r0.d_2.E(),
                contentDescription = "Open on TV",
                modifier = Modifier.size(18.dp),
                tint = Color(0xFF38BDF8),
            )
            10 -> Text("File details")
            // Id 11 uses id 0's vector at 18 dp but passes no tint, so it is not drawn red.
            11 -> Icon(
                imageVector = l4.a_2.X(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )
            12 -> Icon(
                imageVector = z4.b_2.v(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Color(0xFFE50914),
            )
            13 -> Icon(
                imageVector = z4.b_2.w(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )
            else -> SectionDivider()
        }
    }

    /**
     * One shared instance per id from 0 to 13, declared out of id order, so match a name by its
     * number, not its position; any other id reaches SectionDivider only through a newly built
     * instance.
     */
    companion object {
        val ActionBarContent = FileActionsComposables(0)
        val RenameDialogText = FileActionsComposables(1)
        val DeleteConfirmText = FileActionsComposables(2)
        val TvPauseIcon = FileActionsComposables(5)
        val TvStopIcon = FileActionsComposables(6)
        val FolderCopyIcon = FileActionsComposables(7)
        val PlayingOnTvText = FileActionsComposables(8)
        val OpenOnTvText = FileActionsComposables(9)
        val FileDetailsText = FileActionsComposables(10)
        val TvHeaderIcon = FileActionsComposables(11)
        val TvConnectedText = FileActionsComposables(3)
        val TvIconSecondary = FileActionsComposables(13)
        val TvIconTertiary = FileActionsComposables(12)
        val TvIconQuaternary = FileActionsComposables(4)
    }
}
