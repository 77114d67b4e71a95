package ui.pager

import W.b_2

// The dialog button labels that the PDF list's and the photo editor's dialogs show, as the content
// lambdas their TextButtons take.
object DialogLabels {
    @JvmField val doneButtonIcon = b_2(-1108158883, DialogButtonLabels.DoneLabel, false)
    @JvmField val cancelButtonIcon = b_2(808868536, DialogButtonLabels.CancelLabel, false)
}
