package app.picker

class PickerParams {
    lateinit var listener: g.d.a.i.c
    var onSelected: ((g.d.a.g.a_2) -> Unit)? = null
    /**
     * Defaults to a single level; subOptions holds one list per entry of options.
     */
    var linkageLevels: Int = 1
    var options: List<String>? = null
    var subOptions: List<List<String>>? = null
}
