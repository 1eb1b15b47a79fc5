package com.lorledor.mine.entity

/**
 * An example self-introduction (user/getIntroduceTemp), shown under the input as a hint.
 */
data class IntroduceTemp(
    val content: String?
)
