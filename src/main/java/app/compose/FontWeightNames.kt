// font.FontWeight's companion weights under the lowercase names the decompiled TV and transfer
// pieces read them by.
package app.compose

import font.FontWeight

val FontWeight.Companion.medium: FontWeight get() = Medium

val FontWeight.Companion.semiBold: FontWeight get() = SemiBold

val FontWeight.Companion.bold: FontWeight get() = Bold

/** The weight of the transfer screens' small labels. */
val FontWeight.Companion.labelWeight: FontWeight get() = Medium

/** The weight of the transfer screens' headings. */
val FontWeight.Companion.titleWeight: FontWeight get() = Bold

/** The weight of the brand name beside the logo. */
val FontWeight.Companion.brandWeight: FontWeight get() = Black
