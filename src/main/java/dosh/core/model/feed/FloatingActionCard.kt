/*
 * Holds the content of a floating action card: a required title and formatted body, plus an
 * optional icon and optional primary and secondary action buttons.
 */
package dosh.core.model.feed

import dosh.core.model.ActionButton
import dosh.core.model.Base64Image
import dosh.core.model.FormattedText

data class FloatingActionCard (
	val body: FormattedText,
	val primaryActionButton: ActionButton?,
	val secondaryActionButton: ActionButton?,
	val title: String,
	val titleIconBase64: Base64Image?
)
