package app.style

/** How a settings section draws its choices (SettingsSectionLambda): the accent of the chosen one and the text colour, packed. */
data class SectionStyle(val accent: Long, val textColor: Long)
