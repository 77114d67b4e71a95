// Stand-in for Google's Datatransport event priorities (also named delivery.Priority).
package com.google.android.datatransport

enum class Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
