/*
 * Loads the next page of offers through the fragment's view model, posted to the recycler view's
 * queue and skipped if that list is absent.
 */
package com.solsaren.client.ui.main.offers

import android.view.View

import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.EndLessRecyclerView

class OffersLoader(
    private val fragment: OffersFragment,
    val view: View
) : () -> Unit {

    override fun invoke() {
        val list = view.findViewById<EndLessRecyclerView>(R.id.recyclerView)
        list?.post {
            fragment.viewModel.loadMore()
        }
    }

}
