package com.lorledor.lib_test.entity

import androidx.databinding.ObservableField

/**
 * One question of the personality test (item_exam): the title and its two answers; the chosen
 * answer is "a" or "b" in isOptionASelected, null while none is chosen.
 */
data class Exam(
    val title: String?,
    val option_a: String?,
    val option_b: String?,
    var isOptionASelected: ObservableField<String>? = null
)
