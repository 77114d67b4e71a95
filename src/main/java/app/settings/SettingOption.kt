package app.settings

/** A choice of a settings section or value row (SettingsSectionLambda, ComposeCallLambda): its label and the value it sets. */
data class SettingOption(val label: String, val value: Long)
