/*
 * Holds one card of an educational alert; every part is optional.
 */
package dosh.core.model

data class EducationalAlertCard (
    val image: Image?,
    val subtitle: String?,
    val body: FormattedText?)
