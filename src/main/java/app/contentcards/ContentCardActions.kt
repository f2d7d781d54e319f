/*
 * Gives static entry points for a content card's dismissal and action taps; as written,
 * handleDismiss has an empty body and handleAction returns false whatever listener, card or action
 * it receives.
 */
package app.contentcards

import android.content.Context
import com.braze.models.cards.Card
import com.braze.ui.actions.IAction
import com.braze.ui.contentcards.listeners.IContentCardsActionListener

object ContentCardActions {

    @JvmStatic
    fun handleDismiss(
        listener: IContentCardsActionListener?,
        context: Context,
        card: Card
    ) {
    }

    @JvmStatic
    fun handleAction(
        listener: IContentCardsActionListener?,
        context: Context,
        card: Card,
        action: IAction?
    ): Boolean {
        return false
    }
}
