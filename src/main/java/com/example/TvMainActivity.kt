/*
 * Requests landscape orientation before passing creation on to MainActivity's onCreate.
 */
package com.example

import android.os.Bundle

class TvMainActivity : MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        super.onCreate(savedInstanceState)
    }
}
