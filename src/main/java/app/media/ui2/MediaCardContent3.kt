package app.media.ui2
