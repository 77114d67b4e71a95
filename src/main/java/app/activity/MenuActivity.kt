package app.activity

/** An activity whose options menu TaskRunner kind 14 invalidates. */
typealias MenuActivity = android.app.Activity
