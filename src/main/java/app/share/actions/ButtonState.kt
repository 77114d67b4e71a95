// The paired session (app.braromex.model.BraroMexLocalSession) under the name the share lists give
// it: the batch rows' pause, resume and cancel, the reconnect banner and the section headers take it,
// and a missing one (null) means no phone is paired.
package app.share.actions

typealias ButtonState = app.braromex.model.BraroMexLocalSession
