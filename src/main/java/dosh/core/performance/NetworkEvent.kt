package dosh.core.performance

/**
 * A performance event of a network response, with the headers of its request.
 */
interface NetworkEvent {
    val headers: List<Pair<String, String>>
}
