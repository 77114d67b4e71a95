// Google's Datatransport event priority (R8 name p3.c_2): the stand-in the tree already has.
package p3

typealias c_2 = com.google.android.datatransport.Priority
