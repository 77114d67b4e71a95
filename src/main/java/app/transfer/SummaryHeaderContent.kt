/*
 * Draws a single-row header for a file list, with a title and a counts subtitle on the left and an
 * Open or Close label on the right. Both texts are chosen from the shared expanded flag.
 */
package app.transfer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.transfer.TransferColors as ThemeColors

/**
 * This class only reads expanded; nothing in it changes the flag or reacts to taps.
 */
class SummaryHeaderContent(private val completedCount:Int,private val activeCount:Int,private val tint:Color,private val expanded:MutableState<Boolean>){@Composable operator fun invoke(){Row(modifier=Modifier.padding(horizontal=10.dp,vertical=9.dp),verticalAlignment=Alignment.CenterVertically){Column(modifier=Modifier.weight(1f)){TextKtText(expanded.value,tint)
// Counts are shown exactly as passed, so 2 and 1 give "2 completed • 1 active or pending".
Text(text="$completedCount completed • $activeCount active or pending",color=tint.copy(alpha=.56f),fontSize=9.sp)}
Text(text=if(expanded.value)"Close"else"Open",color=ThemeColors.accentColor,fontWeight=FontWeight.ExtraBold,fontSize=10.sp)}}
@Composable private fun TextKtText(isExpanded:Boolean,color:Color){Text(text=if(isExpanded)"Hide all files"else"View all files",color=color,fontWeight=FontWeight.Bold,fontSize=12.sp)}}
