/*
 * Routes one single-argument callback to one of thirty behaviours, picked by a branch number fixed
 * at construction, so many call sites can share one class while each instance carries two captured
 * values. The branches cover UI work, compiler-style resolution and app state updates. The UI work
 * includes removing view callbacks, chaining modifiers, placing children with a z-index or layer,
 * filling lazy lists, and building a camera or fallback view. The resolution work covers nested
 * classes, package classes and annotation applicability against a resolver context. The state
 * updates cover file transfers, app updates, tooltips and transitions. Each branch casts p1 and
 * the captured values to the types it expects, so an instance built with mismatched captures fails
 * with a ClassCastException only when invoke runs. The instance itself holds no mutable state.
 */
package app.dispatch2

import android.content.Context
import android.os.Build
import android.widget.FrameLayout
import android.widget.TextView
import app.animation.AnimatedPlacementNode
import app.animation.SizeTransform
import app.animation.SizeTransformHolder
import app.animation.SizeTransitionScope
import app.annotations.AnnotationDescriptor
import app.binary.BinaryClassLoader
import app.builtins.BuiltInNames
import app.builtins.BuiltIns
import app.classloading.ClassLoading
import app.components.ResolverComponents
import app.components.ResolverSettings
import app.compose.AnyMutableState as MutableState
import app.compose.AnyState as State
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.descriptors.EnumEntryDescriptor
import app.descriptors.PropertyMember
import app.descriptorsbase.ClassDescriptor
import app.descriptorutil.DescriptorUtils
import app.deserialized.DeserializedResolver
import app.effects.DisposeAction
import app.effects.SettingChangeHandler
import app.effects2.DisposeNoop
import app.enhancement.EnhancementContext
import app.errors.UnmatchedBranchException
import app.finders.KotlinClassFinder
import app.focus.BasicTooltipState
import app.focus.Observer
import app.header.HeaderKind
import app.holders.ObjectHolder
import app.input.KeyCodes
import app.input.KeyEventWrapper
import app.input.MathUtils
import app.javacache.AnnotationResolver
import app.javacache.ClassLookupResult
import app.javacache.QualifierApplicability
import app.javacache.ResolverCache
import app.keys.KeyPressTask
import app.kotlintypes.KotlinTypeImpl
import app.lambda.ComposableLambda
import app.layers.GraphicsNode
import app.layers.LayerNode
import app.lazylist.Tube
import app.lazyscope.ClassRequest
import app.lazyscope.Found
import app.lazyscope.JavaAnnotationDescriptor
import app.lazyscope.JavaMemberScope
import app.lazyscope.LazyClassDescriptor
import app.lazyscope.MemberScopeLambda
import app.lazyscope.NotFound
import app.lazyscope.PackageScope
import app.lazyscope.SyntheticClass
import app.lazystorage.LazyValue
import app.lazystorage.StorageManager
import app.media.ui2.FocusAction
import app.media.ui2.ItemSlotContent
import app.media.ui2.KeyExtractor
import app.media.ui2.QrCameraView
import app.media.ui2.ReactionItemContent
import app.metadata.MetadataVersion
import app.braromex.model.BraroMexRuntimeTransfer as RuntimeTransfer
import androidx.compose.ui.Modifier
import app.modifiers.ZIndexNode
import app.names.ClassId
import app.names.Name
import app.nodes.UiNode
import app.placement.Placeable
import app.placement.PlacementScope
import app.platform.KeyMapper
import app.popup.PopupDisposeResult
import app.popup.PopupWindowView
import androidx.compose.ui.window.PopupPositionProvider
import app.qualifiers.NullabilityContext
import app.qualifiers.QualifierTable
import app.qualifiers.TypeQualifiers
import app.reactions.ReactionPicker
import app.reflectjava.ClassIds
import app.reflectjava.EnumEntryField
import app.reflectjava.JavaClassRef
import app.resolve.ResolverContext
import kotlinx.coroutines.CoroutineScope as ContextScope
import app.screens.NextHandler
import app.screens.Value
import app.scroll.WebSocketSession
import app.share.store.HistoryStore
import app.sources.BinaryClass
import app.sources.SourceElementFactory
import app.storage.MandatoryUpdateAvailable
import app.storage.UpToDate
import app.storage.UpdateState
import app.synthetic.CompositeSyntheticParts
import app.transfer.TransferStatus
import app.transition.AnimationSpec
import app.transition.AnimationSpecs
import app.transition.ChildTransition
import app.transition.TransitionAnimation
import app.transition.TransitionCleanupTask
import app.transition.TransitionSegment
import app.transition.TransitionState
import app.updatecallbacks.UpdateStateListener
import app.updates.AppUpdateDescriptor
import app.util.AnnotationHelpers
import app.util.OffsetFactory
import app.util.OffsetMath
import app.util.PackedSize
import app.util.TransferRecords
import com.example.mobile_share.service.MobileShareTransferService
import com.google.android.gms.internal.ads.ClassHeader
import com.google.android.gms.internal.measurement.AppDispatcher
import kotlin.jvm.internal.Lambda
import app.focus.*
import app.input.*
import app.kotlintypes.*
import app.lazylist.*
import app.lazyscope.*
import app.metadata.*
import app.names.*
import app.placement.*
import app.qualifiers.*
import app.reflectjava.*
import app.sources.*
import app.transition.*
import app.util.*

/**
 * Single-argument lambda shared by several call sites; [branch] selects the behaviour,
 * [capturedA] and [capturedB] are the values it captured.
 */
class DispatchLambda(
    @JvmField val capturedA: Any?,
    @JvmField val branch: Int,
    @JvmField val capturedB: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // The result type depends on the branch: Unit for side-effect branches, a Boolean for
    // predicates, a descriptor or null for lookups, a copied transfer, a view, or a dispose
    // handle, so callers must know which branch they built.
    override fun invoke(p1: Any?): Any? {
        // Branches 0 through 28 are matched explicitly; any other value, including negatives,
        // falls through to the last branch, which registers a child animation.
        return when (branch) {
            // Cancels a pending Runnable on the dispatcher's view; capturedA supplies the view and
            // capturedB the exact Runnable, which must be the same instance that was posted for
            // the removal to match.
            0 -> {
                (capturedA as Dispatcher).view.removeCallbacks(capturedB as Runnable)
                Unit
            }
            // Key handler that reports whether the event was consumed; it returns true only when
            // both the mode check and the mapped key code match, and false otherwise so the event
            // keeps propagating.
            1 -> {
                val event = (p1 as KeyEventWrapper).event
                if (MathUtils.getMode(event) == 2 && KeyCodes.isSame(KeyMapper.map(event.keyCode), KeyCodes.TRIGGER)) {
                    // The key-press task is started in the captured coroutine scope with the
                    // captured observer, so it runs asynchronously and the handler returns true
                    // without waiting for it.
                    CoroutineLauncher.launch(capturedA as CoroutineScope, null, KeyPressTask(capturedB as Observer, null), 3)
                    true
                } else {
                    false
                }
            }
            // Chains the incoming modifier with the captured one and installs the result on the
            // node; p1 comes first and capturedB is appended after it, so swapping the order would
            // change which modifier applies outermost.
            2 -> {
                val combined = (p1 as Modifier).then(capturedB as Modifier)
                (capturedA as UiNode).setModifier(combined)
                Unit
            }
            // The position provider is set before the refresh, so the refresh uses the new
            // provider; the returned PopupDisposeResult is a fresh object on every call.
            3 -> {
                val popup = capturedA as PopupWindowView
                popup.setPositionProvider(capturedB as PopupPositionProvider)
                popup.refreshPosition()
                PopupDisposeResult()
            }
            // Finds members for an accessor name: if the name equals the captured property's own
            // name, the property alone is returned as a one-element list. Otherwise, methods
            // declared in the scope are concatenated with methods of the same name found through
            // supertypes.
            4 -> {
                val accessorName = p1 as Name
                val owner = capturedA as PropertyMember
                if (owner.name == accessorName) {
                    listOf(owner)
                } else {
                    val scope = capturedB as JavaMemberScope
                    JavaMemberScope.methodsByName(scope, accessorName) + JavaMemberScope.supertypeMethodsByName(scope, accessorName)
                }
            }
            // Resolves a nested class name in a member scope through three cases tried in order: a
            // real nested class, then a generated one, then an enum entry. The first case whose
            // name set contains the name wins, and the result stays null if that case finds
            // nothing.
            5 -> {
                val name = p1 as Name
                val owner = capturedA as JavaMemberScope
                val contains = (owner.nestedClassNames.invoke() as Set<*>).contains(name)
                val ctx = capturedB as ResolverContext
                val ownerDescriptor = owner.ownerDescriptor
                var result: Any? = null
                if (contains) {
                    val components = ctx.components as ResolverComponents
                    // The non-null assertion throws if the owner descriptor has no class id, so
                    // this path requires an owner with a class id.
                    val outerId = DescriptorUtils.classId(ownerDescriptor)!!
                    val classId = outerId.createNestedClassId(name)
                    val finder = components.classFinder as ObjectHolder
                    val packageName = classId.packageFqName()
                    // Builds a JVM binary name by turning nested-class dots into '$'. For example,
                    // package "a.b" with relative name "Outer.Inner" gives "a.b.Outer$Inner", and
                    // a root package gives just "Outer$Inner".
                    val relative = classId.relativeClassName().asString().replace('.', '$')
                    val binaryName = if (!packageName.isRoot()) packageName.asString() + "." + relative else relative
                    // A class that cannot be loaded yields null here, and result then stays null
                    // rather than throwing.
                    val loaded = ClassLoading.tryLoadClass(finder.value as ClassLoader, binaryName)
                    val classRef = if (loaded != null) JavaClassRef(loaded) else null
                    if (classRef != null) {
                        val descriptor = LazyClassDescriptor(ctx, ownerDescriptor, classRef, null)
                        (ctx.components as ResolverComponents).resolverCache as ResolverCache
                        result = descriptor
                    }
                } else if ((owner.generatedNestedClassNames.invoke() as Set<*>).contains(name)) {
                    // Generated nested classes are collected into a set filled by the synthetic
                    // parts, so duplicates that compare equal collapse before the size check.
                    val generated = buildSet<Any?> {
                        ((ctx.components as ResolverComponents).syntheticParts as CompositeSyntheticParts)
                            .generateNestedClass(ctx, ownerDescriptor, name, this)
                    }
                    // Zero generated classes leaves the result null, exactly one is returned, and
                    // two or more throw IllegalStateException with the whole set in the message.
                    val size = generated.size
                    if (size != 0) {
                        if (size != 1) {
                            throw IllegalStateException(("Multiple classes with same name are generated: " + generated).toString())
                        }
                        result = generated.single() as ClassDescriptor
                    }
                } else {
                    // Enum entries are looked up by name in a map; a missing name leaves the
                    // result null.
                    val field = (owner.enumEntries.invoke() as Map<*, *>)[name] as EnumEntryField?
                    if (field != null) {
                        val storage = (ctx.components as ResolverComponents).storageManager as StorageManager
                        val lambda = MemberScopeLambda(owner, 2)
                        // The entry's lazy value is built over a MemberScopeLambda bound to the
                        // owner scope and is computed through the storage manager only when first
                        // requested, not while the descriptor is created.
                        val lazyValue = LazyValue(storage, lambda, 0)
                        val components = ctx.components as ResolverComponents
                        val entryStorage = components.storageManager as StorageManager
                        // Annotations and the source element are both taken from the enum field,
                        // so the created descriptor carries the field's own annotations and
                        // source.
                        val annotations = AnnotationHelpers.resolveAnnotations(ctx, field)
                        val source = (components.sourceFactory as SourceElementFactory).source(field)
                        result = EnumEntryDescriptor.create(entryStorage, owner.ownerDescriptor, name, lazyValue, annotations, source)
                    }
                }
                result
            }
            // Resolves a top-level class in a package scope. It first tries a compiled Kotlin
            // class, then a plain Java class, and returns a descriptor or null.
            6 -> {
                val request = p1 as ClassRequest
                val scope = capturedA as PackageScope
                val classId = ClassId(scope.packageFragment.fqName, request.name)
                val context = capturedB as ResolverContext
                val scopeContext = scope.context
                val components = context.components as ResolverComponents
                // A request that already carries a class reference is loaded by its fully
                // qualified name. Otherwise the Kotlin class finder searches by class id. Either
                // way, `found` is null when nothing matches.
                var classRef = request.classRef
                val found: ObjectHolder?
                if (classRef != null) {
                    ((scopeContext.components as ResolverComponents).deserializedResolver as DeserializedResolver).components().configuration
                    val version = MetadataVersion.DEFAULT
                    val finder = components.kotlinClassFinder as KotlinClassFinder
                    val className = classRef.fqName().asString()
                    val loaded = ClassLoading.tryLoadClass(finder.classLoader as ClassLoader, className)
                    // A loaded Class becomes an ObjectHolder only when BinaryClassLoader.create
                    // accepts it; a null from create is treated the same as a failed load.
                    found = if (loaded != null) {
                        val binary = BinaryClassLoader.create(loaded)
                        if (binary != null) ObjectHolder(binary) else null
                    } else {
                        null
                    }
                } else {
                    ((scopeContext.components as ResolverComponents).deserializedResolver as DeserializedResolver).components().configuration
                    val version = MetadataVersion.DEFAULT
                    found = (components.kotlinClassFinder as KotlinClassFinder).findKotlinClass(classId, version)
                }
                val binaryClass = if (found != null) found.value as BinaryClass? else null
                val binaryClassId = if (binaryClass != null) ClassIds.of(binaryClass.klass) else null
                var result: Any? = null
                // Continues only when no binary class was found, or when the binary class is
                // top-level and not local. A nested or local binary class leaves the result null
                // and skips the Java fallback too.
                if (binaryClassId == null || binaryClassId.relativeName.parent().isRoot() && !binaryClassId.isLocal) {
                    // Defaults to NotFound, so a missing binary class, or one whose class data or
                    // deserialization yields null, ends up on the Java fallback path below.
                    var lookup: ClassLookupResult = NotFound.INSTANCE
                    if (binaryClass != null) {
                        val header = binaryClass.header as ClassHeader
                        // Only a header of kind CLASS is deserialized. Any other kind marks the
                        // lookup as SyntheticClass, which returns null without trying the Java
                        // fallback.
                        if (header.kind as HeaderKind == HeaderKind.CLASS) {
                            val resolver = (scopeContext.components as ResolverComponents).deserializedResolver as DeserializedResolver
                            val classData = resolver.readClassData(binaryClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                val deserialization = resolver.components()
                                val id = ClassIds.of(binaryClass.klass)
                                deserialization.classDeserializer.deserializeClass(id, classData)
                            }
                            if (descriptor != null) {
                                lookup = Found(descriptor)
                            }
                        } else {
                            lookup = SyntheticClass.INSTANCE
                        }
                    }
                    // Found returns its descriptor directly. SyntheticClass returns null. Only
                    // NotFound reaches the Java path, and any other lookup value throws
                    // UnmatchedBranchException.
                    if (lookup is Found) {
                        result = lookup.descriptor
                    } else if (lookup !is SyntheticClass) {
                        if (lookup !is NotFound) {
                            throw UnmatchedBranchException(0)
                        }
                        // Without a class reference from the request, one is loaded through the
                        // class finder's class loader using the same '$'-joined binary name as in
                        // branch 5.
                        if (classRef == null) {
                            val finder = components.classFinder as ObjectHolder
                            val packageName = classId.packageFqName()
                            val relative = classId.relativeClassName().asString().replace('.', '$')
                            val binaryName = if (!packageName.isRoot()) packageName.asString() + "." + relative else relative
                            val loaded = ClassLoading.tryLoadClass(finder.value as ClassLoader, binaryName)
                            classRef = if (loaded != null) JavaClassRef(loaded) else null
                        }
                        val fqName = classRef?.fqName()
                        // A Java class is accepted only when its parent name equals this package
                        // fragment's name. For example, "a.b.C" matches fragment "a.b", but a root
                        // name or a class from another package returns null.
                        if (fqName != null && !fqName.isRoot()) {
                            val parent = fqName.parent()
                            val fragment = scope.packageFragment
                            if (parent == fragment.fqName) {
                                val descriptor = LazyClassDescriptor(context, fragment, classRef, null)
                                components.resolverCache as ResolverCache
                                result = descriptor
                            }
                        }
                    }
                }
                result
            }
            // Places the captured placeable at its apparent offset, taken relative to a zero
            // origin, with the z-index read from the node at call time, so a changed zIndex
            // applies on the next placement pass.
            7 -> {
                val scope = p1 as PlacementScope
                val zIndex = (capturedB as ZIndexNode).zIndex
                val placeable = capturedA as Placeable
                val origin = OffsetFactory.create(0, 0)
                // The placement scope is prepared for this placeable before placeAt runs.
                PlacementScopes.prepare(scope, placeable)
                placeable.placeAt(OffsetMath.add(origin, placeable.apparentOffset), zIndex, null)
                Unit
            }
            // Looks up qualifiers by index. An entry in the optional table wins; otherwise the
            // index is used into the captured array, and NONE is returned when it falls outside.
            8 -> {
                val index = (p1 as Number).toInt()
                val table = capturedA as QualifierTable?
                if (table != null) {
                    val entry = table.byIndex.get(index) as TypeQualifiers?
                    if (entry != null) return entry
                }
                // Negative and too-large indexes both fall through to NONE. For example, with no
                // table and an array of size 3, index 2 returns arr[2] while index 3 or -1 returns
                // NONE.
                if (index >= 0) {
                    val arr = capturedB as Array<TypeQualifiers>
                    if (index <= arr.size - 1) return arr[index]
                }
                TypeQualifierValues.NONE
            }
            // Decides whether an annotation should count as applying to the type. It returns true
            // for a Java annotation marked as type-use, or when the enhancement context applies to
            // type parameter bounds.
            9 -> {
                val nullability = capturedB as NullabilityContext
                val enhancement = capturedA as EnhancementContext
                val annotation = p1 as AnnotationDescriptor
                val context = enhancement.context as ResolverContext
                if (annotation is JavaAnnotationDescriptor) {
                    (context.components as ResolverComponents).settings as ResolverSettings
                    if (annotation.isTypeUse) {
                        return true
                    }
                    if (enhancement.applicability as QualifierApplicability == QualifierApplicability.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                // For any other annotation, true is possible only when the type's classifier is a
                // primitive type and the annotation's @Target lists "TYPE".
                val type = nullability.type
                if (type != null) {
                    val classifier = (type as KotlinTypeImpl).typeConstructor().declarationDescriptor()
                    if (classifier != null && BuiltIns.primitiveTypeOf(classifier) != null) {
                        (context.components as ResolverComponents).annotationResolver as AnnotationResolver
                        val target = AnnotationResolver.findAnnotation(annotation, BuiltInNames.TARGET)
                        if (target != null) {
                            val targets = AnnotationResolver.targetNames(target, false)
                            // A non-empty target list without "TYPE" returns false at once; a
                            // missing @Target or an empty list falls through to the same false at
                            // the end.
                            if (!targets.isEmpty()) {
                                for (targetName in targets) {
                                    if ((targetName as String) == "TYPE") {
                                        (context.components as ResolverComponents).settings as ResolverSettings
                                        return true
                                    }
                                }
                                return false
                            }
                        }
                    }
                }
                false
            }
            // Moves a transfer to the captured status. Files not yet COMPLETED take the new status
            // and completed files are kept as they are, so a finished file is never rolled back.
            10 -> {
                val current = p1 as RuntimeTransfer
                val status = capturedA as TransferStatus
                // The speed is kept only while TRANSFERRING and reset to 0 for any other status.
                // For example, a transfer at 5000 bytes/s moved to COMPLETED is copied with speed
                // 0.
                val bytes = if (status == TransferStatus.TRANSFERRING) current.speedBytesPerSecond else 0L
                val files = current.files
                val list = ArrayList<app.braromex.model.BraroMexRuntimeFile>()
                for (file in files) {
                    var entry = file
                    if (entry.status != TransferStatus.COMPLETED) {
                        entry = entry.copy(status = status)
                    }
                    list.add(entry)
                }
                // The transfer is copied rather than mutated, so the caller receives a new value
                // and the input stays unchanged.
                val result = current.copy(files = list, status = status, speedBytesPerSecond = bytes)
                // Only a COMPLETED transition writes a history record, and it is built from the
                // updated copy so the stored record shows the final status and zero speed.
                if (status == TransferStatus.COMPLETED) {
                    ((capturedB as MobileShareTransferService).historyStore.value as HistoryStore).upsertRecord(TransferRecords.fromTransfer(result))
                }
                result
            }
            // Marks a transfer as failed with the captured status. Unfinished files take that
            // status, the speed drops to 0, and the error text comes from the captured Throwable.
            11 -> {
                val current = p1 as RuntimeTransfer
                val message = (capturedA as Throwable).message
                // A Throwable without a message is stored as an empty string, so the error field
                // is non-null after this branch.
                val text = message ?: ""
                val files = current.files
                val list = ArrayList<app.braromex.model.BraroMexRuntimeFile>()
                val iterator = files.iterator()
                while (true) {
                    val hasNext = iterator.hasNext()
                    val status = capturedB as TransferStatus
                    if (!hasNext) {
                        // The loop returns from here once the iterator is exhausted; an empty file
                        // list returns at once with an empty list and the same status, speed and
                        // error updates.
                        return current.copy(files = list, status = status, speedBytesPerSecond = 0L, error = text)
                    }
                    var entry = iterator.next()
                    if (entry.status != TransferStatus.COMPLETED) {
                        entry = entry.copy(status = status)
                    }
                    list.add(entry)
                }
            }
            // Places the captured placeable through a layer, using the layer block read from the
            // LayerNode at call time.
            12 -> {
                val scope = p1 as PlacementScope
                val layerBlock = (capturedB as LayerNode).layerBlock
                PlacementScopes.placeWithLayer(scope, capturedA as Placeable, layerBlock)
                Unit
            }
            // Same as the previous branch, except the layer block is read from a GraphicsNode.
            13 -> {
                val scope = p1 as PlacementScope
                val layerBlock = (capturedB as GraphicsNode).layerBlock
                PlacementScopes.placeWithLayer(scope, capturedA as Placeable, layerBlock)
                Unit
            }
            // Compares an offered app update with the installed version and reports the resulting
            // state to the captured listener.
            14 -> {
                val update = p1 as AppUpdateDescriptor
                val dispatcher = capturedB as AppDispatcher
                val ctx = dispatcher.context as Context
                val info = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                // longVersionCode only exists from API 28, so older devices use the int
                // versionCode widened to Long.
                val vc: Long = if (Build.VERSION.SDK_INT >= 28) {
                    info.longVersionCode
                } else {
                    info.versionCode.toLong()
                }
                // A mandatory update is reported only when updateAvailability equals 2 and the
                // offered version is strictly greater than the installed one. An equal version
                // gives UpToDate.
                val available = update.updateAvailability == 2
                val availableVersion = update.availableVersionCode
                val state: UpdateState
                if (available && availableVersion > vc) {
                    // Inlined options builder validation; both required flags are always set here.
                    val setProperties = (0 or 1 or 2).toByte()
                    if (setProperties.toInt() != 3) {
                        val missing = StringBuilder()
                        if ((setProperties.toInt() and 1) == 0) {
                            missing.append(" appUpdateType")
                        }
                        if ((setProperties.toInt() and 2) == 0) {
                            missing.append(" allowAssetPackDeletion")
                        }
                        throw IllegalStateException("Missing required properties:" + missing.toString())
                    }
                    // The last flag records whether the update carries a pending intent, so the
                    // listener can tell if an intent is on hand to start the update.
                    state = MandatoryUpdateAvailable(update, vc, availableVersion, update.pendingIntent != null)
                } else {
                    state = UpToDate
                }
                (capturedA as UpdateStateListener).invoke(state)
                Unit
            }
            // Returns a DisposeAction built from the captured value and session; p1 is ignored.
            15 -> {
                DisposeAction(capturedA as Value, 5, capturedB as WebSocketSession)
            }
            // Forwards the boolean argument together with the captured setting key to the handler,
            // so one handler can serve several keys.
            16 -> {
                val flag = p1 as Boolean
                (capturedA as SettingChangeHandler).invoke(capturedB as String, flag)
                Unit
            }
            // Fills a lazy list with a fixed set of twelve reaction emoji. The item count comes
            // from the list's size, so adding an emoji updates the count automatically.
            17 -> {
                val scope = p1 as Tube
                val list = listOf(
                    "❤️", "🔥", "✨", "😂",
                    "😍", "⭐", "🎵", "📍", "✅", "🎉", "👍", "💯"
                )
                val size = list.size
                val keys = KeyExtractor(list, 27)
                val content = ReactionItemContent(list, capturedA as ReactionPicker, capturedB as MutableState, 2)
                // The content-type argument is null here, so all reaction items share one content
                // type; keys come from the KeyExtractor over the same list.
                scope.items(size, null, keys, ComposableLambda(-632812321, content, true))
                Unit
            }
            // Builds the scanner view. When the camera permission check returns 0, a QrCameraView
            // is created that reports scanned text to the captured callback. Otherwise, a plain
            // FrameLayout shows a message.
            18 -> {
                val ctx = capturedA as Context
                val layout: FrameLayout
                if (KeyMapper.checkPermission(ctx, "android.permission.CAMERA") == 0) {
                    layout = QrCameraView(ctx, capturedB as (String) -> Unit)
                } else {
                    layout = FrameLayout(ctx)
                    layout.setBackgroundColor(-16777216)
                    val view = TextView(ctx)
                    view.setText("Camera permission is required to scan TV QR")
                    view.setTextColor(-1)
                    view.setTextAlignment(4)
                    // The message view is added with full-size layout parameters, so it fills the
                    // fallback layout.
                    layout.addView(view, FrameLayout.LayoutParams(-1, -1))
                }
                layout
            }
            // Passes the scanned string to the next handler only while the captured boolean state
            // is true; otherwise the value is dropped.
            19 -> {
                val s = p1 as String
                if ((capturedB as MutableState).value as Boolean) {
                    (capturedA as NextHandler).invoke(s)
                }
                Unit
            }
            // Stores whether the tooltip or any of its children is active, but calls the focus
            // action only when the tooltip itself is active.
            20 -> {
                val state = p1 as BasicTooltipState
                val b = state.isActive() || state.isChildActive()
                (capturedB as MutableState).value = b
                if (state.isActive()) {
                    (capturedA as FocusAction).invoke()
                }
                Unit
            }
            // Clears the captured flag before calling the callback, so the callback already sees
            // the flag as false.
            21 -> {
                val s = p1 as String
                (capturedB as MutableState).value = false
                (capturedA as (String) -> Any?).invoke(s)
                Unit
            }
            // Fills a lazy list from the captured list, with keys and content types drawn from
            // separate KeyExtractor instances over the same list; the item count is the list size.
            22 -> {
                val scope = p1 as Tube
                val list = capturedA as List<*>
                val size = list.size
                val keys = KeyExtractor(list, 20)
                val contentTypes = KeyExtractor(list, 21)
                val content = ItemSlotContent(list, capturedB as Value, 1)
                scope.items(size, keys, contentTypes, ComposableLambda(-632812321, content, true))
                Unit
            }
            // Same lazy-list pattern as branch 22, but the items are rendered through a captured
            // composable lambda rather than a captured value.
            23 -> {
                val scope = p1 as Tube
                val list = capturedA as List<*>
                val size = list.size
                val keys = KeyExtractor(list, 24)
                val contentTypes = KeyExtractor(list, 25)
                val content = ItemSlotContent(list, capturedB as ComposableLambda, 2)
                scope.items(size, keys, contentTypes, ComposableLambda(-632812321, content, true))
                Unit
            }
            // Unlike branch 20, only the tooltip's own active state is stored; the captured
            // no-argument callback runs only when it is active.
            24 -> {
                val state = p1 as BasicTooltipState
                val value = state.isActive()
                (capturedB as MutableState).value = value
                if (state.isActive()) {
                    (capturedA as () -> Any?).invoke()
                }
                Unit
            }
            // Same placement as branch 7, except the z-index is the animation's current value, so
            // each placement pass uses that pass's animated value.
            25 -> {
                val scope = p1 as PlacementScope
                val zIndex = (capturedB as AnimatedPlacementNode).animation.currentValue()
                val placeable = capturedA as Placeable
                val origin = OffsetFactory.create(0, 0)
                PlacementScopes.prepare(scope, placeable)
                placeable.placeAt(OffsetMath.add(origin, placeable.apparentOffset), zIndex, null)
                Unit
            }
            // Chooses the size animation spec for a transition segment, reading the initial and
            // target sizes from the scope's map by state.
            26 -> {
                val segment = p1 as TransitionSegment
                val transitionScope = capturedA as SizeTransitionScope
                val initial = segment.initialState()
                val sizes = transitionScope.targetSizeMap
                val initialSize = sizes.get(initial) as State?
                val from = if (initialSize != null) (initialSize.value as PackedSize).packed else 0L
                val targetSize = sizes.get(segment.targetState()) as State?
                val to = if (targetSize != null) (targetSize.value as PackedSize).packed else 0L
                val transform = (capturedB as SizeTransformHolder).sizeTransform.value as SizeTransform?
                if (transform != null) {
                    // A SizeTransform returning a non-null spec wins; without a transform, or with
                    // a null spec, the branch falls back to a default spring spec.
                    val spec = transform.sizeAnimationSpec.invoke(packedSize(from), packedSize(to)) as AnimationSpec?
                    if (spec != null) return spec
                }
                AnimationSpecs.spring(0.0f, 7, null)
            }
            // Registers a child transition with its parent and marks the parent active, then
            // returns a DisposeAction holding both.
            27 -> {
                val transition = capturedA as TransitionState
                val child = capturedB as ChildTransition
                transition.children.add(child)
                transition.isActive.value = true
                DisposeAction(transition, 6, child)
            }
            // Launches a cleanup task for the captured animation in the captured scope and returns
            // a DisposeNoop; the task runs asynchronously and is not awaited.
            28 -> {
                val task = TransitionCleanupTask(capturedB as TransitionAnimation, null)
                CoroutineLauncher.launch(capturedA as ContextScope, null, task, 1)
                DisposeNoop(2)
            }
            else -> {
                // Adds the captured child animation to the parent's animation list and returns a
                // DisposeAction holding the parent and child; adding the same child twice lists it
                // twice if the list allows duplicates.
                val parent = capturedA as TransitionAnimation
                val list = parent.animations
                val child = capturedB as TransitionAnimation
                list.add(child)
                DisposeAction(parent, 7, child)
            }
        }
    }
}
