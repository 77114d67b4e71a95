/*
 * Draws a full-screen black crop editor with a header holding close and apply actions, a framed
 * preview of the media item that reacts to pinch, drag and rotate gestures, a row of aspect-ratio
 * chips, reset and zoom chips, and a row of further edit options. The caller owns every
 * MutableState passed in. This composable reads those states for layout and hands them to helper
 * functions on clicks and gestures. The selected entry of ratios decides both the frame shape and
 * the badge label. cropLeft feeds the percentage badge, the zoom chips and the gesture handler.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.MediaItem

/**
 * ratios must not be empty and ratioSelection.intValue must be a valid index into it, because both
 * are read directly during composition with no bounds check.
 */
@Composable
internal fun CropScreenContent(selectedIndex: MutableIntState, panState: SnapshotStateList<Any?>, zoomState: SnapshotStateList<Any?>, onApply: MutableState<Any?>, onRotate: MutableFloatState, onCancel: MutableState<Any?>, onFlip: MutableFloatState, onDone: MutableState<Any?>, onReset: MutableState<Any?>, onDismiss: MutableState<Any?>, ratioSelection: MutableIntState, onShare: MutableState<Any?>, ratioIndex: MutableIntState, ratios: List<Pair<String, Float?>>, cropLeft: MutableFloatState, cropTop: MutableFloatState, cropRight: MutableFloatState, cropBottom: MutableFloatState, mediaItem: MediaItem) {
    Surface(modifier = Modifier.fillMaxSize(), color = Color.Black, contentColor = Color.White) {
        Column(
            modifier = Modifier.fillMaxSize().systemBarsPadding().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The close button hands only onApply to dismissCropEditor.
                IconButton(onClick = { dismissCropEditor(onApply) }, content = CropEditorSlots.closeIcon)
                Column {
                    Text("Adjust crop", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text("Pinch, drag, choose ratio, then apply", color = Color.White.copy(alpha = 0.66f), fontSize = 11.sp)
                }
                // Apply forwards thirteen of the hoisted states to applyCropEdit in a fixed order
                // that must match that function's parameters; the four crop floats and the media
                // item are not among them.
                Button(
                    onClick = { applyCropEdit(panState, zoomState, onRotate, onCancel, onFlip, onDone, onReset, onDismiss, selectedIndex, ratioSelection, onApply, onShare, ratioIndex) },
                    shape = RoundedCornerShape(999.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF3158), contentColor = Color.White),
                    content = CropEditorSlots.applyLabel
                )
            }
            // weight(1f) gives the preview box all the height left after the header, the chip rows
            // and the hint text, so the preview shrinks instead of pushing the controls off
            // screen.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth()
                    .clip(RoundedCornerShape(22.dp))
                    .background(Brush.verticalGradient(listOf(Color(0xFF202637), Color(0xFF070A10), Color.Black)))
                    .border(1.dp, Color.White.copy(alpha = 0.12f), RoundedCornerShape(22.dp))
                    .padding(14.dp)
            ) {
                // A null second value in the pair marks free mode. Any non-null value is used as
                // width divided by height and must be positive for aspectRatio; for example 0.5f
                // gives a frame twice as tall as it is wide.
                val ratioValue = ratios[ratioSelection.intValue].second
                // The remembered state survives recomposition and calls this lambda for each
                // gesture delta, which passes the zoom factor, the pan offset and the rotation
                // degrees straight to transformCrop.
                val transformState = rememberTransformableState { zoomChange, panChange, rotationChange ->
                    transformCrop(cropLeft, cropTop, cropRight, ratioIndex, zoomChange, panChange, rotationChange)
                }
                // A fixed ratio crops the image into its frame, free mode fits it whole
                val contentScale = if (ratioValue == null) ContentScale.Fit else ContentScale.Crop
                // With a ratio the frame first limits itself to 86% of the box in each direction,
                // then aspectRatio fits that shape inside; 1f gives a square whose side is the
                // smaller of the two limits.
                val frameModifier = if (ratioValue != null) {
                    Modifier.fillMaxSize(0.86f).aspectRatio(ratioValue)
                } else {
                    // Free mode uses the whole padded box minus a further 8dp margin.
                    Modifier.fillMaxSize().padding(8.dp)
                }
                // clip comes before graphicsLayer so the transformed image stays inside the
                // rounded frame. The state objects, not their values, go into the layer block, so
                // any reads of them there happen in the layer phase rather than during
                // composition.
                MediaPoster(
                    mediaItem,
                    frameModifier.clip(RoundedCornerShape(12.dp))
                        .graphicsLayer { applyCropLayer(cropLeft, cropTop, cropRight, cropBottom) }
                        .transformable(transformState)
                        .border(2.dp, Color.White.copy(alpha = 0.92f), RoundedCornerShape(12.dp)),
                    contentScale,
                    CropEditorSlots.posterPlaceholder
                )
                // Declared after MediaPoster, this empty box is drawn above it. matchParentSize
                // covers the preview box without changing its size, and the 14dp padding keeps the
                // guides in the same inset.
                Box(Modifier.matchParentSize().padding(14.dp).drawBehind { drawCropGuides() })
                val ratioLabel = ratios[ratioSelection.intValue].first
                // toInt truncates, so a cropLeft of 1.255 gives 125 and the badge shows the ratio
                // label, a bullet and 125%.
                val cropSize = (cropLeft.floatValue * 100).toInt()
                Text(
                    "$ratioLabel  •  $cropSize%",
                    modifier = Modifier.align(Alignment.BottomCenter)
                        .padding(12.dp)
                        .background(Color.Black.copy(alpha = 0.62f), RoundedCornerShape(999.dp))
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // ratioChipItems gets ratioSelection, which this screen reads for the frame and
                // the label, and also ratioIndex, which the gesture handler uses.
                ratioChipItems(ratios, ratioSelection, ratioIndex)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reset receives cropLeft, cropTop and cropRight. The zoom chips receive only
                // cropLeft, the same value the badge shows as a percentage.
                AssistChip(onClick = { resetCropTransform(cropLeft, cropTop, cropRight) }, label = CropEditorSlots.resetLabel, leadingIcon = CropEditorSlots.resetIcon)
                AssistChip(onClick = { zoomOutCrop(cropLeft) }, label = CropEditorSlots.zoomOutLabel, leadingIcon = CropEditorSlots.zoomOutIcon)
                AssistChip(onClick = { zoomInCrop(cropLeft) }, label = CropEditorSlots.zoomInLabel, leadingIcon = CropEditorSlots.zoomInIcon)
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // These options get selectedIndex and eight other states, the same objects that
                // Apply later passes to applyCropEdit.
                editOptionItems(selectedIndex, panState, zoomState, onRotate, onCancel, onFlip, onDone, onReset, onDismiss)
            }
            Text(
                "Original file safe rahegi. Crop final image me Save copy ke time apply hoga.",
                modifier = Modifier.padding(bottom = 4.dp),
                color = Color.White.copy(alpha = 0.58f),
                fontSize = 11.sp
            )
        }
    }
}
