/*
 * A multi-type chat list that picks each row's view type from the class of its message content.
 */
package app.message.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import io.rong.imlib.model.Message

class MessageAdapter : BaseBinderAdapter(), LoadMoreModule {

    override fun getDefItemViewType(position: Int): Int {
        // Every data item must be a Message; findViewType maps its content class to the type of
        // the binder registered for it.
        return findViewType((data[position] as Message).content.javaClass)
    }

}
