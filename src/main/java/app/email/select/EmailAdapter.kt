/*
 * Adapts a list of EmailItemWrapper entries for the email picker, mapping its single EmailItem
 * class to EmailItemViewHolder. The listener is passed to the base adapter unchanged.
 */
package app.email.select

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class EmailAdapter(context: Context, listener: GenericListener<EmailItemWrapper>) : GenericAdapter<EmailItemWrapper, GenericListener<EmailItemWrapper>>(context, listener) {

  override fun getViewHolderCreators(): Map<Class<out EmailItemWrapper>, (parent: ViewGroup) -> GenericViewHolder<out EmailItemWrapper, out GenericListener<EmailItemWrapper>>> {
      val creatorMap = HashMap<Class<out EmailItemWrapper>, (parent: ViewGroup) -> GenericViewHolder<out EmailItemWrapper, out GenericListener<EmailItemWrapper>>>()
      // EmailItem is the only subclass with a factory, so no other wrapper type has a holder.
      creatorMap[EmailItemWrapper.EmailItem::class.java] = { EmailItemViewHolder.create(layoutInflater, it) }
      return creatorMap
    }
}
