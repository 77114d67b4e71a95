/*
 * Maps each MediaType ordinal to a switch case number: IMAGE 1 and AUDIO 2. Every other constant,
 * VIDEO included, stays 0, as does any constant missing at run time.
 */
package app.media.ui2;

import com.example.domain.model.MediaType;

public abstract class ImageAudioMap {
    public static final int[] $SwitchMap$com$example$domain$model$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        try {
            map[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$domain$model$MediaType = map;
    }
}
