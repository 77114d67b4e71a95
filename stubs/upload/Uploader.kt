// Stand-in for Google's Datatransport uploader, with its event store and drop log.
package upload

class Uploader(@JvmField val eventStore: Any?, @JvmField val dropLog: Any?)
