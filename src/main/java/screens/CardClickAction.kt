package screens

/** The click action of the card SwitchingLambda kind 24 draws. */
typealias CardClickAction = () -> Any?
