/*
 * Wraps DocumentsScreenKt.handleDocumentAction as a no-argument callback, capturing the three text
 * states, context, expanded flag, view model and IntState at construction.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel
import app.documents2.DocumentsScreenKt

/**
 * The expanded value is fixed when the callback is built, so a different value needs a new
 * instance.
 */
class DocumentActionCallback(private val nameState: MutableState<String>, private val sizeState: MutableState<String>, private val countState: MutableState<String>, private val context: Context, private val expanded: Boolean, private val controller: MediaViewModel, private val launcher: IntState) : () -> Unit { override fun invoke() = DocumentsScreenKt.handleDocumentAction(nameState, sizeState, countState, context, expanded, controller, launcher) }
