// A setting-change callback (key, new value) under its partly restored name. Written from its callers.
package app.effects

typealias SettingChangeHandler = (String, Boolean) -> Unit
