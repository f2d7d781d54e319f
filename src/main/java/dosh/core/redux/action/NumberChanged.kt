/*
 * Reformats the typed card number against the loaded card-link configuration; nothing changes
 * until a configuration exists.
 */
package dosh.core.redux.action

import dosh.core.model.DoshCardMatch
import dosh.core.redux.appstate.AppState
import dosh.core.utils.RegexUtils

class NumberChanged(private val number: String) : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        state.authedAppState.linkCardAppState.cardLinkConfiguration?.run {
            with(state.authedAppState.linkCardAppState) {
                // Non-digits are stripped before matching.
                var cleanNumber = RegexUtils.applyOnlyDigits(this@NumberChanged.number)
                var match = DoshCardMatch.forCardNumber(cleanNumber, this@run)

                // Trim input that is longer than the matched card type allows
                if (cleanNumber.length > match.maxCardLength) {
                    cleanNumber = cleanNumber.substring(0, match.maxCardLength)
                    // Matches again because the shortened number can fit a different card type.
                    // For example, 20 digits with a maxCardLength of 16 keep the first 16, which
                    // are then matched again.
                    match = DoshCardMatch.forCardNumber(cleanNumber, this@run)
                }

                cardInfo.also {
                    it.number = match.format(cleanNumber)
                    it.match = match
                }
            }
        }
    }
}
