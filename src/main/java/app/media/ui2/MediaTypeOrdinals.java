/*
 * Builds a table indexed by MediaType ordinal in which VIDEO gives 1, AUDIO gives 2 and IMAGE
 * gives 3, while any other constant gives 0.
 */
package app.media.ui2;

import com.example.domain.model.MediaType;

public abstract class MediaTypeOrdinals {

    public static final int[] $SwitchMap$com$example$domain$model$MediaType;

    static {
        int[] mediaMappings = new int[MediaType.values().length];
        // If a constant is absent from the loaded MediaType, the NoSuchFieldError is caught and
        // its slot stays 0.
        try {
            mediaMappings[MediaType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaMappings[MediaType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mediaMappings[MediaType.IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$domain$model$MediaType = mediaMappings;
    }
}
