// Stand-in: the app's name for Google's Datatransport event priorities.
package delivery

typealias Priority = com.google.android.datatransport.Priority
