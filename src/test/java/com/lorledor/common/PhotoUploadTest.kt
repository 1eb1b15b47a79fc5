/*
 * Checks photo uploading against a BackendServer that each test instance starts for itself. The
 * init block logs a phone number in on that server and installs the resulting login service.
 * @After stops the server and removes that service from ApiUtils, so the next instance starts
 * fresh. One test hands PhotoUploader a local path, polls its uploadNames map until the path maps
 * to an http url, then publishes. The other calls PsnModel.upload directly with one good PNG and
 * one empty file and expects a ServicesException.
 */
package com.lorledor.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.garvenix.feature.network.ServicesException
import com.lorledor.app_service.AppMockExport
import com.lorledor.common.model.PsnModel
import com.lorledor.common.viewmodel.PhotoUploader
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.login.useLoginService
import com.lorledor.login_service.ILoginService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class PhotoUploadTest {

    /**
     * A concrete subclass, so the test can create a PsnViewModel over PsnModel; it adds nothing of
     * its own.
     */
    class UploadViewModel : PsnViewModel<PsnModel>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Declared above the init block, so Kotlin has already started the server when init logs in on
     * it.
     */
    private val server = BackendServer.start()

    /** ApiUtils keeps the first service it made; this session's service is made afresh and dropped after. */
    private fun dropLoginService() {
        /**
         * Reflection is needed because both getInstance and mApiMap are private; removing the
         * ILoginService key means a later test instance is not handed the service made for this
         * one.
         */
        val utils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        (ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(utils) as MutableMap<*, *>)
            .remove(ILoginService::class.java)
    }

    init {
        // The second element of the pair returned by server.store.login for this phone number
        // becomes the login service for the whole test.
        useLoginService(server.store.login("13800000021").second)
    }

    @After
    fun stop() {
        // The server is stopped first and the registered service dropped after, so nothing made
        // for this test stays behind.
        server.stop()
        dropLoginService()
    }

    private fun photo(): File {
        val file = File(context.cacheDir, "upload.png")
        // A 40x40 bitmap filled with red, written as PNG, gives a real, non-empty image file; for
        // a lossless format such as PNG the quality value of 100 has no effect.
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** C2: an added photo is compressed and uploaded at once; publish hands back the server's url. */
    @Test
    fun addedPhotoIsUploadedAndPublished() {
        val viewModel = UploadViewModel().apply { initModel() }
        val uploader = PhotoUploader(viewModel)
        val local = photo().path
        uploader.uploadWhenAdded(local)

        val end = System.currentTimeMillis() + 20_000
        // Until the upload finishes, the entry is missing or not yet an http url. Each pass idles
        // the main looper so callbacks posted there can run, then sleeps 10 ms, and it gives up
        // after 20 seconds.
        while (uploader.uploadNames[local]?.startsWith("http") != true && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // If the deadline passed with no entry, the !! throws; if the entry is not an http url,
        // the next assertion fails.
        val url = uploader.uploadNames[local]!!
        assertTrue(url.startsWith(server.url + "files/"))

        // The uploaded name is passed through as it is; nothing is sent again.
        val published = runBlocking { uploader.publish("PHOTO") { 0 } }
        assertEquals(listOf(url), published)
    }

    /** A file the server could not take fails the whole batch with code 100. */
    @Test
    fun failedFileFailsTheUpload() {
        // The pairs are upload name to local path. The valid PNG comes first and the zero-byte
        // file second, so the failure cannot come from the first item alone.
        val empty = File(context.cacheDir, "empty.jpg").apply { writeBytes(ByteArray(0)) }
        val good = photo()
        try {
            runBlocking { PsnModel().upload("PHOTO", listOf("0.jpg" to good.path, "1.jpg" to empty.path)) }
            // Reached only if upload returned normally, which turns that case into a test failure.
            fail("expected the upload to fail")
        } catch (e: ServicesException) {
            assertEquals(100, e.errorCode)
        }
    }
}
