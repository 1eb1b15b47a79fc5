/*
 * Checks that CaptchaInputView calls its listener each time the text reaches exactly four
 * characters, refuses a fifth, and fires again after being cleared.
 */
package com.lorledor.login.ui.view

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SMS code screen's input: the login fires once exactly 4 digits stand, and no more than 4 fit. */
@RunWith(RobolectricTestRunner::class)
class CaptchaInputViewTest {

    @Test
    fun completesAtFourDigitsOnly() {
        val view = CaptchaInputView(ApplicationProvider.getApplicationContext(), null)
        val codes = ArrayList<String>()
        view.setOnInputCompleteListener { codes += it }
        view.setText("123")
        assertEquals(emptyList<String>(), codes)
        view.append("4")
        // The listener gets the full four digits once, as soon as the fourth is typed.
        assertEquals(listOf("1234"), codes)
        view.append("5")
        // The fifth digit is dropped; codes is unchanged as well, as the final assert shows.
        assertEquals("1234", view.text.toString())
        // the screen clears the input after a wrong code; the next 4 digits fire again
        view.setText(null as CharSequence?)
        // Setting four digits directly fires the listener too, not only typing them one at a time.
        view.setText("5678")
        assertEquals(listOf("1234", "5678"), codes)
    }
}
