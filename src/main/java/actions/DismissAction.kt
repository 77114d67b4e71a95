// The legacy text field's stylus handwriting start (LegacyPlatformTextInputServiceAdapter's
// startStylusHandwriting), as app.ui.dispatch.DispatchLambda kind 1 runs it.
package actions

class DismissAction(private val start: () -> Unit) {
    fun run(unit: Unit) = start()
}
