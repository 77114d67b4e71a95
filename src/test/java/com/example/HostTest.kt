package com.example

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The host loads the app's own manifest and resources: the theme MainActivity sets by number resolves. */
@RunWith(RobolectricTestRunner::class)
class HostTest {
    @Test
    fun appManifestAndPinnedThemeResolve() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("com.example", app.packageName)
        assertEquals("Vyora", app.getString(app.applicationInfo.labelRes))
        assertEquals("Theme.Vyora", app.resources.getResourceEntryName(2131820592))
        assertEquals("style", app.resources.getResourceTypeName(2131820592))
    }
}
