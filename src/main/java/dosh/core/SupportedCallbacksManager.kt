/*
 * Process-wide list of callback names, lowercased both when stored and when looked up, so matching
 * ignores case.
 */
package dosh.core

object SupportedCallbacksManager {
    private var supportedCallbacks: List<String> = emptyList()
    fun getSupportedCallbacks(): List<String> {
        return supportedCallbacks
    }

    fun setSupportedCallbacks(value: List<String>) {
        supportedCallbacks = value.map { it.toLowerCase() }
    }

    /**
     * For example, after storing "OnLoad", a lookup of "ONLOAD" finds "onload".
     */
    fun isSdkCallbackSupported(name: String): Boolean {
        val lowerCaseCallback = name.toLowerCase()
        return supportedCallbacks.contains(lowerCaseCallback)
    }
}
