package app.storage

import android.content.Context

internal class ContextHolder(val context: Context)
