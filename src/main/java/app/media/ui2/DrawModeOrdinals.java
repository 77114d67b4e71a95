/*
 * Declares an abstract class with no fields, methods or state.
 */
package app.media.ui2;

public abstract class DrawModeOrdinals {
}
