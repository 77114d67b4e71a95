package pairing

/** The waits between pairing steps (the pairing code's suspending delay). */
class PairingClock {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
