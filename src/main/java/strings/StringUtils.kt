// An R8 outline of StringBuilder appends (kotlin's string templates) under the name strings.StringUtils.
package strings

object StringUtils {
    @JvmStatic fun appendAll(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }
}
