package app.media.ui2;

import app.media.ui.PlayerScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that puts every editor control back to its default in a single pass and empties
 * the two list states. It never suspends.
 */
public final class EditorStateReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Y.t_2 $cameraPosition;
    public final Y.t_2 $audioTrackList;
    public final O.d0_2 $textMenuProvider;
    public final O.a0_2 $currentPosition;
    public final O.d0_2 $selectedAudioTrack;
    public final O.a0_2 $thumbnailBackground;
    public final O.a0_2 $useWindowPip;
    public final O.a0_2 $subtitleEnabled;
    public final O.e0_2 $seekStep;
    public final O.d0_2 $seekPosition;
    public final O.d0_2 $subtitleDelay;
    public final O.d0_2 $seekbarBackground;
    public final O.d0_2 $seekbarMarginBottomDp;
    public final O.d0_2 $seekbarMarginHorizontalDp;
    public final O.d0_2 $videoBottomPadding;
    public final O.d0_2 $videoBottomMarginPercent;
    public final O.d0_2 $videoBottomMarginDp;
    public final O.e0_2 $subtitleFontSize;
    public final O.a0_2 $filterPreset;
    public final O.d0_2 $brightness;
    public final O.d0_2 $contrast;
    public final O.d0_2 $saturation;
    public final O.d0_2 $controlsVisible;
    public final O.a0_2 $colorPreset;
    public final O.d0_2 $outputScale;
    public final O.a0_2 $flippedHorizontally;
    public final O.a0_2 $flippedVertically;

    public EditorStateReset(Y.t_2 cameraPosition, Y.t_2 audioTrackList, O.d0_2 textMenuProvider, O.a0_2 currentPosition, O.d0_2 selectedAudioTrack, O.a0_2 thumbnailBackground, O.a0_2 useWindowPip, O.a0_2 subtitleEnabled, O.e0_2 seekStep, O.d0_2 seekPosition, O.d0_2 subtitleDelay, O.d0_2 seekbarBackground, O.d0_2 seekbarMarginBottomDp, O.d0_2 seekbarMarginHorizontalDp, O.d0_2 videoBottomPadding, O.d0_2 videoBottomMarginPercent, O.d0_2 videoBottomMarginDp, O.e0_2 subtitleFontSize, O.a0_2 filterPreset, O.d0_2 brightness, O.d0_2 contrast, O.d0_2 saturation, O.d0_2 controlsVisible, O.a0_2 colorPreset, O.d0_2 outputScale, O.a0_2 flippedHorizontally, O.a0_2 flippedVertically, Continuation continuation) {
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
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EditorStateReset($cameraPosition, $audioTrackList, $textMenuProvider, $currentPosition, $selectedAudioTrack, $thumbnailBackground, $useWindowPip, $subtitleEnabled, $seekStep, $seekPosition, $subtitleDelay, $seekbarBackground, $seekbarMarginBottomDp, $seekbarMarginHorizontalDp, $videoBottomPadding, $videoBottomMarginPercent, $videoBottomMarginDp, $subtitleFontSize, $filterPreset, $brightness, $contrast, $saturation, $controlsVisible, $colorPreset, $outputScale, $flippedHorizontally, $flippedVertically, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditorStateReset) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(obj);
        // Each field is written with its own helper or setter and its own value type. Keep each
        // pairing as it is, because the states differ in type.
        PlayerScreenKt.setScale(this.$textMenuProvider, 1.0f);
        PlayerScreenKt.setSelectedColor(this.$currentPosition, 0L);
        PlayerScreenKt.setSliderValue(this.$selectedAudioTrack, 0.0f);
        this.$thumbnailBackground.setValue(Boolean.FALSE);
        this.$useWindowPip.setValue(Boolean.FALSE);
        // This state holds a string, and "fit" is its default.
        this.$subtitleEnabled.setValue("fit");
        PlayerScreenKt.setIntState(0, this.$seekStep);
        // Both of these states start at the midpoint value 0.5.
        this.$seekPosition.h(0.5f);
        this.$subtitleDelay.h(0.5f);
        PlayerScreenKt.assignFloat(this.$seekbarBackground, 1.0f);
        this.$seekbarMarginBottomDp.h(0.0f);
        // The 0.06 defaults are paired with the 0.94 defaults below, and each pair sums to 1.0.
        PlayerScreenKt.assignFloatProperty(this.$seekbarMarginHorizontalDp, 0.06f);
        PlayerScreenKt.setProgressValue(this.$videoBottomPadding, 0.06f);
        PlayerScreenKt.setProgressValue2(this.$videoBottomMarginPercent, 0.94f);
        PlayerScreenKt.setFloatState(this.$videoBottomMarginDp, 0.94f);
        // This is an integer state, so its default is the whole number 95.
        this.$subtitleFontSize.h(95);
        // Both presets go back to "original" together, so a reset never leaves one preset changed.
        this.$filterPreset.setValue("original");
        // These four states all return to 0.
        this.$brightness.h(0.0f);
        this.$contrast.h(0.0f);
        this.$saturation.h(0.0f);
        this.$controlsVisible.h(0.0f);
        this.$colorPreset.setValue("original");
        this.$outputScale.h(1.0f);
        this.$flippedHorizontally.setValue(Boolean.FALSE);
        this.$flippedVertically.setValue(Boolean.FALSE);
        // The lists are emptied in place rather than replaced, so anyone holding these list
        // objects sees them become empty.
        this.$cameraPosition.clear();
        this.$audioTrackList.clear();
        return Unit.INSTANCE;
    }
}
