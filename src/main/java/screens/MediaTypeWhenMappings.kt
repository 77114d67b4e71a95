package screens

import com.example.domain.model.MediaType

/**
 * The when-mapping table Kotlin builds for a `when` over MediaType in the order VIDEO, AUDIO, IMAGE:
 * indexed by ordinal, it gives the branch number (1 VIDEO, 2 AUDIO, 3 IMAGE).
 */
object MediaTypeWhenMappings {
    @JvmField
    val `$SwitchMap$com$example$domain$model$MediaType`: IntArray = IntArray(MediaType.entries.size).also { table ->
        table[MediaType.VIDEO.ordinal] = 1
        table[MediaType.AUDIO.ordinal] = 2
        table[MediaType.IMAGE.ordinal] = 3
    }
}
