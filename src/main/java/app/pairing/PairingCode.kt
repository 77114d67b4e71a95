package app.pairing

/**
 * The short code a device shows for its pairing token: the token's first six letters and digits,
 * in capitals. A phone that is given the code finds the device whose token starts with it
 * (PairByShortCodeJob). A blank token gives "".
 */
fun String.formatCode(): String = filter { it.isLetterOrDigit() }.take(6).uppercase()
