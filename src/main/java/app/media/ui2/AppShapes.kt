// The shapes' holder app.ui.shape.ShapeDefaults under the name the media cards (MediaCardLambda) use.
package app.media.ui2

typealias AppShapes = app.ui.shape.ShapeDefaults
