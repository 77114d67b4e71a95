// The mobile share's session under the name the pairing callback (ScreenContentLambda kind 12) gives it.
package session

typealias ConnectedSession = app.braromex.model.BraroMexLocalSession
