/*
 * Wraps a base URL and parses its host anew on each read.
 */
package analytics.cae

import dosh.core.DependencyProperties
import java.net.URL

open class BaseUrlProperties(override val baseUrl: String) : DependencyProperties {

    val host2: String get() = URL(baseUrl).host
}
