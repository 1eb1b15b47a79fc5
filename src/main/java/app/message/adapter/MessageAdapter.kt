package app.message.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import g.f.a.b.a.i.d
import io.rong.imlib.model.Message

class MessageAdapter : BaseBinderAdapter(), d {

    /**
     * The item type is derived from the runtime class of the message content, so each content
     * class gets its own view type.
     */
    override fun x(position: Int): Int {
        return L((data[position] as Message).content.javaClass)
    }

}
