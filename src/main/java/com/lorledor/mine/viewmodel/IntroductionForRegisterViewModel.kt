/*
 * Reuses the inherited introduction flow during registration by sending the given token with the
 * template fetch, save and skip calls.
 */
package com.lorledor.mine.viewmodel

class IntroductionForRegisterViewModel(private val token: String) : IntroductionViewModel() {

    override fun fetchIntroduceTemp() {
        launch {
            introduceTemp.set(model.api.introduceTemp(token))
        }
    }

    override suspend fun saveIntroduce(introduce: String) {
        model.api.updateIntroduce(introduce, token)
    }

    fun skip(block: () -> Unit) {
        launch {
            // block runs only after this call returns.
            model.api.skipIntroduce(token)
            block()
        }
    }

}
