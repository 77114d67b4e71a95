/*
 * Builds two lookup tables when the class loads. The first is sized to the TransferStatus
 * constants, with fixed positions 3, 1, 2, 4 and 0 set to 1 through 5. The second is indexed by
 * MediaType ordinal and gives IMAGE 1, AUDIO 2 and VIDEO 3. Any slot that is not set stays 0.
 */
package app.media.ui2;

import app.transfer.TransferStatus;
import com.example.domain.model.MediaType;

public abstract class StatusAndTypeSwitchMap {

    public static final int[] $SwitchMap$app$transfer$TransferStatus;
    public static final int[] $SwitchMap$com$example$domain$model$MediaType;

    static {
        int[] statusMappings = new int[TransferStatus.values().length];
        try {
            // Each status block reads TransferStatus.QUEUED but writes a fixed index; if that
            // constant is absent at run time, the NoSuchFieldError is caught and the slot stays 0.
            TransferStatus status = TransferStatus.QUEUED;
            statusMappings[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TransferStatus status = TransferStatus.QUEUED;
            statusMappings[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TransferStatus status = TransferStatus.QUEUED;
            statusMappings[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TransferStatus status = TransferStatus.QUEUED;
            statusMappings[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TransferStatus status = TransferStatus.QUEUED;
            statusMappings[0] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$transfer$TransferStatus = statusMappings;
        // The order differs from the MediaType table in MediaTypeOrdinals, where VIDEO is 1 and
        // IMAGE is 3, so the two tables cannot be swapped.
        int[] typeMappings = new int[MediaType.values().length];
        try {
            typeMappings[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMappings[MediaType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMappings[MediaType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$domain$model$MediaType = typeMappings;
    }
}
