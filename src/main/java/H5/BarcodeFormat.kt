// com.google.zxing.BarcodeFormat (ZXing core) under its R8 name.
package H5

typealias BarcodeFormat = com.google.zxing.BarcodeFormat
