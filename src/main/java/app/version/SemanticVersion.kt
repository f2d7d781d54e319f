/*
 * Holds a version as a list of numbers on top of BinaryVersion, with a minimum-supported constant
 * of 1.0.7, an empty instance and a reader that builds a version from a stream.
 */
package app.version

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion as BaseVersion

class SemanticVersion : BaseVersion {
    constructor(vararg numbers: Int) : super(*numbers)

    /**
     * Whether this version is not lower than [minimumSupported].
     */
    fun isAtLeastMinimum() = isAtLeast(minimumSupported)

    companion object {
        @JvmField
        val minimumSupported = SemanticVersion(1, 0, 7)

        @JvmField
        val empty = SemanticVersion()

        // Reads a count followed by that many version numbers
        @Throws(IOException::class)
        fun read(stream: InputStream): SemanticVersion {
            val dataStream = DataInputStream(stream)
            // For example, the ints 3, 1, 0, 7 give version 1.0.7. A count of zero or less gives
            // an empty range, so no numbers are read.
            val numbers = (1..dataStream.readInt()).map { dataStream.readInt() }.toIntArray()
            return SemanticVersion(*numbers)
        }
    }
}
