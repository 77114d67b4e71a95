// Stand-in for Firebase Crashlytics' report persistence, under the names the app uses: the three
// report folders under one directory, and the deletion of their files.
package reports

import java.io.File

class FileLayout(directory: File) {
    @JvmField
    val primaryDir = File(directory, "reports")

    @JvmField
    val secondaryDir = File(directory, "priority-reports")

    @JvmField
    val tertiaryDir = File(directory, "native-reports")

    companion object {
        /** The files listFiles gave, with none for a folder that is not there. */
        @JvmStatic
        fun toList(files: Array<File>?): List<File> = files?.toList().orEmpty()
    }
}

class ReportFiles(directory: File) {
    @JvmField
    val files = FileLayout(directory)

    companion object {
        @JvmStatic
        fun deleteAll(files: List<File>) {
            for (file in files) file.deleteRecursively()
        }
    }
}
