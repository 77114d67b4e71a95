// activity-compose's holder of a registered activity-result launcher (ActivityResultLauncherHolder,
// internal there): the launcher, once registered, with the registry and key it is registered
// under (ActivityResultRegistry.unregister is internal to activity). Written from its callers.
package app.activity

interface LauncherHolder {
    val launcher: RegisteredLauncher?

    interface RegisteredLauncher {
        val registry: Registry
        val key: String
    }

    interface Registry {
        fun unregister(key: String)
    }
}
