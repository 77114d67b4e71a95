package service

import android.content.Context
import android.content.Intent
import app.share.transfer.HttpUtil

/** Starts a foreground service unless this device is a TV (HttpUtil.startServiceIfNotTv). */
object ServiceStarter {
    fun start(context: Context, intent: Intent) {
        with(HttpUtil) { context.startServiceIfNotTv(intent) }
    }
}
