// App code under an R8 name: y_2.a is the content of MediaLabelContent's notice-row IconButton.
package m3

object y_2 {
    @JvmField
    val a = app.media.ui2.NOTICE_INFO_ICON
}
