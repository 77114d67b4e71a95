// Maps the material icon Icons.Filled.Search (androidx.compose.material.icons) under an invented name,
// chosen from its name (search).
package searchicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

fun getSearchIconCompat(): ImageVector = Icons.Filled.Search
