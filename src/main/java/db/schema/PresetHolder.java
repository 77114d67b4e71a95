/*
 * Holds three shared Preset constants, each built from three integer arguments.
 */
package db.schema;

public abstract class PresetHolder {
	public static final Preset PRESET_A = new Preset(1, 2, 0);
	public static final Preset PRESET_B = new Preset(2, 3, 1);
	public static final Preset PRESET_C = new Preset(3, 4, 2);
}
