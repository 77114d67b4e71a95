// Stand-in for Firebase Remote Config's exceptions, under the names the app uses.
package errors

class RealtimeServerException(val httpStatus: Int, val code: Int, message: String) : Exception(message)

class ThrottledFetchException(message: String) : Exception(message)
