/*
 * Yields a ViewModelStore on demand, asking the producer for its owner on every call.
 */
package com.lorledor.message.ui.view

import kotlin.jvm.internal.Lambda

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(val ownerProducer: () -> Any
) : Lambda<ViewModelStore>(0), () -> ViewModelStore{
  /**
   * Throws ClassCastException unless the producer returns a ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
