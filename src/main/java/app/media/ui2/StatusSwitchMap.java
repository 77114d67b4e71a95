/*
 * Builds a table sized to the TransferStatus constants in which positions 3, 2 and 4 hold 1, 2 and
 * 3, and every other position holds 0.
 */
package app.media.ui2;

import app.transfer.TransferStatus;

public abstract class StatusSwitchMap {

    public static final int[] $SwitchMap$app$transfer$TransferStatus;

    static {
        int[] mappings = new int[TransferStatus.values().length];
        try {
            // A NoSuchFieldError from reading QUEUED is caught, and that slot then stays 0.
            TransferStatus status = TransferStatus.QUEUED;
            mappings[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TransferStatus status = TransferStatus.QUEUED;
            mappings[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TransferStatus status = TransferStatus.QUEUED;
            mappings[4] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$transfer$TransferStatus = mappings;
    }
}
