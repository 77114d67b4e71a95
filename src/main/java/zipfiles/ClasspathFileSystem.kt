// okio.internal.ResourceFileSystem (internal to okio; FileSystem.RESOURCES, the class loader's roots).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package zipfiles

typealias ClasspathFileSystem = okio.internal.ResourceFileSystem
