/*
 * Holds two eagerly built constants: the Singleton itself and a default-constructed
 * BrightnessSetting in EMPTY.
 */
package app.shared.tree;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
    public static final BrightnessSetting EMPTY = new BrightnessSetting();
}
