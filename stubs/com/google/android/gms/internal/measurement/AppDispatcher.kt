// Stand-in: the update-decision code's name for D1_2 in its in-app update manager role.
package com.google.android.gms.internal.measurement

typealias AppDispatcher = D1_2
