package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.R

/**
 * An R8-merged holder of screens and icon getters: the placeholders MainContent shows while there is
 * no view model yet (SplashScreen on a TV, LibrarySourceScreen on a phone), and the icons its callers
 * name.
 */
object AppScreens {
    @JvmStatic
    val searchIcon: ImageVector get() = Icons.Filled.Search

    @JvmStatic fun getKeyboardArrowRightIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    @JvmStatic fun downloadIcon(): ImageVector = Icons.Filled.Download

    @JvmStatic fun getSelectIcon(): ImageVector = Icons.Filled.CheckCircle

    @JvmStatic fun folderOpenIcon(): ImageVector = Icons.Filled.FolderOpen

    @JvmStatic fun getSkipPreviousIcon(): ImageVector = Icons.Filled.SkipPrevious

    @JvmStatic fun playIcon(): ImageVector = Icons.Filled.PlayArrow

    /** The TV's start screen while the library is being prepared: the app's name over a progress ring. */
    @Composable
    fun SplashScreen() {
        Placeholder(titleSize = 40)
    }

    /** The phone's start screen while the library is being prepared. */
    @Composable
    fun LibrarySourceScreen() {
        Placeholder(titleSize = 28)
    }

    @Composable
    private fun Placeholder(titleSize: Int) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color(0xFF020617)),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(20.dp)) {
                Text(
                    LocalContext.current.getString(R.string.app_name),
                    color = Color.White,
                    fontSize = titleSize.sp,
                    fontWeight = FontWeight.Bold,
                )
                CircularProgressIndicator(modifier = Modifier.size(32.dp), color = Color.White, strokeWidth = 3.dp)
            }
        }
    }
}
