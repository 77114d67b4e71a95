/*
 * Maps each MediaType ordinal to a switch case number: AUDIO 1, IMAGE 2, VIDEO 3, and 0 for other
 * constants. A constant absent at run time raises NoSuchFieldError, which is caught and leaves its
 * slot 0.
 */
package app.media.ui2;

import com.example.domain.model.MediaType;

public abstract class AudioImageVideoMap {
    public static final int[] $SwitchMap$com$example$domain$model$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        try {
            map[MediaType.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$domain$model$MediaType = map;
    }
}
