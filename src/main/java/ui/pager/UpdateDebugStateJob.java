/*
 * Copies the pager's live values into DebugUiState.state from a coroutine body that finishes in
 * one pass. It reads the selected index, item count, zoom, a truncated rotation and the
 * full-screen flag. It also reads the auto-scroll flag and delay from the controls state, plus the
 * slideshow flag from GlobalUiState.documentState. Those values are compared with the debug
 * state's current ActiveDocumentState, and a new copy is written only when that state is active
 * and any compared value differs.
 */
package ui.pager;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.compose.util.CoroutineUtils;
import app.documents.ActiveDocumentState;
import app.documents.DebugUiState;
import app.documents.GlobalUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateDebugStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState $controlsExpanded$delegate;
   public final MutableIntState $items$delegate;
   public final MutableIntState $selectedIndex$delegate;
   public final MutableState $showMenu$delegate;
   public final MutableFloatState $zoomControlsVisible$delegate;
   public final MutableFloatState $zoomControlsVisible$inlined;

   public UpdateDebugStateJob(MutableIntState items, MutableIntState selectedIndex, MutableFloatState zoomControlsVisible, MutableFloatState zoomControlsVisibleInlined, MutableState showMenu, MutableState controlsExpanded, Continuation completion) {
      super(2, completion);
      this.$items$delegate = items;
      this.$selectedIndex$delegate = selectedIndex;
      this.$zoomControlsVisible$delegate = zoomControlsVisible;
      this.$zoomControlsVisible$inlined = zoomControlsVisibleInlined;
      this.$showMenu$delegate = showMenu;
      this.$controlsExpanded$delegate = controlsExpanded;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      MutableState showMenu = this.$showMenu$delegate;
      MutableState controlsExpanded = this.$controlsExpanded$delegate;
      MutableFloatState zoomControlsVisible = this.$zoomControlsVisible$delegate;
      MutableFloatState zoomControlsVisibleInlined = this.$zoomControlsVisible$inlined;
      return new UpdateDebugStateJob(this.$items$delegate, this.$selectedIndex$delegate, zoomControlsVisible, zoomControlsVisibleInlined, showMenu, controlsExpanded, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((UpdateDebugStateJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      MutableIntState items = this.$items$delegate;
      // With no items nothing is read or written, so the debug state keeps its last values.
      if (items.getIntValue() > 0) {
         kotlinx.coroutines.flow.MutableStateFlow documents = GlobalUiState.documentState;
         int selectedIndex = this.$selectedIndex$delegate.getIntValue();
         int itemCount = items.getIntValue();
         float zoom = this.$zoomControlsVisible$delegate.getFloatValue();
         // The int cast truncates toward zero, so 90.9 is stored as 90 and -0.5 as 0. Fractional
         // changes below one do not count as a difference.
         int offset = (int)this.$zoomControlsVisible$inlined.getFloatValue();
         boolean showMenu = (Boolean)this.$showMenu$delegate.getValue();
         State controls = this.$controlsExpanded$delegate;
         // The controls state holds an ActiveDocumentState, and both its auto-scroll playing flag
         // and its delay are read from it.
         boolean expanded = ((ActiveDocumentState)controls.getValue()).getAutoScrollPlaying();
         long expandedSince = ((ActiveDocumentState)controls.getValue()).getAutoScrollDelayMs();
         // The slideshow flag comes from the global document state, not from the controls state.
         boolean globalFlag = ((ActiveDocumentState)GlobalUiState.documentState.getValue()).getSlideshowPlaying();
         kotlinx.coroutines.flow.MutableStateFlow debugState = DebugUiState.state;
         ActiveDocumentState current = (ActiveDocumentState)debugState.getValue();
         // When the state is inactive, or all eight compared values already match, no copy is
         // built and the flow is left untouched. Repeated runs with the same inputs therefore
         // publish nothing.
         if (current.getActive() && (current.getPage() != selectedIndex || current.getPageCount() != itemCount || current.getZoom() != zoom || current.getRotation() != offset || current.getSlideshowPlaying() != globalFlag
               || current.getFullScreen() != showMenu || current.getAutoScrollPlaying() != expanded || current.getAutoScrollDelayMs() != expandedSince)) {
            // The mask keeps every field that is not passed here from the current state.
            debugState.setValue(ActiveDocumentState.copy(current, selectedIndex, itemCount, zoom, offset, globalFlag, expanded, expandedSince, showMenu, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, 0L, 0L, null, null, 33550351));
         }
      }

      return Unit.INSTANCE;
   }
}
