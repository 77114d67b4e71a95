// An R8 lambda group of one-argument lambdas (R8 name O7.c_2), told apart by kind; kind 25 is
// AnimatedContent's placement of a child: the captured Placeable at the origin, at the z-index its
// ContentTransform gives the target content. Kind 17 (the image editor's sticker row) is the app's
// app.dispatch2.DispatchLambda kind 17, the same group under its decompiled name.
package O7

import androidx.compose.animation.ContentTransform
import androidx.compose.ui.layout.Placeable

class c_2(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            25 -> with(argument as Placeable.PlacementScope) {
                (first as Placeable).place(0, 0, (second as ContentTransform).targetContentZIndex)
            }
            17 -> return app.dispatch2.DispatchLambda(first, 17, second).invoke(argument)
            else -> throw UnsupportedOperationException("O7.c_2 kind $kind is not joined")
        }
        return Unit
    }
}
