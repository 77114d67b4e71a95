package version

import versioning.BaseVersion

class Version(vararg numbers: Int) : BaseVersion(*numbers) {
    companion object {
        /**
         * Shared instance holding the version this build reports as current.
         */
        @JvmField
        val CURRENT = Version(1, 0, 7)

        init {
            Version()
        }
    }
}
