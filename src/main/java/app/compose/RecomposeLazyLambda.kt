package app.compose

import android.content.Context
import android.os.Trace
import app.collection.LongObjectMap
import app.collection.*
import app.compose.util.CountBadge
import app.composable.ComposableLambda
import app.lazygrid.GridScope
import app.lazygrid.*
import app.lazylist.LazyListScope
import app.lazylist.*
import app.media.ui2.DownloadItemListContent
import app.media.ui2.KeyExtractor
import app.media.ui2.ListItemLookup
import app.media.ui2.MediaActionHandler
import app.media.ui2.MediaListItemContent
import app.media.ui2.StoreSyncCoroutine
import app.media.ui2.StoryToolsContent
import app.media.ui2.TvSafeMetrics
import app.media.ui2.ViewModelFunctionRef
import app.player.AdvancedPlayerPreferences
import app.player.SubtitlePreferences
import app.player.SubtitleStore
import app.remote.MediaViewModel
import app.snapshot.ApplyObserver
import app.snapshot.Snapshots
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import java.util.Arrays
import kotlin.jvm.internal.Lambda

// One lambda class shared by several call sites; [kind] selects which body runs.
class RecomposeLazyLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Selects the body run by invoke: 0 is the frame/recompose pass, 1 through 3 build lazy list
     * or grid content, and any other value handles subtitle preferences. Each constructor's field
     * assignment must match the casts in its branch, or invoke throws ClassCastException.
     */
    @JvmField val kind: Int
    @JvmField val owner: Any?
    @JvmField val scope: Any?
    @JvmField val observer: Any?
    @JvmField val lazyState: Any?
    @JvmField val lazyContext: Any?
    @JvmField val items: Any?
    @JvmField val stateHolder: Any?
    @JvmField val subtitleState: Any?
    @JvmField val keys: Any?

    constructor(
        recomposer: Recomposer,
        stateRefs: LongObjectMap<Any>,
        changeRefs: LongObjectMap<Any>,
        toRecompose: MutableList<Any>,
        toApply: MutableList<Any>,
        toAwaitMainThread: LongObjectMap<Any>,
        toRecomposeLate: MutableList<Any>,
        toReleaseMainThread: LongObjectMap<Any>,
        empty: Set<Any>
    ) : super(1) {
        // For kind 0 the field names do not describe the stored values, for example
        // toAwaitMainThread is kept in lazyState. The casts near the start of the recompose
        // section rely on exactly this mapping.
        kind = 0
        owner = recomposer
        scope = stateRefs
        observer = changeRefs
        items = toRecompose
        stateHolder = toApply
        lazyState = toAwaitMainThread
        keys = toRecomposeLate
        lazyContext = toReleaseMainThread
        subtitleState = empty
    }

    /**
     * This constructor and the next accept the same ten values in different parameter orders. The
     * kind passed in decides which branch later reads them.
     */
    constructor(
        owner: Any?,
        scope: Any?,
        observer: Any?,
        lazyState: Any?,
        lazyContext: MutableState<*>,
        items: MutableState<*>,
        stateHolder: MutableState<*>,
        keys: MutableState<*>,
        subtitleState: Any?,
        kind: Int
    ) : super(1) {
        this.kind = kind
        this.owner = owner
        this.scope = scope
        this.observer = observer
        this.lazyState = lazyState
        this.lazyContext = lazyContext
        this.items = items
        this.stateHolder = stateHolder
        this.keys = keys
        this.subtitleState = subtitleState
    }

    constructor(
        items: MutableList<Any>,
        owner: Any?,
        scope: Any?,
        observer: MutableState<*>,
        lazyState: MutableState<*>,
        lazyContext: Any?,
        stateHolder: Any?,
        keys: MutableState<*>,
        subtitleState: MutableState<*>,
        kind: Int
    ) : super(1) {
        this.kind = kind
        this.items = items
        this.owner = owner
        this.scope = scope
        this.observer = observer
        this.lazyState = lazyState
        this.lazyContext = lazyContext
        this.stateHolder = stateHolder
        this.keys = keys
        this.subtitleState = subtitleState
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val frameValue = p1 as Number
                val cycleStartNanos = frameValue.toLong()
                val composer = owner as Recomposer
                // Only checks for frame work while holding the lock. The clock dispatch and the
                // apply notifications run after the lock is released.
                val hasFramePending = synchronized(composer.lock) { composer.hasFrameWork() }
                if (hasFramePending) {
                    Trace.beginSection("Recomposer:animation")
                    try {
                        composer.clock.dispatch(cycleStartNanos)
                        // Apply notifications are sent only when the current thread's snapshot has
                        // at least one apply observer.
                        val hasApplyObservers = synchronized(Snapshots.lock) {
                            val appliedSet = Snapshots.threadSnapshot.get().applyObservers
                            appliedSet != null && appliedSet.isNotEmpty()
                        }
                        if (hasApplyObservers) {
                            Snapshots.sendApplyNotifications()
                        }
                    } finally {
                        Trace.endSection()
                    }
                }
                val stateRefs = scope as LongObjectMap<Any>
                val changeRefs = observer as LongObjectMap<Any>
                val toRecompose = items as MutableList<Any>
                val toApply = stateHolder as MutableList<Any>
                val toAwaitMainThread = lazyState as LongObjectMap<Any>
                val toRecomposeLate = keys as MutableList<Any>
                val toReleaseMainThread = lazyContext as LongObjectMap<Any>
                val empty = subtitleState as Set<Any>
                Trace.beginSection("Recomposer:recompose")
                try {
                    // Composers queued before this frame are moved into toRecompose, and the queue
                    // is emptied under the same lock. That way each one is taken exactly once.
                    Recomposer.recordState(composer)
                    synchronized(composer.lock) {
                        val composersVector = composer.composers
                        val vectorSize = composersVector.size
                        if (vectorSize > 0) {
                            val composerArr = composersVector.items
                            for (i in 0 until vectorSize) {
                                toRecompose.add(composerArr[i] as Composition)
                            }
                        }
                        composer.composers.clear()
                    }
                    // Clears references left from a previous frame, so they cannot filter out
                    // compositions in this frame.
                    stateRefs.clear()
                    changeRefs.clear()
                    while (true) {
                        // The loop ends only once nothing is left to recompose or apply. Late work
                        // then runs in this order: pending compositions get applyChanges, awaited
                        // ones get applyLateChanges, and every composition gathered in
                        // toReleaseMainThread gets changesApplied.
                        if (toRecompose.isEmpty() && toApply.isEmpty()) {
                            if (toRecomposeLate.isNotEmpty()) {
                                try {
                                    val lateCount = toRecomposeLate.size
                                    for (i in 0 until lateCount) {
                                        // Every late composition is recorded for the
                                        // changesApplied pass before any of them applies its
                                        // changes.
                                        toReleaseMainThread.add(toRecomposeLate[i] as Composition)
                                    }
                                    val applyCount = toRecomposeLate.size
                                    for (i in 0 until applyCount) {
                                        (toRecomposeLate[i] as Composition).applyChanges()
                                    }
                                } catch (e: Exception) {
                                    // On any failure the composer is failed, all working
                                    // collections are handed to restore and the loop stops. The
                                    // finally block still clears this list, and the outer finally
                                    // still ends the trace section.
                                    composer.fail(e, null)
                                    RecomposerUtils.restore(
                                        composer,
                                        toRecompose,
                                        toApply,
                                        toRecomposeLate,
                                        toAwaitMainThread,
                                        toReleaseMainThread,
                                        stateRefs,
                                        changeRefs
                                    )
                                    break
                                } finally {
                                    toRecomposeLate.clear()
                                }
                            }
                            if (toAwaitMainThread.isNotEmpty()) {
                                try {
                                    // Awaited compositions also join the set that later receives
                                    // changesApplied.
                                    toReleaseMainThread.addAll(toAwaitMainThread)
                                    // Visits every occupied slot of the hash set, eight control bytes at a time
                                    val lateValues = toAwaitMainThread.values
                                    val lateMetadata = toAwaitMainThread.metadata
                                    // The final metadata long is never read as a group. With fewer
                                    // than two longs, lastGroup is negative and no slot is
                                    // visited.
                                    val lastGroup = lateMetadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var control = lateMetadata[group]
                                            // Skips a group of eight slots when every control byte
                                            // in it has the high bit set, which marks it empty or
                                            // deleted. Only groups with at least one occupied slot
                                            // reach the inner loop.
                                            if (((control.inv() shl 7) and control and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Visits eight slots in every group before the last
                                                // and seven in the last one. When group is below
                                                // lastGroup the difference is negative, its inverse
                                                // has a clear sign bit and nothing is subtracted.
                                                // When group equals lastGroup the inverse is -1 and
                                                // one is subtracted. With a metadata array of length
                                                // 3, lastGroup is 1, so group 0 visits 8 slots and
                                                // group 1 visits 7.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A control byte below 0x80 marks an occupied slot.
                                                    // Only the low byte is tested, so the sign-extending
                                                    // shift below cannot affect the result.
                                                    if ((control and 0xffL) < 0x80L) {
                                                        (lateValues[(group shl 3) + slot] as Composition).applyLateChanges()
                                                    }
                                                    // Moves the next slot's control byte into the low
                                                    // eight bits.
                                                    control = control shr 8
                                                }
                                                // A short count only happens on the last group, so
                                                // this ends the scan early.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                } catch (e: Exception) {
                                    composer.fail(e, null)
                                    RecomposerUtils.restore(
                                        composer,
                                        toRecompose,
                                        toApply,
                                        toRecomposeLate,
                                        toAwaitMainThread,
                                        toReleaseMainThread,
                                        stateRefs,
                                        changeRefs
                                    )
                                    break
                                } finally {
                                    toAwaitMainThread.clear()
                                }
                            }
                            if (toReleaseMainThread.isNotEmpty()) {
                                try {
                                    // Visits every occupied slot of the hash set, eight control bytes at a time
                                    val releaseValues = toReleaseMainThread.values
                                    val releaseMetadata = toReleaseMainThread.metadata
                                    val lastGroup = releaseMetadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var control = releaseMetadata[group]
                                            // Same occupied-group test and slot count as the
                                            // late-changes scan above. Each occupied slot is
                                            // visited once.
                                            if (((control.inv() shl 7) and control and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    if ((control and 0xffL) < 0x80L) {
                                                        (releaseValues[(group shl 3) + slot] as Composition).changesApplied()
                                                    }
                                                    control = control shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                } catch (e: Exception) {
                                    composer.fail(e, null)
                                    RecomposerUtils.restore(
                                        composer,
                                        toRecompose,
                                        toApply,
                                        toRecomposeLate,
                                        toAwaitMainThread,
                                        toReleaseMainThread,
                                        stateRefs,
                                        changeRefs
                                    )
                                    break
                                } finally {
                                    toReleaseMainThread.clear()
                                }
                            }
                            // updateState runs under the lock only after all three late phases
                            // have finished or been skipped.
                            synchronized(composer.lock) {
                                composer.updateState()
                            }
                            Snapshots.currentSnapshot().notifyInitialized()
                            changeRefs.clear()
                            stateRefs.clear()
                            // Clearing pendingFrame after the refs are cleared marks this frame as
                            // fully handled.
                            composer.pendingFrame = null
                            break
                        }
                        try {
                            val recomposeCount = toRecompose.size
                            for (i in 0 until recomposeCount) {
                                val itm = toRecompose[i] as Composition
                                // A non-null result is applied later in the late phase instead of
                                // inside this loop.
                                val pendingComposition = Recomposer.compose(composer, itm, stateRefs)
                                if (pendingComposition != null) {
                                    toRecomposeLate.add(pendingComposition)
                                }
                                // Records each composition composed in this frame, so
                                // invalidations found later in the frame do not compose it again.
                                changeRefs.add(itm)
                            }
                        } catch (e: Exception) {
                            composer.fail(e, null)
                            RecomposerUtils.restore(
                                composer,
                                toRecompose,
                                toApply,
                                toRecomposeLate,
                                toAwaitMainThread,
                                toReleaseMainThread,
                                stateRefs,
                                changeRefs
                            )
                            break
                        } finally {
                            // toRecompose is always emptied, even after a failure, so the next
                            // pass starts only with newly found invalidations.
                            toRecompose.clear()
                        }
                        // New invalidations are collected only when composing produced state
                        // references or more composers were queued meanwhile.
                        if (stateRefs.isNotEmpty() || composer.composers.isNotEmpty()) {
                            synchronized(composer.lock) {
                                val invalids = composer.takeInvalidations()
                                val invalidCount = invalids.size
                                for (j in 0 until invalidCount) {
                                    val invalidated = invalids[j] as Composition
                                    // An invalidated composition is queued only if it was not
                                    // already composed this frame and isInvalidFor(empty) holds.
                                    if (!changeRefs.contains(invalidated) && invalidated.isInvalidFor(empty)) {
                                        toRecompose.add(invalidated)
                                    }
                                }
                                // Moves pending compositions into toRecompose and compacts the vector over them
                                val composersVector = composer.composers
                                val vectorSize = composersVector.size
                                var removed = 0
                                // Moves each queued composer that is neither composed nor already
                                // waiting into toRecompose. Kept entries shift left by the number
                                // moved so far. With five entries where the second and fourth
                                // move, the survivors end up in slots 0 to 2.
                                for (k in 0 until vectorSize) {
                                    val candidate = composersVector.items[k] as Composition
                                    if (!changeRefs.contains(candidate) && !toRecompose.contains(candidate)) {
                                        toRecompose.add(candidate)
                                        removed++
                                    } else if (removed > 0) {
                                        val shifted = composersVector.items
                                        shifted[k - removed] = shifted[k]
                                    }
                                }
                                val vectorItems = composersVector.items
                                val newSize = vectorSize - removed
                                // Nulls the vacated tail, so the vector keeps no references past
                                // its new size.
                                Arrays.fill(vectorItems, newSize, vectorSize, null)
                                composersVector.size = newSize
                            }
                        }
                        // Changes are applied only after a pass that found nothing more to
                        // recompose. Otherwise the loop composes again first.
                        if (toRecompose.isEmpty()) {
                            try {
                                RecomposerUtils.applyChanges(toApply, composer)
                                // Applying changes can produce more pending applies, so this
                                // repeats until toApply stays empty.
                                while (toApply.isNotEmpty()) {
                                    val resumedCompositions = composer.takeApplyChanges(toApply, stateRefs) as Iterable<*>
                                    for (v in resumedCompositions) {
                                        // Each composition resumed by takeApplyChanges replaces
                                        // the stored value at its slot in toAwaitMainThread.
                                        val idx = toAwaitMainThread.indexOf(v)
                                        toAwaitMainThread.values[idx] = v
                                    }
                                    RecomposerUtils.applyChanges(toApply, composer)
                                }
                            } catch (e: Exception) {
                                composer.fail(e, null)
                                RecomposerUtils.restore(
                                    composer,
                                    toRecompose,
                                    toApply,
                                    toRecomposeLate,
                                    toAwaitMainThread,
                                    toReleaseMainThread,
                                    stateRefs,
                                    changeRefs
                                )
                                break
                            }
                        }
                    }
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            1 -> {
                // Adds four items in a fixed order. The trailing 0 to 3 passed to
                // StoryToolsContent selects each section, while the size, sentence and translation
                // states are shared by all four.
                val stickerIndex = p1 as LazyListScope
                val sentenceState = stateHolder as MutableState<Any>
                val subtitleSizeState = lazyContext as MutableState<Any>
                val translationState = keys as MutableState<Any>
                val translationAlphaState = subtitleState as MutableState<Any>
                val jpLevelState = owner as IntState
                val enJpToggleState = scope as ApplyObserver
                val langToggleState = observer as ApplyObserver
                val srtTuningState = lazyState as LazyColumnItemContent
                val wordIndexState = items as LazyColumnItemContent
                LazyListScope.item(
                    stickerIndex,
                    null,
                    ComposableLambda(
                        -645156820,
                        StoryToolsContent(
                            jpLevelState,
                            enJpToggleState,
                            langToggleState,
                            srtTuningState,
                            subtitleSizeState,
                            wordIndexState,
                            sentenceState,
                            translationState,
                            translationAlphaState,
                            0
                        ),
                        true
                    ),
                    3
                )
                val onStickerSelected = owner as IntState
                val onEmojiSelected = scope as ApplyObserver
                val stickerDatabase = observer as ApplyObserver
                val selectedPack = lazyState as LazyColumnItemContent
                val sentenceParts = items as LazyColumnItemContent
                LazyListScope.item(
                    stickerIndex,
                    null,
                    ComposableLambda(
                        532064419,
                        StoryToolsContent(
                            onStickerSelected,
                            onEmojiSelected,
                            stickerDatabase,
                            selectedPack,
                            subtitleSizeState,
                            sentenceParts,
                            sentenceState,
                            translationState,
                            translationAlphaState,
                            1
                        ),
                        true
                    ),
                    3
                )
                val packState = owner as IntState
                val selectedSticker = scope as ApplyObserver
                val emojiDatabase = observer as ApplyObserver
                val selectedEmoji = lazyState as LazyColumnItemContent
                val sentenceFuriganaParts = items as LazyColumnItemContent
                LazyListScope.item(
                    stickerIndex,
                    null,
                    ComposableLambda(
                        634541412,
                        StoryToolsContent(
                            packState,
                            selectedSticker,
                            emojiDatabase,
                            selectedEmoji,
                            subtitleSizeState,
                            sentenceFuriganaParts,
                            sentenceState,
                            translationState,
                            translationAlphaState,
                            2
                        ),
                        true
                    ),
                    3
                )
                val showStickers = owner as IntState
                val showManga = scope as ApplyObserver
                val showAnime = observer as ApplyObserver
                val currentFeedMode = lazyState as LazyColumnItemContent
                val showPdfThreads = items as LazyColumnItemContent
                LazyListScope.item(
                    stickerIndex,
                    null,
                    ComposableLambda(
                        737018405,
                        StoryToolsContent(
                            showStickers,
                            showManga,
                            showAnime,
                            currentFeedMode,
                            subtitleSizeState,
                            showPdfThreads,
                            sentenceState,
                            translationState,
                            translationAlphaState,
                            3
                        ),
                        true
                    ),
                    3
                )
                return Unit
            }
            2 -> {
                val listScope = p1 as LazyListScope
                val cfg = items as List<Any>
                val itemCount = cfg.size
                val itemContent = DownloadItemListContent(
                    cfg, owner as (String) -> Unit,
                    scope as MediaActionHandler, observer as MutableState<Boolean?>, lazyState as MutableState<Boolean?>,
                    lazyContext as Context, stateHolder as ViewModelFunctionRef,
                    keys as MutableState<Boolean?>,
                    subtitleState as MutableState<Boolean?>)
                // The item count comes from the same list that the key and content lookups index
                // into. Those lookups are built from the same cfg list, so they describe the same
                // items.
                listScope.items(
                    itemCount,
                    KeyExtractor(cfg, 6), KeyExtractor(cfg, 7),
                    ComposableLambda(-1091073711, itemContent, true))
                return Unit
            }
            3 -> {
                val gridScope = p1 as GridScope
                val indexedItems = items as List<Any>
                val itemCount = indexedItems.size
                val itemContent = MediaListItemContent(
                    indexedItems, owner as TvSafeMetrics,
                    scope as MediaViewModel, indexedItems, observer as MutableState<Boolean?>,
                    lazyState as MutableState<Boolean?>,
                    lazyContext as MutableState<Boolean?>, stateHolder as MutableState<Boolean?>,
                    keys as MutableState<Boolean?>,
                    subtitleState as MutableState<Boolean?>)
                // The count and both lookups all read indexedItems. indexedItems is also passed
                // twice to MediaListItemContent, so items and their lookups stay aligned.
                gridScope.items(
                    itemCount,
                    ListItemLookup(indexedItems, 0), ListItemLookup(indexedItems, 1),
                    ComposableLambda(1229287273, itemContent, true))
                return Unit
            }
            else -> {
                val updatedTuning = p1 as SubtitlePreferences
                // Compares against the path currently held in the stored preferences, before the
                // update is applied.
                val oldPath = ((observer as MutableState<Any>).value as AdvancedPlayerPreferences).subtitle.externalSrtPath
                val newPath = updatedTuning.externalSrtPath
                val pathChanged = newPath != oldPath
                val importError = stateHolder as MutableState<Any?>
                val viewModel = owner as MediaViewModel
                // Checks file existence only when the path changed. An unchanged path is applied
                // even if its file is gone.
                val fileMissing = pathChanged && !viewModel.preferences.exists(newPath)
                if (fileMissing) {
                    CountBadge.showMessage(
                        lazyContext as MutableState<String?>,
                        items as IntState,
                        importError,
                        keys as IntState,
                        subtitleState as Context,
                        "Subtitle file not found"
                    )
                } else {
                    // Preferences are applied and the store sync is launched only when the new
                    // path passed the existence check.
                    viewModel.preferences.apply(updatedTuning.enabled)
                    CoroutineLauncher.launch(
                        scope as CoroutineScope,
                        null,
                        StoreSyncCoroutine(lazyState as SubtitleStore, updatedTuning, null),
                        3
                    )
                }
                CountBadge.clearMessage(
                    importError,
                    keys as IntState,
                    subtitleState as Context
                )
                return Unit
            }
        }
    }
}
