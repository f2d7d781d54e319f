package app.injection.support

import dosh.core.ui.common.Differentiator

/**
 * Sealed so every row type is known here and mapped by the adapter.
 */
sealed class ListItem : Differentiator
