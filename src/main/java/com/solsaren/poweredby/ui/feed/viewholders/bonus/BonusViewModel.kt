/*
 * Publishes each bonus activation as a LiveData pair of the section id and the bonus item, so
 * observers learn which section it came from.
 */
package com.solsaren.poweredby.ui.feed.viewholders.bonus

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import dosh.core.SectionContentItem.ContentFeedItemBonus

import kotlin.Pair

class BonusViewModel constructor(application: Application) :
    AndroidViewModel(application) {
    val bonusLiveData: MutableLiveData<Pair<String, ContentFeedItemBonus>> =
        MutableLiveData<Pair<String, ContentFeedItemBonus>>()

    fun activationClicked(contentFeedSectionId: String, contentFeedItemBonus: ContentFeedItemBonus) {
        // Setting value directly requires the main thread; each tap replaces the previous pair.
        bonusLiveData.value = Pair(contentFeedSectionId, contentFeedItemBonus)
    }
}
