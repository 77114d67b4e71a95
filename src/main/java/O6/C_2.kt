// An R8 group of app lambdas (R8 name O6.C_2), told apart by kind; kind 26 is the open action of
// SettingsSectionLambda's transfer history kind over its store (Z2.c_2), which no file builds: what it
// opens is not known, and it does nothing.
package O6

class C_2(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
