// kotlin-reflect's internal kotlin.reflect.jvm.internal.impl.load.java.ReportLevel under the name
// app.ui.helpers.Migration.
package app.ui.helpers

typealias Migration = kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
