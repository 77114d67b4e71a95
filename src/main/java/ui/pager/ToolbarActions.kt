/*
 * Supplies the fixed icons and labels for the viewer's toolbar and top bar, one singleton per
 * slot. Each object overrides the abstract Content to emit a single Icon or Text, and invoke
 * forwards to Content so an object can be handed on as a composable block. Only CloudDoneIcon has
 * logic: it builds its vector image on first composition and stores it in cachedIconF, which later
 * compositions reuse.
 */
package ui.pager

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.ui3.AppScreens
import app.util.IconsResources
import app.pdfkit.ui.arrowBackIcon
import app.pdfkit.ui.fullscreenExitIcon
import app.pdfkit.ui.cachedIconF
import app.util2.MathUtils
import app.compose.AppIcons
import ads.ui.AdsComposeUtils
import h0.*

/**
 * Sealed class for toolbar/top bar action content.
 */
sealed class ToolbarActions {
    object BackIcon : ToolbarActions() {
        @androidx.compose.runtime.Composable
        override fun Content() {
            // The contentDescription strings are what accessibility services announce for these
            // icons.
            Icon(
                imageVector = arrowBackIcon,
                contentDescription = "Back"
            )
        }
    }

    object SearchIcon : ToolbarActions() {
        @androidx.compose.runtime.Composable
        override fun Content() {
            Icon(
                imageVector = AppScreens.searchIcon,
                contentDescription = "Search PDF"
            )
        }
    }

    object MoreIcon : ToolbarActions() {
        @androidx.compose.runtime.Composable
        override fun Content() {
            Icon(
                imageVector = AdsComposeUtils.moreVertIcon,
                contentDescription = "More"
            )
        }
    }

    object CloseTimerIcon : ToolbarActions() {
        @androidx.compose.runtime.Composable
        override fun Content() {
            Icon(
                imageVector = AppIcons.closeTimerIcon,
                contentDescription = "Close timer"
            )
        }
    }

    object ApplyTimerIcon : ToolbarActions() {
        @androidx.compose.runtime.Composable
        override fun Content() {
            Icon(
                imageVector = MathUtils.applyTimerIcon,
                contentDescription = "Apply timer"
            )
        }
    }

    object ExitIcon : ToolbarActions() {
        @androidx.compose.runtime.Composable
        override fun Content() {
            // Unlike the other icons, this one sets an explicit tint from h0.v_2.f rather than
            // taking the surrounding content colour.
            Icon(
                imageVector = fullscreenExitIcon,
                contentDescription = "Exit",
                tint = h0.v_2(h0.v_2.f)
            )
        }
    }

    object SearchLabel : ToolbarActions() {
        @androidx.compose.runtime.Composable
        override fun Content() {
            Text("Search PDF")
        }
    }

    object PageNumberLabel : ToolbarActions() {
        @androidx.compose.runtime.Composable
        override fun Content() {
            Text("Page number")
        }
    }

    object EmptyIcon : ToolbarActions() {
        @androidx.compose.runtime.Composable
        override fun Content() {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                imageVector = IconsResources.emptyIcon,
                contentDescription = null
            )
        }
    }

    object AutoSavedLabel : ToolbarActions() {
        @androidx.compose.runtime.Composable
        override fun Content() {
            Text("Automatically saved", fontWeight = N0.k_2.C)
        }
    }

    object CloudDoneIcon : ToolbarActions() {
        @androidx.compose.runtime.Composable
        override fun Content() {
            // Built once and kept in the shared cache
            val icon = cachedIconF ?: run {
                // cachedIconF lives outside this object, so the first composition that finds it
                // null builds the vector and stores it through also, and later ones skip the
                // builder. The 24 by 24 viewport matches the 24 dp default size, so one path unit
                // maps to one dp.
                ImageVector.Builder(
                    name = "Filled.CloudDone",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    // The path is filled black, but the tint passed to Icon below recolours it
                    // when drawn, so only the shape matters.
                    addPath(
                        pathData = PathBuilder().apply {
                            // First closed subpath: absolute curves followed by relative segments,
                            // each relative segment measured from the point before it.
                            moveTo(19.35f, 10.04f)
                            curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                            curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f)
                            curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
                            curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                            horizontalLineToRelative(13.0f)
                            curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                            curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                            close()
                            // A new moveTo starts the second closed subpath, which uses only
                            // straight segments. Both subpaths go into one addPath call, so they
                            // share the same fill.
                            moveTo(10.0f, 17.0f)
                            lineToRelative(-3.5f, -3.5f)
                            lineToRelative(1.41f, -1.41f)
                            lineTo(10.0f, 14.17f)
                            lineTo(15.18f, 9.0f)
                            lineToRelative(1.41f, 1.41f)
                            lineTo(10.0f, 17.0f)
                            close()
                        }.nodes,
                        fill = SolidColor(Color.Black)
                    )
                }.build().also { cachedIconF = it }
            }
            // A null contentDescription means accessibility services skip this icon, and the fixed
            // tint overrides the content colour.
            Icon(imageVector = icon, contentDescription = null, tint = Color(0xFF10B981))
        }
    }

    object DetailsLabel : ToolbarActions() {
        @androidx.compose.runtime.Composable
        override fun Content() {
            Text("PDF Details")
        }
    }

    // Every object above overrides this, and invoke below only calls it, so both names render the
    // same content.
    @androidx.compose.runtime.Composable
    abstract fun Content()

    /** [Content] as a block's invoke: the documents viewer's slots (TransitionSpecs) hand these objects on as blocks. */
    @androidx.compose.runtime.Composable
    fun invoke() = Content()
}
