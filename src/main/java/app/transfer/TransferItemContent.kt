/*
 * Renders one history record as a card. The header row holds a direction icon, the peer and
 * summary text, a direction pill and an open button. Below it come one row per entry in files and,
 * for records with more than three files, a show/hide toggle. The open button passes the record to
 * onOpen, and a file row passes its file to actions.
 */
package app.transfer

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.share.store.BraroMexHistoryFile as HistoryFile
import app.share.store.BraroMexHistoryRecord as HistoryRecord
import java.util.Locale

class TransferItemContent(private val files:List<HistoryFile>,private val record:HistoryRecord,private val expanded:MutableState<Boolean>,private val outgoing:Boolean,private val tint:Color,private val context:Context,private val onOpen:(HistoryRecord)->Unit,private val actions:(HistoryFile)->Unit){@Composable operator fun invoke(){Column(modifier=Modifier.fillMaxWidth().padding(12.dp),verticalArrangement=Arrangement.spacedBy(9.dp)){
Row(horizontalArrangement=Arrangement.spacedBy(8.dp),verticalAlignment=Alignment.CenterVertically){
Icon(imageVector=if(outgoing)SentIcon else ReceivedIcon,contentDescription=null,modifier=Modifier.size(19.dp),tint=MaterialTheme.colorScheme.primary)
Column(modifier=Modifier.weight(1f)){
Text(text="${if(outgoing)"Sent to "else"Received from "}${record.peerName.toDisplayName()}",color=tint,fontWeight=FontWeight.Bold,fontSize=12.sp,overflow=TextOverflow.Ellipsis,maxLines=1)
// status enum name shown as e.g. "Completed"
Text(text="${record.fileCount} files - ${Formatter.formatFileSize(context,record.totalBytes)} - ${record.status.name.lowercase(Locale.ROOT).replaceFirstChar{it.titlecase(Locale.getDefault())}}",color=tint.copy(alpha=.56f),fontSize=10.sp,overflow=TextOverflow.Ellipsis,maxLines=1)}
// Outgoing pills use the primary colour and incoming ones a fixed green, both at 11% alpha.
Surface(shape=RoundedCornerShape(99),color=(if(outgoing)MaterialTheme.colorScheme.primary else Color(0xFF16A34A)).copy(alpha=.11f)){DirectionLabel(outgoing)}
IconButton(onClick={onOpen(record)},modifier=Modifier.size(34.dp)){RecordActionIcon()}}
// A row is tappable only for a completed file whose name passes isPdfName. The result is
// remembered per name and status, so it is recomputed when either one changes.
for(file in files){val enabled=remember(file.name,file.status){file.status==TransferStatus.COMPLETED&&file.name.isPdfName()}
// The lambda is keyed on actions and file, so the click handler stays the same object across
// recompositions until one of them changes.
val onClick=remember(actions,file){{actions(file)}}
Surface(modifier=Modifier.fillMaxWidth().clickable(enabled=enabled,onClick=onClick),shape=RoundedCornerShape(8.dp),color=tint.copy(alpha=.035f)){FileItemContent(enabled,file,tint,context)}}
// The check uses record.files, not the files list drawn above, so whether the toggle appears
// depends on the full record size. Tapping it flips the shared expanded flag.
if(record.files.size>3){val onToggle=remember(expanded){{expanded.value=!expanded.value}}
TextButton(onClick=onToggle,modifier=Modifier.fillMaxWidth(),shape=RoundedCornerShape(8.dp)){FilesToggleContent(record,expanded)}}}}}
