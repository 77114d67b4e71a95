/*
 * Turns a selector number into one of many small no-argument actions, so one class can back many
 * bound function references. Each instance carries the receiver it was bound to and a selector.
 * invoke casts that receiver to the type the chosen branch expects and runs that branch. The
 * branches clear focus on a field, run a media-permission request flow in the activity, make a
 * three-pass walk over a node's pending sets, and call methods on the media view model and the
 * server service. The secondary constructor builds references to the view model's incoming-pair
 * methods with matching names and signatures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import Q.*
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.example.MainActivity
import com.example.core.server.PhoneMediaServerService
import app.remote.MediaViewModel as MainViewModel
import f0.*
import a0.*
import z0.*
import e.*
import H.*
import A0.*

/** Zero-argument function references whose body is chosen by [selector]. */
class ActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val selector: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    // Binds a zero-arity reference to viewModel, declared on MainViewModel with flags 0, and
    // stores selector for invoke. The name and signature passed to the superclass are picked from
    // the same selector, so they stay consistent with each other.
    constructor(viewModel: MainViewModel, selector: Int) : this(
        0,
        viewModel,
        MainViewModel::class.java,
        when (selector) {
            // Selectors 20, 21 and 22 each name their own pair-request method. Any other value,
            // such as 19, is recorded as rejectIncomingPairRequest.
            20 -> "disconnectCurrentIncomingPairRequest"
            21 -> "replaceIncomingPairRequest"
            22 -> "acceptIncomingPairRequest"
            else -> "rejectIncomingPairRequest"
        },
        when (selector) {
            // Signatures use JVM descriptor form, where ()V means no parameters and a void return.
            // Each must name the same method as the name above for the same selector.
            20 -> "disconnectCurrentIncomingPairRequest()V"
            21 -> "replaceIncomingPairRequest()V"
            22 -> "acceptIncomingPairRequest()V"
            else -> "rejectIncomingPairRequest()V"
        },
        0,
        selector,
    )

    // The branch is picked from selector alone, and the bound receiver is cast to the type that
    // branch needs. A reference built with a mismatched receiver therefore throws
    // ClassCastException only when it is invoked. Selectors with no branch of their own, such as
    // 24 or a negative value, fall to the last one.
    override fun invoke(): Any? {
        return when (selector) {
            // Selector 0 binds a View and returns either D0.d_2's result or null.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val _boundView = receiver as View
                // On API 30 and above, D0.g.a runs first with the view and 1, before the API 29
                // step below. On API 28 and lower, neither call happens and the branch returns
                // null.
                if (Build.VERSION.SDK_INT >= 30) {
                    D0.g.a(_boundView, 1)
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    val _sessionHolder = D0.f_2.a(_boundView)
                    // The branch returns D0.d_2's result only when D0.f_2.a gives a non-null
                    // holder for the view. Otherwise it falls through to null.
                    if (_sessionHolder != null) return D0.d_2(_sessionHolder, _boundView)
                }
                null
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val _field = receiver as A0.E_2
                // hasFocus is also true when a descendant holds focus, so focus is cleared in that
                // case too. With no focus anywhere, nothing changes and the branch returns Unit.
                if (_field.isFocused || _field.hasFocus()) {
                    _field.clearFocus()
                }
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val _input = receiver as A0.E_2
                // Unlike most branches, this one returns whatever x() yields instead of Unit.
                _input.x()
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val _activity = receiver as MainActivity
                // From API 33 the broad storage permission is split into separate audio, video and
                // image permissions, so all three are checked there. Older versions check
                // READ_EXTERNAL_STORAGE alone.
                val _manifest =
                    if (Build.VERSION.SDK_INT >= 33)
                        listOf(
                            "android.permission.READ_MEDIA_AUDIO",
                            "android.permission.READ_MEDIA_VIDEO",
                            "android.permission.READ_MEDIA_IMAGES",
                        )
                    else listOf("android.permission.READ_EXTERNAL_STORAGE")
                // Keeps only the permissions for which U3.b_2.j does not report
                // PERMISSION_GRANTED. For example, with audio granted on API 33, the list holds
                // video and images.
                val _missing =
                    _manifest.filter {
                        U3.b_2.j(_activity, it) != PackageManager.PERMISSION_GRANTED
                    }
                if (_missing.isEmpty()) {
                    // With nothing missing, the activity's flag is cleared. The view model is then
                    // told the result of hasMediaPermission, which is read again here rather than
                    // assumed true.
                    _activity.mediaPermissionMissing.value = false
                    _activity.viewModel.onMediaPermissionChanged(_activity.hasMediaPermission())
                } else {
                    // The request history lives in private shared preferences, so it survives
                    // restarts and can tell a first request from a repeated one.
                    val _permissionPrefs =
                        _activity.getSharedPreferences("vyora_permission_prefs", Context.MODE_PRIVATE)
                    val _requestedBefore =
                        _permissionPrefs.getBoolean("media_permissions_requested", false)
                    // Asked before and the system no longer shows a rationale: only the settings screen can grant it.
                    if (_requestedBefore && _missing.any {
                            // Per permission, the value comes from one helper chosen by API level:
                            // c_2.a on 32 and above, b_2.b on exactly 31, and a_2.c below that.
                            // Below 33, POST_NOTIFICATIONS counts as false, which tips any toward
                            // the settings route.
                            !(
                                if (
                                    Build.VERSION.SDK_INT < 33 &&
                                        TextUtils.equals(
                                            android.Manifest.permission
                                                .POST_NOTIFICATIONS,
                                            it,
                                        )
                                )
                                    false
                                else
                                    if (Build.VERSION.SDK_INT >= 32)
                                        androidx.core.app.c_2.a(_activity, it)
                                    else if (Build.VERSION.SDK_INT == 31)
                                        androidx.core.app.b_2.b(_activity, it)
                                    else androidx.core.app.a_2.c(_activity, it)
                                )
                        }
                    ) {
                        // The activity flag is raised before the settings screen starts, so it is
                        // already set when the activity is left.
                        _activity.openedAppSettings = true
                        // The package URI makes the settings screen open on this app's own details
                        // page.
                        _activity.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(
                                    Uri.fromParts("package", _activity.getPackageName(), null)
                                )
                        )
                    } else {
                        // Marking the request before making it means that after a denial, the next
                        // call sees requestedBefore as true and can take the settings route. apply
                        // writes in the background and does not block this call.
                        _permissionPrefs.edit()
                            .putBoolean("media_permissions_requested", true)
                            .apply()
                        // Only the missing permissions are requested, tagged with the activity's
                        // permissionRequestCode.
                        U3.b_2.t(
                            _activity,
                            _missing.toTypedArray() as Array<String>,
                            _activity.permissionRequestCode,
                        )
                    }
                }
                Unit
            }
            // b is called before i on the same receiver, and the branch returns Unit whatever they
            // yield.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val _c = receiver as H.b0_2
                _c.b()
                _c.i()
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val _client = receiver as H.b0_2
                _client.k()
                Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val _locked = receiver as PhoneMediaServerService
                // Returns the service's activePairingToken result directly instead of Unit.
                _locked.activePairingToken()
            }
            // Selectors 7 and 8 run the same body, calling d on the e.y_2 receiver.
            7, 8 -> {
                @Suppress("UNCHECKED_CAST")
                val _dialogRef = receiver as e.y_2
                _dialogRef.d()
                Unit
            }
            // Runs three passes over the receiver's sets e, d and c, in that order, because each
            // pass feeds the next. The first pass adds nodes to c. The second checks its nodes
            // against c and records matches in f. The third walks c and consults f. Each set is
            // cleared with b once its pass ends.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val _node = receiver as f0.e_2
                val _focusedSet = _node.e
                val _keys = _focusedSet.b
                val _size = _focusedSet.a
                // Each set keeps one byte per slot in a, eight to every long, and its keys in b. A
                // set whose a has fewer than two words is skipped entirely.
                if (_size.size - 2 >= 0) {
                    var _i = 0
                    while (true) {
                        var _bits = _size[_i]
                        // When the masked test equals the constant, the word holds no live slot
                        // and is skipped without reading its bytes.
                        if (_bits and _bits.inv().shl(7) and -9187201950435737472L != -9187201950435737472L) {
                            // Every word but the one at index size - 2 scans eight slots, and that
                            // one scans seven. With four words, i = 0 gives a negative difference
                            // whose inversion shifts to 0, so the limit is 8. For i = 2, the
                            // difference is zero, its inversion is -1, the shift gives 1, and the
                            // limit is 7.
                            val _limit = 8 - ((_i - (_size.size - 2)).inv() ushr 31)
                            for (_j in 0 until _limit) {
                                // A low byte below 128 marks a slot that holds a key. The word
                                // shifts right by eight after every slot, so the next byte becomes
                                // the low one.
                                if (_bits and 255L < 128L) {
                                    // The slot index is the word index times eight plus the
                                    // position, so word 2, position 5 gives slot 21.
                                    val _slot = (_i shl 3) + _j
                                    val _fp = _keys[_slot] as a0.p_2
                                    val _self = _fp.w
                                    if (_self.I) {
                                        // Collect focus targets in the node itself and its delegates.
                                        var _current: a0.p_2? = _self
                                        // The stack is created only when a node has more than one
                                        // qualifying delegate, so a plain chain is walked without
                                        // allocating.
                                        var _stack: Q.d_2<a0.p_2>? = null
                                        while (_current != null) {
                                            // A node of type f0.s_2 is added to _node.c, which the
                                            // second and third passes read.
                                            if (_current is f0.s_2) {
                                                _node.c.a(_current)
                                            } else if (_current.y and 0x400 != 0 && _current is z0.n_2) {
                                                var _delegate: a0.p_2? = _current.K
                                                var _count = 0
                                                while (_delegate != null) {
                                                    if (_delegate.y and 0x400 != 0) {
                                                        // The first qualifying delegate becomes the next
                                                        // node. On the second, both the held node and the
                                                        // new delegate go onto the stack, and any later ones
                                                        // are pushed too.
                                                        if (++_count == 1) {
                                                            _current = _delegate
                                                        } else {
                                                            if (_stack == null) {
                                                                _stack = Q.d_2(arrayOfNulls<a0.p_2>(16))
                                                            }
                                                            if (_current != null) {
                                                                _stack.b(_current)
                                                                _current = null
                                                            }
                                                            _stack.b(_delegate)
                                                        }
                                                    }
                                                    _delegate = _delegate.B
                                                }
                                                // With exactly one qualifying delegate, the loop
                                                // goes on with it directly. With none or several,
                                                // the next node comes from z0.f_2.f on the stack,
                                                // and the walk ends when that returns null.
                                                if (_count == 1) continue
                                            }
                                            _current = z0.f_2.f(_stack)
                                        }
                                        // Then the nearest focus targets among the children.
                                        val _head = _fp.w
                                        // The child walk needs an attached head and throws rather
                                        // than walk a detached node.
                                        if (!_head.I) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val _branches = Q.d_2(arrayOfNulls<a0.p_2>(16))
                                        val _child = _head.B
                                        // When the head has no B, z0.f_2.b fills the branch stack
                                        // from the head. Otherwise the walk starts from B.
                                        if (_child == null) {
                                            z0.f_2.b(_branches, _head)
                                        } else {
                                            _branches.b(_child)
                                        }
                                        while (_branches.o()) {
                                            // The entry at index y - 1 is taken each round, so the
                                            // most recent additions are handled first.
                                            val _popped = _branches.r(_branches.y - 1) as a0.p_2
                                            // When z lacks bit 0x400, the popped node is not
                                            // scanned itself, and z0.f_2.b adds further nodes from
                                            // it instead.
                                            if (_popped.z and 0x400 == 0) {
                                                z0.f_2.b(_branches, _popped)
                                                continue
                                            }
                                            // Along the B chain from the popped node, only the
                                            // first node with bit 0x400 in y is walked. The chain
                                            // is then abandoned, and nothing below that node is
                                            // queued.
                                            var _branch: a0.p_2? = _popped
                                            while (_branch != null) {
                                                if (_branch.y and 0x400 != 0) {
                                                    var _branchStack: Q.d_2<a0.p_2>? = null
                                                    while (_branch != null) {
                                                        if (_branch is f0.s_2) {
                                                            _node.c.a(_branch)
                                                        } else if (_branch.y and 0x400 != 0 && _branch is z0.n_2) {
                                                            var _delegate: a0.p_2? = _branch.K
                                                            var _count = 0
                                                            while (_delegate != null) {
                                                                if (_delegate.y and 0x400 != 0) {
                                                                    if (++_count == 1) {
                                                                        _branch = _delegate
                                                                    } else {
                                                                        if (_branchStack == null) {
                                                                            _branchStack = Q.d_2(arrayOfNulls<a0.p_2>(16))
                                                                        }
                                                                        if (_branch != null) {
                                                                            _branchStack.b(_branch)
                                                                            _branch = null
                                                                        }
                                                                        _branchStack.b(_delegate)
                                                                    }
                                                                }
                                                                _delegate = _delegate.B
                                                            }
                                                            if (_count == 1) continue
                                                        }
                                                        _branch = z0.f_2.f(_branchStack)
                                                    }
                                                    break
                                                }
                                                _branch = _branch.B
                                            }
                                        }
                                    }
                                }
                                _bits = _bits shr 8
                            }
                            // A scan shorter than eight slots means the word at size - 2 was just
                            // done, so the outer loop stops.
                            if (_limit != 8) break
                        }
                        // The loop ends after word size - 2, so word size - 1 of a is never read
                        // here.
                        if (_i == _size.size - 2) break else _i++
                    }
                }
                // e is cleared with b as soon as its pass ends, before d is read.
                _focusedSet.b()
                // In the second pass, every entry of d is both an f0.c_2 and an a0.p_2, and it
                // receives its new value through Z.
                val _targetSet = _node.d
                val _mergedKeys = _targetSet.b
                val _mergedSize = _targetSet.a
                if (_mergedSize.size - 2 >= 0) {
                    var _i = 0
                    while (true) {
                        var _bits = _mergedSize[_i]
                        if (_bits and _bits.inv().shl(7) and -9187201950435737472L != -9187201950435737472L) {
                            val _limit = 8 - ((_i - (_mergedSize.size - 2)).inv() ushr 31)
                            for (_j in 0 until _limit) {
                                if (_bits and 255L < 128L) {
                                    val _slot = (_i shl 3) + _j
                                    val _entry = _mergedKeys[_slot] as f0.c_2
                                    val _entryWrapped = _entry as a0.p_2
                                    val _self = _entryWrapped.w
                                    // A detached entry is set to Inactive without any walk.
                                    if (!_self.I) {
                                        _entry.Z(f0.r_2.Inactive)
                                    } else {
                                        // _target keeps the last f0.s_2 found, and
                                        // _hasMultipleTargets turns true from the second one on.
                                        // _needsUpdate stays true unless some found node is
                                        // accepted by _node.c.c.
                                        var _target: f0.s_2? = null
                                        var _needsUpdate = true
                                        var _hasMultipleTargets = false
                                        var _current: a0.p_2? = _self
                                        var _stack: Q.d_2<a0.p_2>? = null
                                        while (_current != null) {
                                            if (_current is f0.s_2) {
                                                if (_target != null) {
                                                    _hasMultipleTargets = true
                                                }
                                                // An accepted node is handed to _node.f.a, so the
                                                // third pass can see it through _node.f.c.
                                                if (_node.c.c(_current)) {
                                                    _node.f.a(_current)
                                                    _needsUpdate = false
                                                }
                                                _target = _current
                                            } else if (_current.y and 0x400 != 0 && _current is z0.n_2) {
                                                var _delegate: a0.p_2? = _current.K
                                                var _count = 0
                                                while (_delegate != null) {
                                                    if (_delegate.y and 0x400 != 0) {
                                                        if (++_count == 1) {
                                                            _current = _delegate
                                                        } else {
                                                            if (_stack == null) {
                                                                _stack = Q.d_2(arrayOfNulls<a0.p_2>(16))
                                                            }
                                                            if (_current != null) {
                                                                _stack.b(_current)
                                                                _current = null
                                                            }
                                                            _stack.b(_delegate)
                                                        }
                                                    }
                                                    _delegate = _delegate.B
                                                }
                                                if (_count == 1) continue
                                            }
                                            _current = z0.f_2.f(_stack)
                                        }
                                        val _head = _entryWrapped.w
                                        if (!_head.I) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val _branches = Q.d_2(arrayOfNulls<a0.p_2>(16))
                                        val _child = _head.B
                                        if (_child == null) {
                                            z0.f_2.b(_branches, _head)
                                        } else {
                                            _branches.b(_child)
                                        }
                                        // This is the same child walk as in the first pass, but
                                        // found nodes update the three flags instead of being
                                        // added to c.
                                        while (_branches.o()) {
                                            val _popped = _branches.r(_branches.y - 1) as a0.p_2
                                            if (_popped.z and 0x400 == 0) {
                                                z0.f_2.b(_branches, _popped)
                                            } else {
                                                var _branch: a0.p_2? = _popped
                                                while (_branch != null) {
                                                    if (_branch.y and 0x400 != 0) {
                                                        var _branchStack: Q.d_2<a0.p_2>? = null
                                                        while (_branch != null) {
                                                            if (_branch is f0.s_2) {
                                                                if (_target != null) {
                                                                    _hasMultipleTargets = true
                                                                }
                                                                if (_node.c.c(_branch)) {
                                                                    _node.f.a(_branch)
                                                                    _needsUpdate = false
                                                                }
                                                                _target = _branch
                                                            } else if (_branch.y and 0x400 != 0 && _branch is z0.n_2) {
                                                                var _delegate: a0.p_2? = _branch.K
                                                                var _count = 0
                                                                while (_delegate != null) {
                                                                    if (_delegate.y and 0x400 != 0) {
                                                                        if (++_count == 1) {
                                                                            _branch = _delegate
                                                                        } else {
                                                                            if (_branchStack == null) {
                                                                                _branchStack = Q.d_2(arrayOfNulls<a0.p_2>(16))
                                                                            }
                                                                            if (_branch != null) {
                                                                                _branchStack.b(_branch)
                                                                                _branch = null
                                                                            }
                                                                            _branchStack.b(_delegate)
                                                                        }
                                                                    }
                                                                    _delegate = _delegate.B
                                                                }
                                                                if (_count == 1) continue
                                                            }
                                                            _branch = z0.f_2.f(_branchStack)
                                                        }
                                                        break
                                                    }
                                                    _branch = _branch.B
                                                }
                                            }
                                        }
                                        // Only entries with no accepted node are updated. For
                                        // example, two unaccepted targets give d_2.o(entry), one
                                        // gives that target's M0 value, and none gives Inactive.
                                        if (_needsUpdate) {
                                            _entry.Z(
                                                if (_hasMultipleTargets) f0.d_2.o(_entry)
                                                else if (_target != null) _target.M0()
                                                else f0.r_2.Inactive
                                            )
                                        }
                                    }
                                }
                                _bits = _bits shr 8
                            }
                            if (_limit != 8) break
                        }
                        if (_i == _mergedSize.size - 2) break else _i++
                    }
                }
                // d is cleared before the third pass begins.
                _targetSet.b()
                // In the third pass, P0 is called on every attached f0.s_2 in c, with M0 read
                // before and after.
                val _lookupMap = _node.c
                val _lookupKeys = _lookupMap.b
                val _lookupSize = _lookupMap.a
                if (_lookupSize.size - 2 >= 0) {
                    var _i = 0
                    while (true) {
                        var _bits = _lookupSize[_i]
                        if (_bits and _bits.inv().shl(7) and -9187201950435737472L != -9187201950435737472L) {
                            val _limit = 8 - ((_i - (_lookupSize.size - 2)).inv() ushr 31)
                            for (_j in 0 until _limit) {
                                if (_bits and 255L < 128L) {
                                    val _slot = (_i shl 3) + _j
                                    val _entryState = _lookupKeys[_slot] as f0.s_2
                                    if (_entryState.I) {
                                        val _oldValue = _entryState.M0()
                                        _entryState.P0()
                                        val _newValue = _entryState.M0()
                                        // d_2.A runs when P0 changed M0 to a different object,
                                        // compared by identity, or when the second pass recorded
                                        // the node in f. A node with neither is left alone.
                                        if (
                                            _oldValue !== _newValue ||
                                                _node.f.c(_entryState)
                                        ) {
                                            f0.d_2.A(_entryState)
                                        }
                                    }
                                }
                                _bits = _bits shr 8
                            }
                            if (_limit != 8) break
                        }
                        if (_i == _lookupSize.size - 2) break else _i++
                    }
                }
                // c and f are cleared only after the third pass has read both.
                _lookupMap.b()
                _node.f.b()
                // The callback b runs after all three sets and f have been cleared.
                _node.b.invoke()
                // After the callback, each set must report g as true, checked in the order e, d,
                // c. The first that does not raises an exception built by U0.s_2.b0. With all
                // three passing, the branch returns Unit.
                if (_focusedSet.g()) {
                    if (_targetSet.g()) {
                        if (_lookupMap.g()) Unit
                        else
                            throw U0.s_2.b0(
                                "Unprocessed FocusTarget nodes"
                            )
                    } else
                        throw U0.s_2.b0(
                            "Unprocessed FocusEvent nodes"
                        )
                } else
                    throw U0.s_2.b0(
                        "Unprocessed FocusProperties nodes"
                    )
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val _node = receiver as f0.i_2
                // c is invoked only when f's M0 value is f0.r_2.Inactive; any other value leaves
                // it uncalled.
                if (_node.f.M0() == f0.r_2.Inactive) _node.c.invoke()
                Unit
            }
            11, 12 -> {
                @Suppress("UNCHECKED_CAST")
                val _provider = receiver as MainViewModel
                // Selectors 11 and 12 both return whatever refresh yields.
                _provider.refresh()
            }
            // Selectors 13, 14 and 17 share this body.
            13, 14, 17 -> {
                @Suppress("UNCHECKED_CAST")
                val _provider = receiver as MainViewModel
                _provider.dismiss()
                Unit
            }
            15, 16 -> {
                @Suppress("UNCHECKED_CAST")
                val _providerState = receiver as MainViewModel
                // retry is skipped while isBusy is true, so repeated invocations during work start
                // nothing new.
                if (!_providerState.isBusy) _providerState.retry()
                Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val _coordinator = receiver as MainViewModel
                // select is passed null.
                _coordinator.select(null)
                Unit
            }
            // Selectors 19 to 23 each call one view-model method and return Unit. Selectors 19 to
            // 22 match the method names the secondary constructor records.
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val _coordinator = receiver as MainViewModel
                _coordinator.rejectIncomingPairRequest()
                Unit
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val _coordinator = receiver as MainViewModel
                _coordinator.disconnectCurrentIncomingPairRequest()
                Unit
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val _coordinator = receiver as MainViewModel
                _coordinator.replaceIncomingPairRequest()
                Unit
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val _coordinator = receiver as MainViewModel
                _coordinator.acceptIncomingPairRequest()
                Unit
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val _coordinator = receiver as MainViewModel
                _coordinator.cancel()
                Unit
            }
            else -> {
                // This is the fallback for every selector not listed above, including 24 and above
                // and all negative values.
                @Suppress("UNCHECKED_CAST")
                val _coordinator = receiver as MainViewModel
                _coordinator.setActive(false)
                Unit
            }
        }
    }
}
