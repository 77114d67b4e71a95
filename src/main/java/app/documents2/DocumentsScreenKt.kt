package app.documents2

import androidx.compose.runtime.Composable

/** The documents route, reached by name from the phone shell's route switch. */
object DocumentsScreenKt {
    @Composable
    fun DocumentsScreen(
        userId: Long,
        onBack: () -> Unit,
        adsVisible: Boolean,
        adUnitId: String,
        adTitle: String,
        adsAvailable: Boolean,
        onOpen: () -> Unit,
        onLoaded: () -> Unit,
        onFailed: () -> Unit,
    ): Unit = TODO("the documents screen is not in the tree")
}
