package app.pathdata

/**
 * Fast string to float scanner. Supports vanilla "normal" locale strings like "3.1451" and also
 * "extended notation" strings like "-.234E12".
 */
/**
 * Creates a new instance of FloatScanner.
 *
 * @param input a CharSequence that has the numbers to parse
 */
class FloatScanner(private val input: CharSequence) {
    private val length: Int
    private var current: Char

    /**
     * Returns current position in the string.
     */
    var position = 0
        private set

    /**
     * Advances the position to the next character in the string.
     */
    fun advance() {
        current = nextChar()
    }

    /**
     * Parses a float and advances to after the last float char.
     *
     *
     * NaN or Infinity, such as those coded as "NaN" or "Infinity" in strings, are not supported.
     *
     * @return the float to parse
     */
    fun nextFloat(): Float {
        // Whitespace before and separators after the number, so repeated calls read "1, 2 3".
        skipWhitespace()
        val result = parseNumber()
        skipSeparators()
        return result
    }

    private fun nextChar(): Char {
        var pos = position
        if (pos < length) {
            position = ++pos
        }
        return if (pos == length) 0.toChar() else input[pos]
    }

    private fun fail(c: Char) {
        throw RuntimeException("Unexpected char '" + c + "'.")
    }

    /**
     * Unlike skipWhitespace, commas count here and '\r' does not.
     */
    private fun skipSeparators() {
        while (position < length) {
            val c = input[position]
            if (c == ' ' || c == ',' || c == '\n' || c == '\t') {
                advance()
            } else {
                break
            }
        }
    }

    fun skipWhitespace() {
        while (position < length) {
            val c = input[position]
            if (Character.isWhitespace(c)) {
                advance()
            } else {
                break
            }
        }
    }

    private fun parseNumber(): Float {
        var mantissa = 0
        var exponent = 0
        var mantissaDigits = 0
        var exponentDigits = 0
        var eatenFLoatDigits = 0
        var mantissaRead = false
        var mantissaIsZero = false

        // Handle sign, start of the mantissa.
        var sign = 1
        if (current == '-') {
            // 0 marks a negative sign; it is applied to the mantissa at the end.
            sign = 0
            current = nextChar()
        } else if (current == '+') {
            current = nextChar()
        }

        // Eat significand leading zeros.
        if (current == '0') {
            mantissaRead = true
            // Leading zeros are dropped: "007" reads as 7. "0" followed by anything else,
            // including "-0", returns unsigned 0f.
            while (true) {
                current = nextChar()
                if (current in '1'..'9') {
                    break
                } else if (current == '.' || current == 'e' || current == 'E') {
                    // "0." and "0e0" are still valid, the integer part is zero.
                    mantissaIsZero = true
                    break
                } else if (current != '0') {
                    return 0f
                }
            }
        }

        // Process mantissa (if not done).
        if (current != '.' && !mantissaIsZero) {
            if (current in '1'..'9') {
                // Nine digits keep the mantissa at most 999,999,999, below Int.MAX_VALUE. Extra
                // integer digits raise the exponent instead: "12345678901" becomes 123456789e2.
                do {
                    if (mantissaDigits < 9) { // Only consume first 9 digits.
                        mantissaDigits++
                        mantissa = mantissa * 10 + (current - '0')
                    } else {
                        eatenFLoatDigits++ // Keep track of exponent correction.
                    }
                    current = nextChar()
                } while (current in '0'..'9')
                mantissaRead = true
            } else { // No digits in the significand at all.
                // Returns NaN and leaves the scanner on the offending char, e.g. for "abc".
                return Float.NaN
            }
        }
        if (current == '.') { // Handle .123 (Values of < 1.0).
            current = nextChar()
            if (current == 'e' || current == 'E') {
                if (!mantissaRead) { // Don't allow ".e", needs at least one digit.
                    fail(current)
                    return 0f
                }
            } else if (current == '0') {
                var fractionIsZero = false
                if (mantissaDigits == 0) { // No digits yet processed, eat leading decimal zeros.
                    // Counts each zero after '.': ".005" ends with mantissa 5 and eatenFLoatDigits
                    // -3, i.e. 5e-3.
                    while (true) {
                        current = nextChar()
                        eatenFLoatDigits--
                        if (current in '1'..'9') {
                            break
                        } else if (current != '0') {
                            if (!mantissaRead) { // Only zeros after a leading '.'.
                                return 0f
                            }
                            fractionIsZero = true
                            break
                        }
                    }
                }
                if (!fractionIsZero) {
                    do {
                        // Fraction digits beyond nine are lower order, so they are dropped with no
                        // exponent change.
                        if (mantissaDigits < 9) { // Only consume first 9 digits.
                            mantissaDigits++
                            mantissa = mantissa * 10 + (current - '0')
                            eatenFLoatDigits--
                        }
                        current = nextChar()
                    } while (current in '0'..'9')
                }
            } else if (current in '1'..'9') {
                // Each kept fraction digit lowers the exponent: "3.14" gives mantissa 314 and
                // exponent -2.
                do {
                    if (mantissaDigits < 9) { // Only consume first 9 digits.
                        mantissaDigits++
                        mantissa = mantissa * 10 + (current - '0')
                        eatenFLoatDigits--
                    }
                    current = nextChar()
                } while (current in '0'..'9')
            } else if (!mantissaRead) { // No digits after '.'
                fail(current)
                return 0f
            }
        }

        // Handle sign of the exponent.
        var expSign = 1
        if (current == 'e' || current == 'E') { // Handle exponent.
            current = nextChar()
            if (current == '-') {
                expSign = 0
                current = nextChar()
                if (current !in '0'..'9') {
                    fail(current)
                    return 0f
                }
            } else if (current == '+') {
                current = nextChar()
                if (current !in '0'..'9') {
                    fail(current)
                    return 0f
                }
            } else if (current !in '0'..'9') {
                fail(current)
                return 0f
            }

            // Eat significant leading zeros of the exponent.
            if (current == '0') {
                // "1e007" reads exponent 7.
                while (true) {
                    current = nextChar()
                    if (current != '0') {
                        break
                    }
                }
            }
            if (current in '1'..'9') {
                do {
                    if (exponentDigits < 3) { // Only consume first 3 digits.
                        exponentDigits++
                        exponent = exponent * 10 + (current - '0')
                    }
                    current = nextChar()
                } while (current in '0'..'9')
            }
        }
        // The exponent sign is applied before the decimal correction: "1.5e-3" gives 15 with
        // exponent -3 - 1 = -4.
        if (expSign == 0) {
            exponent = -exponent
        }

        // Adjust the exponent with the number of read decimals.
        exponent += eatenFLoatDigits
        if (sign == 0) {
            mantissa = -mantissa
        }

        // Scale the mantissa with the exponent.
        return scaleFloat(mantissa, exponent)
    }

    companion object {
        private val POWERS_OF_TEN = DoubleArray(128) { Math.pow(10.0, it.toDouble()) }

        /**
         * Returns mant × 10^exp: (314, -2) gives 314 / 100 = 3.14. Below -125 or with a zero
         * mantissa it gives 0, and from 128 up it gives signed infinity. This keeps POWERS_OF_TEN
         * indices within 1..127.
         */
        private fun scaleFloat(mant: Int, exp: Int): Float {
            // expected subnormal
            if (exp < -125 || mant == 0) {
                return 0.0f
            }
            if (exp >= 128) {
                /* overflow */
                return if (mant > 0) Float.POSITIVE_INFINITY.toFloat() else Float.NEGATIVE_INFINITY
            } else if (exp == 0) {
                return mant.toFloat()
            }
            var result = mant.toDouble()
            if (mant >= 1 shl 26) {
                result += 1.0
            }
            result =
                if (exp > 0) {
                    result * POWERS_OF_TEN[exp]
                } else {
                    result / POWERS_OF_TEN[-exp]
                }
            return result.toFloat()
        }
    }

    /**
     * Creates a new instance of FloatScanner.
     *
     * @param input a CharSequence that has the numbers to parse
     */
    init {
        length = input.length
        // Empty input throws here, since index 0 is read without a length check.
        current = input[position]
    }
}
