/*
 * Sets the connecting flag to false three times (at start, after 700 ms, then after another 1300
 * ms), then refreshes the repository with true about two seconds in.
 */
package app.transfer

import app.documents.DocumentRepository
import app.remote.MediaViewModel
import kotlinx.coroutines.delay

class ConnectionWarmupRoutine(private val viewModel:MediaViewModel,private val repository:DocumentRepository):suspend (kotlinx.coroutines.CoroutineScope)->Unit{override suspend operator fun invoke(scope:kotlinx.coroutines.CoroutineScope){viewModel.setConnecting(false)
delay(700)
viewModel.setConnecting(false)
delay(1300)
viewModel.setConnecting(false)
repository.refresh(true)}}
