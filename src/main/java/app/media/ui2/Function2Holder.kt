// kotlin.jvm.functions.Function2 under the name Function2Holder: the two-argument callback (the
// presenter's send action) that the code only invokes.
package app.media.ui2

typealias Function2Holder = (Any?, Any?) -> Any?
