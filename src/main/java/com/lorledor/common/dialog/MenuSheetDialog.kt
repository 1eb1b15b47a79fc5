/*
 * Builds and shows a bottom sheet of tappable options. show wraps each item as an Option, binds
 * the list with a row binder that colors each row and handles its clicks, then opens an expanded
 * BottomSheetDialog. A row click reports the position and Option to the caller and then fires the
 * cancel button, whose listener dismisses the dialog and unbinds the layout. showTexts is a
 * shortcut that turns plain strings into Options.
 */
package com.lorledor.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorledor.common.R
import com.lorledor.common.databinding.DialogSheetOptionBinding
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.utils.Compat

object MenuSheetDialog {

    fun show(
            context: Context,
            item: List<Any>,
            setup: ((View) -> Unit)? = null,
            clickAction: (Int, Option) -> Unit
                        ) {
        val binding = DialogSheetOptionBinding.inflate(LayoutInflater.from(context))
        setup?.invoke(binding.root)
        // Items that are already Options pass through unchanged; anything else becomes an Option
        // built from its toString, with default flags.
        binding.items = item.map { it as? Option ?: Option(it.toString()) }
        binding.itemBinder = listOf(object : BaseRecyclerItemBinder<Option>() {

            override fun convert(holder: BaseViewHolder, item: Option) {
                val option = item
                val tvItem = holder.getView<TextView>(R.id.tv_item)
                tvItem.text = option.text
                // Negative options are drawn in a red color, all others in gray.
                val color = if (option.negativeOption) Compat.getColor(R.color.red_ed7474) else
                    Compat.getColor(R.color.gray_353535)
                tvItem.setTextColor(color)
            }

            override fun onClick(holder: BaseViewHolder, root: View, item: Option, pos: Int) {
                val option = item
                clickAction.invoke(pos, option)
                // Reuses the cancel button's listener, so picking an option closes the dialog and
                // unbinds it exactly as cancelling does.
                binding.cancelButton.performClick()
            }


            override fun createView(parent: ViewGroup, viewType: Int): View {
                return LayoutInflater.from(parent.context).inflate(R.layout.dialog_option_item,
                                                                   parent,
                                                                   false)
            }
        })

        val dialog = BottomSheetDialog(context, R.style.bottomDialog)
        dialog.setContentView(binding.root)
        // Opens fully expanded rather than at the collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()

        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
            binding.unbind()
        }
    }

    fun showTexts(
            context: Context,
            item: List<String>,
            setup: ((View) -> Unit)?,
            clickAction: (Int, Option) -> Unit
                 ) {
        val data = item.map { Option(it) }
        show(context, data, setup, clickAction)
    }

    data class Option(
        val text: String,
        val negativeOption: Boolean = false,
        var id: Int = -1
                     )
}
