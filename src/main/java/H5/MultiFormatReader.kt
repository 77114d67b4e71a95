// com.google.zxing.MultiFormatReader (ZXing core) under its R8 name.
package H5

typealias MultiFormatReader = com.google.zxing.MultiFormatReader
