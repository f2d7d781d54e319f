/*
 * Adapter for the email picker list that maps each row type to a factory for its holder. Only
 * EmailsWrapper.Email has an entry, so it is the only row kind this adapter can build.
 */
package com.solsaren.client.ui.main.travel.booking.email

import android.content.Context
import android.view.ViewGroup
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class EmailsAdapter(context: Context,
                    listener: GenericListener<EmailsWrapper>
) : GenericAdapter<EmailsWrapper, GenericListener<EmailsWrapper>>(context, listener) {

    override fun getViewHolderCreators(): Map<Class<out EmailsWrapper>, (parent: ViewGroup) -> GenericViewHolder<out EmailsWrapper, out GenericListener<EmailsWrapper>>> {
        val creators = HashMap<Class<out EmailsWrapper>, (parent: ViewGroup) -> GenericViewHolder<out EmailsWrapper, out GenericListener<EmailsWrapper>>>()
        // layoutInflater is inherited from GenericAdapter, and the lambda's argument is the parent
        // ViewGroup passed to the creator.
        creators[EmailsWrapper.Email::class.java] = { EmailViewHolder.create(layoutInflater, it) }
        return creators
    }
}
