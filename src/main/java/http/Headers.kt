package http

class Headers(private val headerMap: Map<String, String>) {

    /**
     * Names match only as the supplied map matches keys; nothing is normalized.
     */
    fun containsHeader(headerName: String): Boolean {
        return headerMap.containsKey(headerName)
    }

    /**
     * returns value of the header by name, or null
     */
    fun getHeader(header: String): String? {
        return headerMap[header]
    }

    companion object {
        val EMPTY: Headers = Headers(kotlin.collections.emptyMap())
    }
}
