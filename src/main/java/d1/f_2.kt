// androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry under its R8 name.
package d1

import androidx.core.content.res.FontResourcesParserCompat

typealias f_2 = FontResourcesParserCompat.FontFamilyFilesResourceEntry
