package app.media.ui2

/** The poster slots under the name DialogButtonLambdas kind 15 uses: posterPlaceholder ("Preview unavailable"). */
internal typealias MediaPosterLambdas = CropEditorSlots
