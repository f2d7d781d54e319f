/*
 * Sealed base type for the referral actions, each of which mutates AppState in reduce.
 */
package app.di.store2

import dosh.core.redux.DoshAction

sealed class ReferralAction : DoshAction()
