/*
 * Translates a bonus lock status from the schema into the matching core bonus state.
 */
package app.feed.mapper

import dosh.core.model.feed.ContentFeedItemBonusState
import dosh.schema.model.authed.type.LockStatus

internal object BonusStateMapper {

    fun mapBonusState(data: LockStatus) : ContentFeedItemBonusState {
        // There is no else branch, so a new LockStatus value stops this from compiling until it is
        // mapped.
        return  when(data){
            LockStatus.`$UNKNOWN` -> ContentFeedItemBonusState.UNKNOWN
            LockStatus.LOCKED -> ContentFeedItemBonusState.LOCKED
            LockStatus.UNLOCKED -> ContentFeedItemBonusState.UNLOCKED
            LockStatus.COMPLETED -> ContentFeedItemBonusState.COMPLETED
        }
    }
}
