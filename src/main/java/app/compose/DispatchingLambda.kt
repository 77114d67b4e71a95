/*
 * Runs one of many unrelated zero-argument bodies, chosen by caseIndex, against the single
 * captured target. Each branch casts target to the type it expects, so a caseIndex paired with a
 * target of any other type fails with ClassCastException. The branches include building grouped
 * lookup tables, resuming a frame awaiter, opening a SQLite helper, pixelating a bitmap, indexing
 * classpath jars into zip file systems and flushing state-change callbacks. Several branches lock
 * shared objects: the recomposer state lock, the transfer repository lock, the history store and
 * the observer scope maps. Any caseIndex outside 0..28 runs the final branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.*
import annotations.ArgumentNames
import annotations.RetentionDescriptor
import annotations.TargetDescriptor
import annotations.TargetMapper
import annotations.*
import app.compose.util.ClassRefs
import app.compose.util.LibraryUi
import app.documents.DocumentItem
import app.lambda.LambdaState
import app.media.ui2.CameraPermissionRequest
import app.media.ui2.PlayerActions
import app.media.ui2.ProfileToggleOption
import app.media.ui2.TvModeOption
import app.remote.TvControlAction
import app.share.store.HistoryStore
import app.share.store.TransferRepository
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import app.transfer.BraroMexUiState
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import app.ui.helpers.MigrationPlan
import app.ui.helpers.*
import app.ui2.SetValueAction
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import builders.FileCandidateList
import builtins.BuiltinNames
import collection.IntObjectMap
import collection.*
import collections.SetOps
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import coroutines.CancellableContinuationImpl
import database.DatabaseConfig
import database.DatabaseRef
import database.OpenHelper
import database.*
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import deserialization.ScopeResolver
import deserialization.*
import extras.EmptyModelExtras
import okio.ZipFileSystem
import fileio.BufferUtils
import okio.Path
import geometry.Dimens
import geometry.*
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import popup.MediaActionHandler
import provider.ProviderHost
import rendering.OptionProperty
import rendering.RendererOptions
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import rendering.*
import resolution.ResolverComponents
import resolution.*
import runtime.ArrayArgument
import runtime.EnumArgument
import saveable.LazyValue
import scopes.PackageFragment
import scopes.PackageScope
import scopes.*
import snapshots.ScopeMap
import snapshots.StateObserver
import support.PathSupport
import androidx.compose.ui.text.input.TextInputServiceAndroid
import textutil.TextMatching
import textutil.TextSearching
import typemapping.TypeMapper
import okio.internal.ZipEntry
import okio.internal.ResourceFileSystem
import okio.internal.EocdRecord
import zipfiles.ZipSupport
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.URI
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import provider.*
import runtime.*

// Shared zero-argument lambda: caseIndex selects the body, target is the captured value.
class DispatchingLambda(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
// Each branch returns its own result, or Unit for pure side effects, so callers must know which
// caseIndex they built to interpret the Any? value.
public override fun invoke(): Any? {
    when (caseIndex) {
        0 -> {
            // Groups the key infos into a table keyed by index alone, or by an IntKeyPair of index
            // and key when a key exists.
            val controls = target as ListHolder
            val indexMap = IntObjectMap<Any>(controls.keyInfos.size)
            for (control in controls.keyInfos) {
                val rule = control as ControlsListener
                var value: Any = rule
                val sectionSlot = rule.index
                val slot: Any = if (rule.key != null) IntKeyPair(sectionSlot, rule.key) else sectionSlot
                // A negative result means the slot is absent; its bitwise inverse is the position
                // to insert at.
                val thunks = indexMap.findInsertIndex(slot)
                val isNew = thunks < 0
                val existing = if (isNew) null else indexMap.values[thunks]
                // Duplicates collapse into a list. For three controls with index 4 and null key,
                // the first is stored alone, the second turns the slot into [first, second], and
                // the third is appended to that same list.
                if (existing != null) {
                    value = if (existing is MutableList<*>) {
                        @Suppress("UNCHECKED_CAST") (existing as MutableList<Any?>).add(value)
                        existing
                    } else mutableListOf(existing, value)
                }
                // New slots write both key and value at the inverted position, while existing
                // slots only replace the value, possibly with the list built above.
                if (isNew) {
                    indexMap.keys[thunks.inv()] = slot
                    indexMap.values[thunks.inv()] = value
                } else {
                    indexMap.values[thunks] = value
                }
            }
            return LaunchConnectAction(indexMap)
        }

        1 -> {
            val frame = target as Recomposer
            // The awaiter is taken under stateLock before the state check, so it is removed even
            // when the shutdown exception is thrown.
            val suspensions = synchronized(frame.stateLock) {
                val awaiter = frame.takeAwaiter()
                // Any state ordered at or before ShuttingDown cancels, with the recomposer's
                // closeCause attached as the cause.
                if ((frame.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                    throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").also { it.initCause(frame.closeCause) }
                }
                awaiter
            }
            // Resumption happens outside the lock, so the resumed continuation never runs while
            // stateLock is held.
            if (suspensions != null) (suspensions as CancellableContinuationImpl).resumeWith(Result.success(Unit))
            return Unit
        }

        2 -> {
            val context = ((target as ProviderHost).owner as View).context
            // Looks up the input method service through the Context of the View that owns the
            // host.
            return context.getSystemService("input_method") as InputMethodManager
        }

        3 -> {
            val input = target as TextInputServiceAndroid
            // The false argument makes this a connection without full editor support.
            return BaseInputConnection(input.view, false)
        }

        4 -> return (target as LambdaState).items.value as List<*>
        5 -> {
            (target as SetValueAction).invoke()
            return Unit
        }

        6 -> {
            val item = target as DocumentItem
            val progress = item.readingProgress
            // A missing reading progress counts as page 0, and negatives are clamped, so a
            // currentPage of -3 is stored as 0.
            val position = progress?.currentPage ?: 0
            return StateValues.toStateValue(position.coerceAtLeast(0))
        }

        7 -> {
            val c = target as DatabaseConfig
            val name = c.name
            val createNewRootIfNecessary = c.callback
            val num = c.name
            val q = c.context
            val helper: SQLiteOpenHelper
            // With a name and useNoBackupDirectory set, the database file lives under
            // noBackupFilesDir as an absolute path. Otherwise the name is passed as given, and for
            // SQLiteOpenHelper a null name means an in-memory database.
            if (name != null && c.useNoBackupDirectory) {
                helper = OpenHelper(q, File(q.noBackupFilesDir, num).absolutePath, DatabaseRef(), createNewRootIfNecessary)
            } else {
                helper = OpenHelper(q, num, DatabaseRef(), createNewRootIfNecessary)
            }
            // Write-ahead logging is applied from the config before the helper is handed back, so
            // the first open already uses that mode.
            helper.setWriteAheadLoggingEnabled(c.writeAheadLoggingEnabled)
            return helper
        }

        8 -> {
            val style = target as ShaderBrushSpan
            // 9205357640488583168L is the packed "unspecified" size
            if ((style.size.value as Dimens).packedValue != 9205357640488583168L) {
                val value = style.size
                // Returns null when the size is unspecified or empty. Only a concrete, non-empty
                // packed size reaches the brush.
                if (!Dimens.isEmpty((value.value as Dimens).packedValue)) {
                    val packed = (value.value as Dimens).packedValue
                    return style.brush.resolve(packed)
                }
            }
            return null
        }

        9 -> {
            (target as RandomAccessFile).close()
            return Unit
        }

        10 -> {
            // Builds the text form of a migration plan: the level name, an optional
            // under-migration entry, then one entry per override.
            val slugs = FileCandidateList()
            val c = target as MigrationPlan
            slugs.add(c.level.name)
            val run = c.migrationLevel
            if (run != null) slugs.add("under-migration:" + run.name)
            // Each override becomes "@" key ":" level, so an override mapping key a.b to a level
            // named WARN yields "@a.b:WARN".
            for (entry in c.overrides.entries) {
                slugs.add("@" + entry.key + ":" + (entry.value as ReportLevel).name)
            }
            return LibraryUi.build(slugs).toTypedArray<String>()
        }

        11 -> {
            val bitmap = target as Bitmap
            // Shrinks to one twentieth per side, at least 1 pixel, without filtering. A 100x45
            // bitmap becomes 5x2, and a 10x10 bitmap becomes 1x1.
            val filter = Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width / 20), maxOf(1, bitmap.height / 20), false)
            // Scaling back to the original size without filtering turns each small pixel into a
            // flat block, which pixelates the image.
            val bitmap2 = Bitmap.createScaledBitmap(filter, bitmap.width, bitmap.height, false)
            // createScaledBitmap can return its input when the sizes already match, so the
            // intermediate is recycled only if it is a separate bitmap.
            if (bitmap2 !== filter) filter.recycle()
            return bitmap2
        }

        12 -> {
            val entry = target as RetentionDescriptor
            val r = entry.argument
            val profileItemRender = r as? EnumArgument
            // Only an enum argument is looked up, by its entry name in retentionNames. A non-enum
            // argument or an unmapped name yields null.
            val retention = if (profileItemRender != null) (TargetMapper.retentionNames as Map<*, *>)[Name.identifier(profileItemRender.value.name).asString()] as KotlinRetention? else null
            val constant = if (retention != null) EnumValue(ClassId.topLevel(BuiltinNames.retentionClassName), Name.identifier(retention.name)) else null
            val map = if (constant != null) mapOf(Pair(ArgumentNames.retentionArgument, constant)) else null
            // Every null along the chain ends in an empty map rather than null.
            return map ?: emptyMap<Any, Any>()
        }

        13 -> {
            val holder = target as TargetDescriptor
            val artifactRenderer = holder.argument
            // An array argument maps all its elements, and a single enum argument is wrapped as a
            // one-element list. Any other argument yields the empty map.
            val params = if (artifactRenderer is ArrayArgument) TargetMapper.mapTargets(artifactRenderer.elements()) else if (artifactRenderer is EnumArgument) TargetMapper.mapTargets(LibraryUi.singletonListOf(artifactRenderer)) else null
            if (params != null) return mapOf(Pair(ArgumentNames.targetArgument, params))
            return emptyMap<Any, Any>()
        }

        14 -> {
            val holder = target as LazyValue
            val f = holder.initializer
            // An uninitialized holder throws IllegalArgumentException instead of passing null to
            // the initializer.
            val value: Any = holder.value ?: throw IllegalArgumentException("Value should be initialized")
            return f.initialize(holder, value)
        }

        15 -> {
            do {
                // The outer loop repeats the whole notification pass while drainChanges reports
                // more work.
                val holder2 = target as StateObserver
                synchronized(holder2.observedScopeMaps) {
                    val reason = holder2
                    // The isNotifying flag blocks a nested pass on the same observer; the finally
                    // block below resets it even if a callback throws.
                    if (!reason.isNotifying) {
                        reason.isNotifying = true
                        try {
                            val arr = reason.observedScopeMaps
                            val m = arr.size
                            if (m > 0) {
                                val slots = arr.items
                                var i = 0
                                do {
                                    val entry = slots[i] as ScopeMap
                                    val map = entry.map
                                    val kArr = map.elements
                                    val vArr = map.metadata
                                    // The metadata is read in 8-byte groups, and lim is the index
                                    // of the last group checked, one below the final word.
                                    val lim = vArr.size - 2
                                    if (lim >= 0) {
                                        var j = 0
                                        do {
                                            var m2 = vArr[j]
                                            // each metadata byte below 0x80 marks an occupied slot
                                            if ((((m2.inv() shl 7) and m2) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // The expression is 8 for every group before lim and
                                                // 7 for the group at lim. For j equal to lim,
                                                // (0).inv() ushr 31 is 1, giving 7.
                                                val running2 = 8 - ((j - lim).inv() ushr 31)
                                                for (k in 0 until running2) {
                                                    if ((m2 and 0xffL) < 128L) {
                                                        // Slot index is group times 8 plus the byte
                                                        // position. Shifting m2 right by 8 moves the next
                                                        // slot's byte into the low position.
                                                        val obj = kArr[(j shl 3) + k]
                                                        entry.onChanged.invoke(obj)
                                                    }
                                                    m2 = m2 shr 8
                                                }
                                                // Only the last group processes fewer than 8 slots,
                                                // so this stops the scan after it.
                                                if (running2 != 8) break
                                            }
                                            if (j == lim) break
                                            j++
                                        } while (true)
                                    }
                                    // Each scope map is cleared after its callbacks run, so
                                    // changes are reported once per pass.
                                    map.clear()
                                    if (++i >= m) break
                                } while (true)
                            }
                        } finally {
                            reason.isNotifying = false
                        }
                    }
                }
            } while (StateObserver.drainChanges(target as StateObserver))
            return Unit
        }

        16 -> {
            val handler = target as MediaActionHandler
            val anchor = MediaActionHandler.anchorOf(handler)
            // True only when the anchor exists, is attached and the popup content size is known.
            return (if (anchor != null && anchor.isAttached()) anchor else null) != null && handler.popupContentSize != null
        }

        17 -> {
            val renderer = target as PackageScope
            // Reads the storage through the first delegated property and takes its values, one
            // binary class each.
            val values = (LibraryUi.readProperty(renderer.packageFragment.binaryClassesStorage, PackageFragment.delegatedProperties[0]) as Map<*, *>).values
            val annotated = ArrayList<MemberScope>()
            for (value in values) {
                val tab = value as KotlinJvmBinaryClass
                val require = renderer.context.components as ResolverComponents
                val component = renderer.packageFragment
                val role = (require.resolver as ScopeResolver).createPackagePartScope(component, tab)
                // Classes for which the resolver creates no scope are dropped. The rest are
                // compacted into an array.
                if (role != null) annotated.add(role)
            }
            return TypeMapper.compactScopes(annotated).toTypedArray<MemberScope>()
        }

        18 -> {
            val config = target as ResourceFileSystem
            val loader = config.classLoader
            // Classpath roots reached through file URLs are added as directories on the system
            // file system.
            val manifests = Collections.list(loader.getResources(""))
            val resources = ArrayList<Pair<Any, Path>>()
            for (url in manifests) {
                if (url.protocol == "file") {
                    val resolvedUri = url.toURI()
                    val fileSystem = PathSupport.toPath(File(resolvedUri))
                    val fs = config.systemFileSystem
                    resources.add(Pair(fs, fileSystem))
                }
            }
            // Jar roots are found through their manifest entries, and only jar:file: URLs are
            // considered.
            val manifestUrls = Collections.list(loader.getResources("META-INF/MANIFEST.MF"))
            val entries = ArrayList<Pair<Any, Path>>()
            for (url in manifestUrls) {
                val urlString = url.toString()
                if (!TextMatching.startsWith(urlString, "jar:file:", false)) continue
                val bang = TextSearching.findMarker(urlString, 6, "!")
                if (bang == -1) continue
                // Dropping the first four characters ("jar:") up to the "!" separator leaves the
                // file URI of the archive itself.
                val resolvedUri2 = URI.create(urlString.substring(4, bang))
                val archivePath = PathSupport.toPath(File(resolvedUri2))
                val fs2 = config.systemFileSystem
                val archive = fs2.openReadOnly(archivePath).use { handle ->
                    // scan backwards for the end of central directory record
                    var scanOffset = handle.size() - 22
                    if (scanOffset < 0L) throw IOException("not a zip: size=" + handle.size())
                    // The scan goes back at most 65536 bytes, the largest comment a 16-bit length
                    // allows, before giving up.
                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                    lateinit var record: EocdRecord
                    var commentLength = 0
                    while (true) {
                        val source = BufferUtils.buffer(handle.source(scanOffset))
                        try {
                            // Each step reads a 4-byte little-endian value at the current offset
                            // and compares it with the end-record signature.
                            if (source.readIntLe() == 101010256) {
                                val diskNumber = source.readShortLe().toInt() and 0xffff
                                val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                // Archives split over several disks are rejected: the entry counts
                                // must match and both disk numbers must be 0.
                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) throw IOException("unsupported zip: spanned")
                                source.skip(4L)
                                // The directory offset is read as unsigned 32 bits, so offsets
                                // above 2 GB stay positive.
                                val directoryStart = source.readIntLe().toLong() and 0xffffffffL
                                commentLength = source.readShortLe().toInt() and 0xffff
                                record = EocdRecord(entryCount, directoryStart, commentLength)
                                // Reading the comment consumes it, and commentLength is kept for
                                // any zip64 record built below.
                                source.readText(commentLength.toLong())
                                break
                            }
                        } finally {
                            source.close()
                        }
                        scanOffset--
                        if (scanOffset < stopOffset) throw IOException("not a zip: end of central directory signature not found")
                    }
                    // A zip64 locator, if present, sits 20 bytes before the end record.
                    val locatorOffset = scanOffset - 20
                    if (locatorOffset > 0L) {
                        BufferUtils.buffer(handle.source(locatorOffset)).use { locator ->
                            // zip64 end of central directory locator
                            if (locator.readIntLe() == 117853008) {
                                val diskWithCentralDir = locator.readIntLe()
                                val zip64Offset = locator.readLongLe()
                                // The locator must report exactly one disk, with the directory on
                                // disk 0.
                                if (locator.readIntLe() != 1 || diskWithCentralDir != 0) throw IOException("unsupported zip: spanned")
                                BufferUtils.buffer(handle.source(zip64Offset)).use { zip64 ->
                                    val signature = zip64.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " + ZipSupport.hex(101075792) + " but was " + ZipSupport.hex(signature)
                                        )
                                    }
                                    // Skips the record size and version fields to reach the disk
                                    // numbers.
                                    zip64.skip(12L)
                                    val diskNumber = zip64.readIntLe()
                                    val diskWithDirectory = zip64.readIntLe()
                                    val entryCount = zip64.readLongLe()
                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithDirectory != 0) throw IOException("unsupported zip: spanned")
                                    // Skips the 8-byte directory size to reach the 64-bit
                                    // directory start, which replaces the 32-bit values read
                                    // earlier.
                                    zip64.skip(8L)
                                    val directoryStart = zip64.readLongLe()
                                    record = EocdRecord(entryCount, directoryStart, commentLength)
                                }
                            }
                        }
                    }
                    val directoryOffset = record.centralDirectoryOffset
                    val zipEntries = ArrayList<ZipEntry>()
                    BufferUtils.buffer(handle.source(directoryOffset)).use { directory ->
                        val entryCount = record.entryCount
                        var index = 0L
                        while (index < entryCount) {
                            val zipEntry = ZipSupport.readEntry(directory)
                            // An entry whose local header starts at or after the central directory
                            // is treated as corrupt, and the whole archive fails.
                            if (zipEntry.offset >= directoryOffset) throw IOException("bad zip: local file header offset >= central directory offset")
                            // Entries that keepPath rejects are left out of the index.
                            if (PathSupport.keepPath(zipEntry.path)) zipEntries.add(zipEntry)
                            index++
                        }
                    }
                    // The handle is closed by use once the index is built. The ZipFileSystem
                    // reopens the file through fs2.
                    ZipFileSystem(archivePath, fs2, ZipSupport.buildIndex(zipEntries))
                }
                // Each archive is mounted at ResourceFileSystem.ROOT and listed after all
                // directory roots.
                entries.add(Pair(archive, ResourceFileSystem.ROOT))
            }
            // Directory roots come first in the result, then archives, each in classloader order.
            return resources + entries
        }

        19 -> {
            val guard = target as androidx.lifecycle.V_2
            val factory = PathSupport(18)
            val store = guard.c()
            // Extras come from b() only when the guard is also a j_2; otherwise the empty extras
            // singleton is used.
            val extras = if (guard is androidx.lifecycle.j_2) guard.b() else EmptyModelExtras.INSTANCE
            // The fixed key string makes every call on the same store resolve to the same Q_2
            // instance.
            return ProviderHost(store, factory, extras)
                .getModel(ClassRefs.kotlinClassOf(androidx.lifecycle.Q_2::class.java), "androidx.lifecycle.internal.SavedStateHandlesVM") as androidx.lifecycle.Q_2
        }

        20 -> {
            val emptyList = emptyList<Any>()
            // The repository list is cleared and published under its lock before the UI state is
            // touched, so observers see the empty repository first.
            synchronized(TransferRepository.lock) {
                val storeField = TransferRepository.transfers
                storeField.updateState(null, emptyList)
                TransferRepository.publish()
            }
            val v = target as MutableValue
            // Only the transfers field of the UI state is replaced; the rest is kept by copy.
            v.value = (v.value as BraroMexUiState).copy(transfers = emptyList)
            return Unit
        }

        21 -> {
            val store = target as HistoryStore
            // Clearing and persisting share the store's monitor, so no other synchronized writer
            // can interleave between them.
            synchronized(store) {
                val markerField = store.entries
                val t = emptyList<Any>()
                markerField.updateState(null, t)
                store.persist()
            }
            return Unit
        }

        // Iterates the array in index order.
        22 -> return kotlin.jvm.internal.iterator(target as Array<Any?>)
        23 -> return (target as Iterable<*>).iterator()
        24 -> {
            val renderer = target as DescriptorRendererImpl
            val original = renderer.options
            val copy = RendererOptions()
            // Builds a deep copy of the renderer options by cloning every option-holding field.
            val fields = RendererOptions::class.java.declaredFields
            for (f in fields) {
                // The value 8 is Modifier.STATIC, so static fields are skipped and only
                // per-instance options are copied.
                if ((f.modifiers and 8) == 0) {
                    f.isAccessible = true
                    val property = f.get(original) as? OptionProperty
                    if (property != null) {
                        // checked only; the result is not used
                        TextMatching.startsWith(f.name, "is", false)
                        val ownerClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RendererOptions::class.java)
                        val propertyName = f.name
                        val getterName = StringBuilder("get")
                        var capitalized = f.name
                        if (capitalized.length > 0) {
                            // Capitalizes the first letter for the getter name, so a field named
                            // name gives getName. An empty name stays empty.
                            capitalized = Character.toUpperCase(capitalized[0]) + capitalized.substring(1)
                        }
                        val getter = getterName.append(capitalized).toString()
                        kotlin.jvm.internal.PropertyReference1Impl(ownerClass, propertyName, getter)
                        // The new OptionProperty keeps the old value but is bound to the copy, so
                        // later edits do not reach the original options.
                        f.set(copy, OptionProperty(property.value, copy))
                    }
                }
            }
            val excluded = copy.excludedTypeAnnotations()
            // Adds the two built-in annotations to whatever exclusions the copy already had.
            copy.updateExcludedTypeAnnotations(
                SetOps.union(listOf(BuiltinNames.excludedTypeAnnotation, BuiltinNames.excludedContextAnnotation), excluded)
            )
            // The copy is locked before it is wrapped, so the new renderer starts with options
            // frozen.
            copy.locked = true
            return DescriptorRendererImpl(copy)
        }

        25 -> {
            (target as TvControlAction).invoke()
            return Unit
        }

        26 -> {
            (target as PlayerActions).invoke()
            return Unit
        }

        27 -> {
            val action = target as ProfileToggleOption
            val onChange = action.onCheckedChange as (Boolean) -> Any?
            val value = action.checked
            // Passes the inverse of the current state, so a checked option calls
            // onCheckedChange(false).
            onChange(!value)
            return Unit
        }

        28 -> {
            (target as CameraPermissionRequest).invoke()
            return Unit
        }

        else -> {
            val modes = target as TvModeOption
            val changeHandler = modes.onCheckedChange as (Boolean) -> Any?
            val selected = modes.checked
            // Same toggle as above: an unselected mode calls changeHandler(true).
            changeHandler(!selected)
            return Unit
        }
    }
}
}
