// Stand-in for Firebase's library-version entry (a name and a version string).
package versions

class VersionEntry(@JvmField val name: String, @JvmField val version: String)
