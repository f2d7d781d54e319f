package dosh.core.model

/**
 * Class that holds the data of a Feature
 *
 * @property name is the identificator of the feature
 */
data class Feature(
    val enabled: Boolean = false,
    val variables: Any? = null,
    val name: String? = null,
)
