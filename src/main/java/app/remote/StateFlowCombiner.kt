/*
 * Combines the auto-connect, readiness and auth flows, clears the appUnlocked pairing exception
 * whenever authentication isn't required, and stops unless authenticated. Authenticated non-TV
 * devices with auto-connect on then react to library readiness and choose a connection step.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

internal suspend fun CoroutineScope.`StateFlowCombiner`(viewModel: MediaViewModel) {
            combine(
                viewModel.autoConnectFlow,
                viewModel.readyState,
                viewModel.authFlow
            ) { autoConnect, ready, auth -> Triple(autoConnect, ready, auth) }
                .collect { (autoConnect, ready, auth) ->
                    if (!ready.requiresAuthentication) {
                        viewModel.clearPairingException("appUnlocked")
                    }
                    // The gate reads viewModel.authState, not the combined auth value, which only
                    // triggers re-evaluation.
                    if (!viewModel.authState.authenticated) return@collect

                    if (autoConnect && !viewModel.isTv) {
                        if (ready.isReady) {
                            LibraryReaction(this, viewModel)
                        }

                        when {
                            // Branches are checked in order: a forced discovery or a peer kept
                            // offline skips all work, an existing connection runs
                            // StateFlowCombiner_6, and otherwise discovery starts only if no peer
                            // session, discovery run or auto-connection is active.
                            viewModel.forceDiscoverWhenAuthenticated -> Unit
                            viewModel.shouldKeepSelectedPeerOffline -> Unit
                            viewModel.remoteAccess is com.example.domain.model.RemoteAccessState.Connected -> {
                                StateFlowCombiner_6(viewModel)
                            }
                            ready.requiresAuthentication -> {
                                if (!viewModel.hasAuthenticatedPeerSession &&
                                    !viewModel.discoveringPeers &&
                                    !RemoteAutoConnector.isConnected()
                                ) {
                                    viewModel.discoverPeer()
                                }
                            }
                            else -> Unit
                        }
                    }
                }
        }
