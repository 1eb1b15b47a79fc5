/*
 * Tests two helpers of common. DownloadService is created through Robolectric, and its non-public
 * onHandleIntent is called by reflection with a url and an optional name. The shadow download
 * manager is then searched for the enqueued request, and its uri and destination are checked.
 * PhotoCompression.compressAsync runs on an unconfined scope against generated PNG files. The
 * compress helper waits for the job while idling the main looper and returns the path passed to
 * the callback.
 */
package com.lorledor.common

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.lorledor.common.clip.PhotoCompression
import com.lorledor.common.download.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class CommonDownloadAndPhotoTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** S4: the upgrade's download service hands the apk url to the download manager. */
    @Test
    fun downloadServiceEnqueuesTheUpdate() {
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        // onHandleIntent is not public, so it is reached by reflection and called directly, with
        // no intent delivered to a started service.
        val method = DownloadService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java)
        method.isAccessible = true
        method.invoke(service, Intent().putExtra("url", "http://127.0.0.1/app/signal-2.apk").putExtra("name", "signal.apk"))

        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // The request's id is not known, so ids 0 to 3 are tried and the first that holds a
        // request is used; firstNotNullOf throws if none does.
        val request = shadowOf((0L..3L).firstNotNullOf { manager.getRequest(it) })
        assertEquals("http://127.0.0.1/app/signal-2.apk", request.uri.toString())
        // Only the file name at the end of the destination is asserted.
        assertTrue(request.destination.toString().endsWith("signal.apk"))
    }

    /** Without a name the file takes the url's last segment (a null name used to crash). */
    @Test
    fun downloadWithoutNameUsesTheUrlsFileName() {
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        val method = DownloadService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java)
        method.isAccessible = true
        method.invoke(service, Intent().putExtra("url", "http://127.0.0.1/app/signal-3.apk"))

        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertTrue(shadowOf((0L..3L).firstNotNullOf { manager.getRequest(it) }).destination.toString().endsWith("signal-3.apk"))
    }

    private fun photo(size: Int): File {
        val file = File(context.cacheDir, "photo$size.png")
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // Seeding with the size gives the same noisy pixels on every run. Noise barely compresses,
        // so 300 by 300 pixels at 3 colour bytes each (about 270,000 bytes) stays far above a 20
        // KB limit as a PNG.
        val random = Random(size)
        for (x in 0 until size) for (y in 0 until size) bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun compress(path: String?, maxSize: Long): String? {
        var result: String? = null
        // When compressAsync starts no job it returns null, and the helper returns null too.
        // Dispatchers.Unconfined starts the coroutine on the calling thread.
        val job = PhotoCompression.compressAsync(CoroutineScope(Dispatchers.Unconfined), path, maxSize) { result = it }
            ?: return null
        // The result comes back on the main looper, so it is idled until the job ends.
        val end = System.currentTimeMillis() + 20_000
        // The main looper is idled until the job completes or 20 seconds pass.
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // One more idle delivers a result posted just as the job ended.
        ShadowLooper.idleMainLooper()
        return result
    }

    /** C2: a photo over the size limit is re-encoded into compress/; one within it passes through. */
    @Test
    fun photosOverTheLimitAreCompressed() {
        val big = photo(300)
        // A 20 KB limit forces the 300-pixel photo to be re-encoded; the new file lies under
        // compress/ and is not empty or larger than the original.
        val compressed = compress(big.path, 20 * 1024L)!!
        assertNotEquals(big.path, compressed)
        assertTrue(compressed.contains("/compress/"))
        assertTrue(File(compressed).length() in 1..big.length())

        val small = photo(20)
        // A 20 by 20 photo holds at most 1,200 colour bytes, well under the 1,024,000-byte limit,
        // so its own path comes back unchanged.
        assertEquals(small.path, compress(small.path, 1024 * 1000L))
    }

    @Test
    fun missingOrEmptyPhotoStartsNothing() {
        // A null path and a zero-byte file both start no job.
        assertNull(PhotoCompression.compressAsync(CoroutineScope(Dispatchers.Unconfined), null) {})
        val empty = File(context.cacheDir, "empty.png").apply { writeBytes(ByteArray(0)) }
        assertNull(PhotoCompression.compressAsync(CoroutineScope(Dispatchers.Unconfined), empty.path) {})
    }
}
