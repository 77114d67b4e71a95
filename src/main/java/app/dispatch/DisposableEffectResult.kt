// The merged dispose side of DisposableEffects under the name app.dispatch.DisposableEffectResult
// (owner, kind, item): it is app.effects.DisposeAction (kind 3 removes a lifecycle observer).
package app.dispatch

typealias DisposableEffectResult = app.effects.DisposeAction
