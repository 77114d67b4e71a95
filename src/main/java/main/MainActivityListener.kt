package main

import app.main.AppUpdateDecisionHandler
import com.example.MainActivity

/**
 * MainActivity's name for app.main.AppUpdateDecisionHandler, which takes its arguments the other way
 * round: kind 1 reports the consent outcome, kind 2 resumes an update already in progress.
 */
fun MainActivityListener(activity: MainActivity, kind: Int): AppUpdateDecisionHandler = AppUpdateDecisionHandler(kind, activity)
