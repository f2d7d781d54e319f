/*
 * Sealed base for list rows, each comparable through Differentiator.
 */
package app.injection.support

import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class ListItem : Differentiator
