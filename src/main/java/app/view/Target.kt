// An invented name for the handle an effect releases when it leaves the composition: app.ads.EffectHandleLambda
// hands it to app.dispatch.ActionRunnable kind 2, which releases it as an app.lifecycle.ManagedResource.
package app.view

typealias Target = app.lifecycle.ManagedResource
