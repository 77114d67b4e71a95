// com.google.zxing.DecodeHintType (ZXing core) under its R8 name.
package H5

typealias DecodeHintType = com.google.zxing.DecodeHintType
