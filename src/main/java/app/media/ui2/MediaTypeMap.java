/*
 * Maps each MediaType ordinal to a switch case number: IMAGE 1, AUDIO 2, VIDEO 3. Other constants
 * stay 0, as does any constant missing at run time, whose NoSuchFieldError is caught.
 */
package app.media.ui2;

import com.example.domain.model.MediaType;

public abstract class MediaTypeMap {
    public static final int[] $SwitchMap$com$example$domain$model$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        try {
            map[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$domain$model$MediaType = map;
    }
}
