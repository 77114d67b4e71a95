// kotlin-reflect's internal kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings under the name
// app.ui.helpers.MigrationPlan: level is its globalLevel, overrides its
// userDefinedLevelForSpecificAnnotation (migrationLevel keeps its name).
package app.ui.helpers

import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias MigrationPlan = Jsr305Settings

val Jsr305Settings.level: ReportLevel get() = globalLevel

val Jsr305Settings.overrides: Map<FqName, ReportLevel> get() = userDefinedLevelForSpecificAnnotation
