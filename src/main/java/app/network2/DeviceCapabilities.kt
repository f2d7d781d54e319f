/*
 * Holds a mutable capability set; HeaderInterceptor reads it on each request, so edits reach later
 * requests.
 */
package app.network2

open class DeviceCapabilities {
    private val mutableCapabilities = mutableSetOf<String>()
    val capabilities get() = mutableCapabilities

    fun removeCapability(capability: String) = capabilities.remove(capability)
    fun addCapability(capability: String) = capabilities.add(capability)
}
