/*
 * Starts the transfer service with the receiver action for the current session, and does nothing
 * unless the UI state is CONNECTED and a session is present.
 */
package app.transfer

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import app.transfer.ConnectionState
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.transfer.BraroMexUiState
import com.example.mobile_share.service.MobileShareTransferService
import app.share.transfer.HttpUtil.startServiceIfNotTv

class ReceiverServiceLauncher(private val session:LocalSession?,private val context:Context,private val stateFlow:State<BraroMexUiState>){suspend operator fun invoke(){if(stateFlow.value.connection!=ConnectionState.CONNECTED)return
session?:return
context.startServiceIfNotTv(Intent(context,MobileShareTransferService::class.java).apply{action="com.example.mobile_share.START_RECEIVER"
// The session is passed as the string form of its toJson() result, under the "session" extra.
putExtra("session",session.toJson().toString())})}}
