/*
 * Mutable settings for an options picker; listener is lateinit, so reading it before assignment
 * throws.
 */
package app.picker

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class PickerParams {
    lateinit var listener: OnOptionsSelectListener
    var onSelected: (OptionsPickerBuilder.() -> Unit)? = null
    var linkageLevels: Int = 1
    var options: List<String>? = null
    var subOptions: List<List<String>>? = null
}
