/*
 * Binds an Exam item into an ItemExamBinding row for a list adapter, with a "previous" button and
 * two answer options. Tapping an option writes "a" or "b" into the item's observable field and
 * then calls the selected callback. The previous button forwards to preClick and is hidden on the
 * first row.
 */
package com.lorledor.lib_test.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.lib_test.databinding.ItemExamBinding
import com.lorledor.lib_test.entity.Exam
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.garvenix.feature.binding.onClick as setOnClick

class ExamBinder(
    private val preClick: (View) -> Unit,
    private val selected: () -> Unit
) : BaseItemBindingBinder<ItemExamBinding, Exam>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemExamBinding {
        return ItemExamBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(
        binding: ItemExamBinding,
        holder: BaseViewHolder,
        data: Exam
    ) {
        // The field is created here, before binding.bean is set, so the layout binds to it and the
        // later !! dereferences in the click handlers find a value.
        if (data.isOptionASelected == null) {
            data.isOptionASelected = ObservableField()
        }

        binding.bean = data
        binding.tvPre.apply {
            // The first question has no previous one to go back to
            isInvisible = holder.adapterPosition == 0
            setOnClickListener { preClick(it) }
        }

        binding.apply {
            // Each option stores its letter before invoking selected, so the callback sees the new
            // answer.
            optionA.setOnClick {
                data.isOptionASelected!!.set("a")
                selected.invoke()
            }
            optionB.setOnClick {
                data.isOptionASelected!!.set("b")
                selected.invoke()
            }
        }
    }
}
