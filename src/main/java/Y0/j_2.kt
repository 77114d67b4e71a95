// An R8 class whose static field the dialog's content lambda reads only to run the class's set-up;
// the value is not used.
package Y0

object j_2 {
    @JvmField val a: Any = j_2
}
