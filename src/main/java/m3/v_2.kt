// App code under an R8 name: v_2.a is the media permission card's button content ("Allow media access").
package m3

object v_2 {
    @JvmField
    val a = app.media.ui2.ALLOW_MEDIA_ACCESS_BUTTON
}
