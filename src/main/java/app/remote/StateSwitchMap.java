package app.remote;

import com.example.domain.model.MediaType;

// Ordinal lookup tables for switches over MediaTypeKind and MediaType
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$viewmodel$MediaTypeKind;

    static {
        int[] kindMapping = new int[MediaTypeKind.values().length];
        try {
            kindMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MediaTypeKind kind = MediaTypeKind.DISCONNECTED;
            kindMapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MediaTypeKind kind = MediaTypeKind.DISCONNECTED;
            kindMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        // This local table is indexed by MediaType ordinal: AUDIO 1, IMAGE 2, VIDEO 3, and any
        // other type reads 0. Each NoSuchFieldError catch leaves that entry 0 if a constant is
        // absent at runtime.
        int[] typeMapping = new int[MediaType.values().length];
        try {
            typeMapping[MediaType.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[MediaType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[MediaType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$viewmodel$MediaTypeKind = kindMapping;
    }
}
