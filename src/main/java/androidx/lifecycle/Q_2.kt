// androidx.lifecycle.SavedStateHandlesVM under its R8 name, seen as the ViewModel it is (the class is
// internal to lifecycle-viewmodel-savedstate; the factory that makes it is the caller's).
package androidx.lifecycle

typealias Q_2 = ViewModel
