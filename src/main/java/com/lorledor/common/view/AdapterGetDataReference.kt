/*
 * Exposes a ListAdapter's data property as a bound, mutable Kotlin property reference, so get and
 * set read and write the adapter's list through the stored receiver.
 */
package com.lorledor.common.view

import adapter.ListAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

/** Bound, mutable reference to the `data` property of a [ListAdapter]. */
class AdapterGetDataReference(
    receiver: ListAdapter
) : MutablePropertyReference0Impl(
    receiver, ListAdapter::class.java, "data", "getData()Ljava/util/List;", 0
) {
    override fun get(): Any? {
        return (receiver as ListAdapter).data
    }

    /**
     * Null passes through the cast; any non-list value throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as ListAdapter).data = value as MutableList<Any>?
    }
}
