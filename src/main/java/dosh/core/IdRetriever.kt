package dosh.core

/**
 * Reads one identifier of this device (the Android id, the advertising id ...).
 */
interface IdRetriever {
    fun getId(): String
}
