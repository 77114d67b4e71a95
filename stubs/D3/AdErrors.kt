// Stand-in for Google Mobile Ads' full-screen ad callbacks and errors under R8 names:
// a_2 = AdError, k_2 = LoadAdError, s_2 = FullScreenContentCallback (a = dismissed,
// c = failed to show, e = impression). No ad is served, so none of these is ever called.
package D3

open class a_2(val code: Int, val message: String)

class k_2(code: Int, message: String) : a_2(code, message)

abstract class s_2 {
    open fun a() {
    }

    open fun c(error: a_2) {
    }

    open fun e() {
    }
}
