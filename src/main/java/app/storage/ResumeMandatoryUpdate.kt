/*
 * An UpdateState case carrying only the update info, without version codes.
 */
package app.storage

data class ResumeMandatoryUpdate(val appUpdateInfo: z4.a_2) : UpdateState()
