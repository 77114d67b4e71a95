// Stand-in for Google's Datatransport function run on its event database.
package database

interface DatabaseFunction {
    fun apply(input: Any?): Any?
}
