package events

/**
 * The second kind of target BackgroundFailureHandler can hold; the handler only checks it is there
 * and reports nothing to it.
 */
interface Listener
