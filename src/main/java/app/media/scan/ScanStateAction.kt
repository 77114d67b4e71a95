package app.media.scan

import androidx.compose.runtime.MutableState

/**
 * The action of ScanButtonContent's chips (its variants 1 and 2, kinds 8 and 9), which no file builds;
 * what they do is not known, and they do nothing.
 */
class ScanStateAction(private val isScanning: MutableState<Boolean>, private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
