/*
 * Puts a player screen's adjustable settings back to fixed defaults in one coroutine step:
 * twenty-five Compose states get constant values and two snapshot lists are emptied. The
 * constructor captures all twenty-seven state objects, create passes them unchanged to a new
 * instance, and invoke runs invokeSuspend once with Unit. The body has no suspension point and
 * returns Unit on every path, so all the writes happen in one run with no pause between them.
 */
package app.media.ui2;

import app.media.ui.PlayerScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EditorStateReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.snapshots.SnapshotStateList $cameraPosition;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $audioTrackList;
    public final androidx.compose.runtime.MutableFloatState $textMenuProvider;
    public final androidx.compose.runtime.MutableState $currentPosition;
    public final androidx.compose.runtime.MutableFloatState $selectedAudioTrack;
    public final androidx.compose.runtime.MutableState $thumbnailBackground;
    public final androidx.compose.runtime.MutableState $useWindowPip;
    public final androidx.compose.runtime.MutableState $subtitleEnabled;
    public final androidx.compose.runtime.MutableIntState $seekStep;
    public final androidx.compose.runtime.MutableFloatState $seekPosition;
    public final androidx.compose.runtime.MutableFloatState $subtitleDelay;
    public final androidx.compose.runtime.MutableFloatState $seekbarBackground;
    public final androidx.compose.runtime.MutableFloatState $seekbarMarginBottomDp;
    public final androidx.compose.runtime.MutableFloatState $seekbarMarginHorizontalDp;
    public final androidx.compose.runtime.MutableFloatState $videoBottomPadding;
    public final androidx.compose.runtime.MutableFloatState $videoBottomMarginPercent;
    public final androidx.compose.runtime.MutableFloatState $videoBottomMarginDp;
    public final androidx.compose.runtime.MutableIntState $subtitleFontSize;
    public final androidx.compose.runtime.MutableState $filterPreset;
    public final androidx.compose.runtime.MutableFloatState $brightness;
    public final androidx.compose.runtime.MutableFloatState $contrast;
    public final androidx.compose.runtime.MutableFloatState $saturation;
    public final androidx.compose.runtime.MutableFloatState $controlsVisible;
    public final androidx.compose.runtime.MutableState $colorPreset;
    public final androidx.compose.runtime.MutableFloatState $outputScale;
    public final androidx.compose.runtime.MutableState $flippedHorizontally;
    public final androidx.compose.runtime.MutableState $flippedVertically;

    /**
     * Parameters come in the same order as the fields, and create must pass them in exactly this
     * order. Many neighbouring parameters share a type, such as consecutive MutableFloatState
     * arguments, so a swap would still compile and reset the wrong setting.
     */
    public EditorStateReset(androidx.compose.runtime.snapshots.SnapshotStateList cameraPosition, androidx.compose.runtime.snapshots.SnapshotStateList audioTrackList, androidx.compose.runtime.MutableFloatState textMenuProvider, androidx.compose.runtime.MutableState currentPosition, androidx.compose.runtime.MutableFloatState selectedAudioTrack, androidx.compose.runtime.MutableState thumbnailBackground, androidx.compose.runtime.MutableState useWindowPip, androidx.compose.runtime.MutableState subtitleEnabled, androidx.compose.runtime.MutableIntState seekStep, androidx.compose.runtime.MutableFloatState seekPosition, androidx.compose.runtime.MutableFloatState subtitleDelay, androidx.compose.runtime.MutableFloatState seekbarBackground, androidx.compose.runtime.MutableFloatState seekbarMarginBottomDp, androidx.compose.runtime.MutableFloatState seekbarMarginHorizontalDp, androidx.compose.runtime.MutableFloatState videoBottomPadding, androidx.compose.runtime.MutableFloatState videoBottomMarginPercent, androidx.compose.runtime.MutableFloatState videoBottomMarginDp, androidx.compose.runtime.MutableIntState subtitleFontSize, androidx.compose.runtime.MutableState filterPreset, androidx.compose.runtime.MutableFloatState brightness, androidx.compose.runtime.MutableFloatState contrast, androidx.compose.runtime.MutableFloatState saturation, androidx.compose.runtime.MutableFloatState controlsVisible, androidx.compose.runtime.MutableState colorPreset, androidx.compose.runtime.MutableFloatState outputScale, androidx.compose.runtime.MutableState flippedHorizontally, androidx.compose.runtime.MutableState flippedVertically, Continuation continuation) {
        super(2, continuation);
        this.$cameraPosition = cameraPosition;
        this.$audioTrackList = audioTrackList;
        this.$textMenuProvider = textMenuProvider;
        this.$currentPosition = currentPosition;
        this.$selectedAudioTrack = selectedAudioTrack;
        this.$thumbnailBackground = thumbnailBackground;
        this.$useWindowPip = useWindowPip;
        this.$subtitleEnabled = subtitleEnabled;
        this.$seekStep = seekStep;
        this.$seekPosition = seekPosition;
        this.$subtitleDelay = subtitleDelay;
        this.$seekbarBackground = seekbarBackground;
        this.$seekbarMarginBottomDp = seekbarMarginBottomDp;
        this.$seekbarMarginHorizontalDp = seekbarMarginHorizontalDp;
        this.$videoBottomPadding = videoBottomPadding;
        this.$videoBottomMarginPercent = videoBottomMarginPercent;
        this.$videoBottomMarginDp = videoBottomMarginDp;
        this.$subtitleFontSize = subtitleFontSize;
        this.$filterPreset = filterPreset;
        this.$brightness = brightness;
        this.$contrast = contrast;
        this.$saturation = saturation;
        this.$controlsVisible = controlsVisible;
        this.$colorPreset = colorPreset;
        this.$outputScale = outputScale;
        this.$flippedHorizontally = flippedHorizontally;
        this.$flippedVertically = flippedVertically;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EditorStateReset($cameraPosition, $audioTrackList, $textMenuProvider, $currentPosition, $selectedAudioTrack, $thumbnailBackground, $useWindowPip, $subtitleEnabled, $seekStep, $seekPosition, $subtitleDelay, $seekbarBackground, $seekbarMarginBottomDp, $seekbarMarginHorizontalDp, $videoBottomPadding, $videoBottomMarginPercent, $videoBottomMarginDp, $subtitleFontSize, $filterPreset, $brightness, $contrast, $saturation, $controlsVisible, $colorPreset, $outputScale, $flippedHorizontally, $flippedVertically, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EditorStateReset) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        // These three states are set through PlayerScreenKt helpers with 1.0f, 0L and 0.0f instead
        // of a direct set call. Rewriting one as a direct write would skip anything that helper
        // does besides storing the value.
        PlayerScreenKt.setScale(this.$textMenuProvider, 1.0f);
        PlayerScreenKt.setSelectedColor(this.$currentPosition, 0L);
        PlayerScreenKt.setSliderValue(this.$selectedAudioTrack, 0.0f);
        this.$thumbnailBackground.setValue(Boolean.FALSE);
        this.$useWindowPip.setValue(Boolean.FALSE);
        // The state named $subtitleEnabled receives the String "fit", not a Boolean, so code that
        // reads it must cast to String.
        this.$subtitleEnabled.setValue("fit");
        // setIntState takes the value first and the state second, the reverse of the other
        // PlayerScreenKt helpers used here.
        PlayerScreenKt.setIntState(0, this.$seekStep);
        this.$seekPosition.setFloatValue(0.5f);
        this.$subtitleDelay.setFloatValue(0.5f);
        PlayerScreenKt.assignFloat(this.$seekbarBackground, 1.0f);
        this.$seekbarMarginBottomDp.setFloatValue(0.0f);
        // The next four writes form two pairs: 0.06f goes to $seekbarMarginHorizontalDp and
        // $videoBottomPadding, and 0.94f goes to $videoBottomMarginPercent and
        // $videoBottomMarginDp. The two values of each pair add up to 1.0.
        PlayerScreenKt.assignFloatProperty(this.$seekbarMarginHorizontalDp, 0.06f);
        PlayerScreenKt.setProgressValue(this.$videoBottomPadding, 0.06f);
        PlayerScreenKt.setProgressValue2(this.$videoBottomMarginPercent, 0.94f);
        PlayerScreenKt.setFloatState(this.$videoBottomMarginDp, 0.94f);
        // $subtitleFontSize is an int state, so its default is the whole number 95, not a fraction
        // like the float states around it.
        this.$subtitleFontSize.setIntValue(95);
        // This preset and $colorPreset below both go back to the same String "original", so code
        // comparing presets must match this exact text.
        this.$filterPreset.setValue("original");
        this.$brightness.setFloatValue(0.0f);
        this.$contrast.setFloatValue(0.0f);
        this.$saturation.setFloatValue(0.0f);
        // $controlsVisible is a float state, so it is reset with 0.0f, like the three adjustments
        // above it, rather than with a Boolean.
        this.$controlsVisible.setFloatValue(0.0f);
        this.$colorPreset.setValue("original");
        this.$outputScale.setFloatValue(1.0f);
        this.$flippedHorizontally.setValue(Boolean.FALSE);
        this.$flippedVertically.setValue(Boolean.FALSE);
        // clear() empties the two SnapshotStateList objects in place, so anything holding these
        // same list instances sees them empty. No replacement list is assigned, and the clearing
        // comes after every scalar reset.
        this.$cameraPosition.clear();
        this.$audioTrackList.clear();
        return Unit.INSTANCE;
    }
}
