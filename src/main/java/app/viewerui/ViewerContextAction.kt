// The TV document status's pause (1) and close (2) under the name DocumentItemContent gives them.
package app.viewerui

typealias ViewerContextAction = app.media.ui2.MenuActionHandler
