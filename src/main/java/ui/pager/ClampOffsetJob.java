package ui.pager;

import androidx.compose.runtime.MutableFloatState;

import app.compose.util.CoroutineUtils;
import app.pdfkit.ui.PdfToolScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.math.MathUtils;

public final class ClampOffsetJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableFloatState $animatedOffset$delegate;
   public final MutableFloatState $animatedZoom$delegate;
   public final MutableFloatState $bitmapRatio$delegate;
   public final float $progress;

   public ClampOffsetJob(MutableFloatState animatedOffset, MutableFloatState animatedZoom, float progress, MutableFloatState bitmapRatio, Continuation completion) {
      super(2, completion);
      this.$animatedOffset$delegate = animatedOffset;
      this.$animatedZoom$delegate = animatedZoom;
      this.$progress = progress;
      this.$bitmapRatio$delegate = bitmapRatio;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      float progress = this.$progress;
      MutableFloatState bitmapRatio = this.$bitmapRatio$delegate;
      return new ClampOffsetJob(this.$animatedOffset$delegate, this.$animatedZoom$delegate, progress, bitmapRatio, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ClampOffsetJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      // The offset value is clamped, not the zoom. The bounds come from progress, bitmap ratio and
      // the current zoom.
      MutableFloatState offset = this.$animatedOffset$delegate;
      float offsetValue = offset.getFloatValue();
      MutableFloatState zoom = this.$animatedZoom$delegate;
      float zoomValue = zoom.getFloatValue();
      float progress = this.$progress;
      // No write happens between the two zoom reads, so the range is symmetric. If halfOverflow
      // gives 40, an offset of 55 becomes 40 and -70 becomes -40.
      MutableFloatState bitmapRatio = this.$bitmapRatio$delegate;
      // Keep the value within the symmetric overflow range.
      PdfToolScreenKt.setAnimatedValue(offset, MathUtils.clamp(offsetValue, -PreviewContent.centeredOffset(progress, bitmapRatio, zoomValue), PreviewContent.centeredOffset(progress, bitmapRatio, zoom.getFloatValue())));
      // This job never suspends and writes the offset state exactly once per run.
      return Unit.INSTANCE;
   }
}
