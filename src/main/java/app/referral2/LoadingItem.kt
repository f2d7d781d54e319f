/*
 * Marks a loading row in the referral list that holds no data of its own.
 */
package app.referral2

import com.solsaren.client.ui.common.genericadapter.Differentiator

internal class LoadingItem(completed: Boolean) : ReferralItem(completed) {

    override fun areItemsTheSame(instance: Differentiator): Boolean {
        return instance is LoadingItem
    }

    override fun areContentsTheSame(instance: Differentiator): Boolean {
        // Same type means same content, and the completed flag is not compared.
        return areItemsTheSame(instance)
    }
}
