package pairing

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Parcel
import com.example.domain.model.DlnaMediaServer
import f4.j_2
import g0.*
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import N3.r_2
import q.t_2
import remote.RemoteSupportMode
import remote.RemoteSupportStatus
import z7.l_2

open class DlnaRemoteHelper : h0.V_2, n4.b_2, f4.g, u3.b_2, x2.g {
    // Selects which of the shared behaviours this instance provides.
    @JvmField
    val variant: Int

    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * The argument is not stored; it only fixes the variant at 16.
     */
    constructor(source: p4.g) {
        variant = 16
    }

    constructor(source: l_2) {
        variant = 19
        l_2.NO_LOCKS
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor(source: r_2) {
        variant = 29
        CopyOnWriteArrayList<Any>()
    }

    /**
     * Sends transaction code 1 to the app-set service with a callback that completes the given
     * task source. The reply is only checked for a remote exception.
     */
    override fun U(client: Any?, result: Any?) {
        val apiClient: g4.e_2 = client as p4.b_2
        val completionSource = result as y4.h_2
        val service = apiClient.s() as p4.c_2
        val callback = p4.f_2(completionSource)
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        p4.a_2.a
        // Non-null marker followed by an empty object header.
        data.writeInt(1)
        U6.h_2.d0(data, U6.h_2.b0(data, 20293))
        data.writeStrongBinder(callback)
        // Both parcels are recycled in finally, so they go back to the pool even when transact or
        // readException throws.
        val reply = Parcel.obtain()
        try {
            service.w.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun a(context: Context, moduleId: String, forceStaging: Boolean): Int {
        return n4.c_2.d(context, moduleId, forceStaging)
    }

    override fun b(): Boolean {
        return true
    }

    override fun c(context: Context, moduleId: String): Int {
        return n4.c_2.a(context, moduleId)
    }

    /**
     * Layout direction and density have no effect; the outline is built from the size alone.
     */
    override fun createOutline(size: g0.f_2, layoutDirection: U0.p_2, density: U0.b_2): h0.M_2 {
        return h0.K_2(U0.g.e(0L, size.a))
    }

    /**
     * Variant 18 yields a single-thread executor wrapper. Every other variant builds a scheduler
     * config from a clock and per-priority delay settings.
     */
    override fun get(): Any {
        when (variant) {
            18 -> return j_2(Executors.newSingleThreadExecutor(), 2)
            else -> {
                val clock = o5.e_2(3)
                val configs = HashMap<p3.c_2, y3.c_2>()
                val noFlags: Set<y3.e_2>? = Collections.emptySet()
                if (noFlags == null) {
                    throw NullPointerException("Null flags")
                }
                // DEFAULT gets 30000 ms and 86400000 ms (one day) with no flags.
                configs[p3.c_2.DEFAULT] = y3.c_2(30000L, 86400000L, noFlags)
                if (noFlags == null) {
                    throw NullPointerException("Null flags")
                }
                // HIGHEST uses a 1000 ms delay with the same one-day limit.
                configs[p3.c_2.HIGHEST] = y3.c_2(1000L, 86400000L, noFlags)
                if (noFlags == null) {
                    throw NullPointerException("Null flags")
                }
                val idleFlags: Set<y3.e_2>? = Collections.unmodifiableSet(HashSet(Arrays.asList(y3.e_2.DEVICE_IDLE)))
                if (idleFlags == null) {
                    throw NullPointerException("Null flags")
                }
                // VERY_LOW waits a full day for both values and requires DEVICE_IDLE.
                configs[p3.c_2.VERY_LOW] = y3.c_2(86400000L, 86400000L, idleFlags)
                // Fails when p3.c_2 has more priorities than the three configured here; a fourth
                // enum value would throw.
                if (configs.keys.size < p3.c_2.values().size) {
                    throw IllegalStateException("Not all priorities have been configured")
                }
                HashMap<Any, Any>()
                return y3.b_2(clock, configs)
            }
        }
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, so the returned info carries signatures. Throws
     * NameNotFoundException when the package is absent.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, 64).signatures
    }

    fun isWrappedSequence(sequence: CharSequence): Boolean {
        return sequence is i1.a_2
    }

    // Range of the block of ten indices that contains the given index.
    fun pageRangeFor(count: Int, index: Int): IntRange {
        // A zero or negative count gives an empty range whatever the index.
        if (count <= 0) {
            return IntRange.EMPTY
        }
        // The index is clamped first, so out-of-range values map to the first or last block: count
        // 25, index 37 clamps to 24, giving start 20.
        val start = index.coerceIn(0, count - 1) / 10 * 10
        val end = start + 10
        // The last block is cut at count: with count 25 the range is 20 until 25, five items.
        return start until (if (end <= count) end else count)
    }

    // Chooses between the local and the remote module version.
    fun selectModule(context: Context, moduleId: String, versions: n4.b_2): com.google.android.gms.internal.ads.t_2 {
        when (variant) {
            // Variant 12 prefers the remote version. If it is nonzero, c becomes 1 and the local
            // version is never read. Otherwise c becomes -1 only for a nonzero local version, and
            // stays untouched when both are zero.
            12 -> {
                val selection = com.google.android.gms.internal.ads.t_2()
                selection.b = versions.a(context, moduleId, true)
                if (selection.b != 0) {
                    selection.c = 1
                } else {
                    selection.a = versions.c(context, moduleId)
                    if (selection.a != 0) {
                        selection.c = -1
                    }
                }
                return selection
            }
            // Variant 13 reads both versions. c is 0 when both are zero, -1 when local is at least
            // remote, and 1 otherwise; local 5 with remote 7 gives 1.
            13 -> {
                val selection = com.google.android.gms.internal.ads.t_2()
                selection.a = versions.c(context, moduleId)
                val remote = versions.a(context, moduleId, true)
                selection.b = remote
                val local = selection.a
                selection.c = if (local == 0 && remote == 0) 0 else if (local >= remote) -1 else 1
                return selection
            }
            else -> {
                val selection = com.google.android.gms.internal.ads.t_2()
                selection.a = versions.c(context, moduleId)
                // The third argument is true only when no local version was found (a is 0).
                val remote = versions.a(context, moduleId, selection.a == 0)
                selection.b = remote
                val local = selection.a
                selection.c = if (local == 0 && remote == 0) 0 else if (local >= remote) -1 else 1
                return selection
            }
        }
    }

    override fun shutdown() {}

    /**
     * Variant 4 reports itself as RectangleShape; the others use the default object text.
     */
    override fun toString(): String {
        return when (variant) {
            4 -> "RectangleShape"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: DlnaRemoteHelper? = null

        @JvmField
        var alternateInstance: DlnaRemoteHelper? = null

        /**
         * startY and endY, each paired with 0f through U0.d_2.b, become the two bounds; by default
         * they are 0 and positive infinity.
         */
        fun createRangeWithDefaults(list: List<*>, startY: Float = 0.0f, endY: Float = Float.POSITIVE_INFINITY): h0.H_2 {
            return h0.H_2(list, U0.d_2.b(0f, startY), U0.d_2.b(0f, endY))
        }

        fun createDefaultRange(list: List<*>): h0.O_2 {
            // The center is packed as two NaN floats, i.e. left unspecified.
            return h0.O_2(
                list,
                null,
                9205357640488583168L,
                Float.POSITIVE_INFINITY
            )
        }

        /**
         * Creates the 91-element array on the first call and stores it in t_2.s. Later calls
         * return that same array, so every caller sees the others' writes.
         */
        fun getCachedFloats(): FloatArray {
            return t_2.s ?: FloatArray(91).also { t_2.s = it }
        }

        fun describeRemoteSupport(server: DlnaMediaServer): RemoteSupportStatus {
            val isVyora = isVyoraServer(server)
            // Name, header and location are joined and lowercased with Locale.US, so the matching
            // ignores case and locale.
            val text = "${server.name} ${server.serverHeader} ${server.location}".lowercase(Locale.US)
            val looksLikeSystemRemote = text.contains("hidmr") || text.contains("hid") ||
                text.contains("android tv remote") || text.contains("android")
            return when {
                isVyora -> RemoteSupportStatus(RemoteSupportMode.APP_REMOTE_ONLY, true, true, "Nortali app controller is ready.")
                // Non-vyora servers get SYSTEM_REMOTE_NOT_SUPPORTED with both flags false, whether
                // or not their text matches the hid or android markers.
                looksLikeSystemRemote -> RemoteSupportStatus(
                    RemoteSupportMode.SYSTEM_REMOTE_NOT_SUPPORTED,
                    false,
                    false,
                    "Open or install Nortali on Android TV to use the phone controller."
                )
                else -> RemoteSupportStatus(RemoteSupportMode.SYSTEM_REMOTE_NOT_SUPPORTED, false, false, "Open or install Nortali on Android TV to use the phone controller.")
            }
        }

        fun cleanDeviceName(name: String): String {
            // "_HIDMR" is removed before "_HID", so "Living_HIDMR" becomes "Living" rather than
            // "LivingMR". Spaces, dashes, underscores and colons are then trimmed from both ends.
            val sanitized = name
                .replace("_HIDMR", "", ignoreCase = true)
                .replace("HIDMR", "", ignoreCase = true)
                .replace("_HID", "", ignoreCase = true)
                .replace(Regex("\\s+"), " ")
                .trim(' ', '-', '_', ':')
            // A name left empty by cleaning, such as "_HIDMR", falls back to "Android TV".
            return sanitized.ifBlank { "Android TV" }
        }

        /**
         * Wraps to 0 after the last item, and an out-of-range current counts as 0: size 3 with
         * current 7 gives 1. A size of 0 or less gives -1.
         */
        fun nextIndex(size: Int, current: Int): Int {
            if (size <= 0) return -1
            val normalized = current.takeIf { it in 0 until size } ?: 0
            return (normalized + 1) % size
        }

        /**
         * Wraps from 0 to the last index: size 3 with current 0 gives 2. An out-of-range current
         * is treated as 0 and also gives size - 1.
         */
        fun previousIndex(size: Int, current: Int): Int {
            if (size <= 0) return -1
            val normalized = current.takeIf { it in 0 until size } ?: 0
            return if (normalized == 0) size - 1 else normalized - 1
        }

        /**
         * True when nothing distinctive is left after normalization; "Android TV" and "DLNA" both
         * qualify.
         */
        fun isGenericDeviceName(name: String): Boolean =
            normalizeName(name).let { it.isBlank() || it in setOf("device", "local", "upnp", "dlna") }

        /**
         * A server counts as vyora if its id, location or header mentions it, or if it carries a
         * non-blank pairing token or code.
         */
        fun isVyoraServer(server: DlnaMediaServer): Boolean =
            "${server.id} ${server.location} ${server.serverHeader}".lowercase(Locale.US).contains("vyora") || server.pairingToken.isNotBlank() || server.pairingCode.isNotBlank()

        /**
         * Every listed word is removed wherever it occurs, then all non-alphanumerics go: "My
         * Vyora TV-2" becomes "my2".
         */
        fun normalizeName(name: String): String = cleanDeviceName(name)
            .lowercase(Locale.US)
            .replace("vyora", "")
            .replace("android", "")
            .replace("google", "")
            .replace("tv", "")
            .replace(Regex("[^a-z0-9]+"), "")

        fun parsePairingUri(text: String): PairingQrPayload? {
            val uri = text.trim()
            // The prefix test rejects other text before Uri.parse; scheme and host are then
            // checked case-insensitively.
            if (!uri.startsWith("vyora://", ignoreCase = true)) return null
            val parsed = Uri.parse(uri)
            if (!parsed.scheme.equals("vyora", ignoreCase = true) || !parsed.host.equals("pair", ignoreCase = true)) return null
            val ip = parsed.getQueryParameter("ip").orEmpty()
            val token = parsed.getQueryParameter("token").orEmpty()
            if (ip.isBlank() || token.isBlank()) return null
            // The port defaults to 9020 when it is missing or not an integer (port=abc gives
            // 9020), and a blank name becomes "Android TV".
            return PairingQrPayload(
                ipAddress = ip,
                port = parsed.getQueryParameter("port")?.toIntOrNull() ?: 9020,
                token = token,
                deviceName = parsed.getQueryParameter("name").orEmpty().ifBlank { "Android TV" }
            )
        }

        /**
         * Unlike createRangeWithDefaults, the bounds vary the first U0.d_2.b argument, from 0f to
         * positive infinity, with the second fixed at 0f.
         */
        fun unboundedRange(list: List<*>): h0.H_2 {
            return h0.H_2(list, U0.d_2.b(0f, 0f), U0.d_2.b(Float.POSITIVE_INFINITY, 0f))
        }
    }
}
