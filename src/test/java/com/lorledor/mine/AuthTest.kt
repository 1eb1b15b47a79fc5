/*
 * Checks what each certification view model sends on submit and which toast it shows while a field
 * or photo is still missing, against a local BackendServer. Each test starts a fresh server with
 * one signed-in user. It writes photos into a temporary folder and drives a view model once its
 * bean has loaded. Then it reads the user's stored verify record and the uploaded file bytes back
 * from the server store.
 */
package com.lorledor.mine

import backend.BackendServer
import com.lorledor.community.Users
import com.lorledor.mine.MineTesting.created
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.toastAfter
import com.lorledor.mine.viewmodel.ArtificialIdAuthViewModel
import com.lorledor.mine.viewmodel.BaseAuthUIViewModel
import com.lorledor.mine.viewmodel.CarAuthViewModel
import com.lorledor.mine.viewmodel.EduAuthViewModel
import com.lorledor.mine.viewmodel.JobAuthViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P12 rules: what each certification sends and the checks before it is sent (the pages: AuthPagesTest). */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    private lateinit var userId: String

    @Before
    fun start() {
        // A new server per test, so the user's verify map starts empty; stop() shuts it down after
        // each test.
        server = BackendServer.start()
        // add returns the new user's id and use signs that user in, so the view models' requests
        // act for it.
        userId = Users(server).run { add("auth", "13800000321").also { use("auth") } }
        MineTesting.services()
    }

    @After
    fun stop() = server.stop()

    private fun user() = server.store.users.getValue(userId)
    private fun photo(name: String, bytes: ByteArray) = tmp.newFile(name).apply { writeBytes(bytes) }.path
    /**
     * An uploaded URL ends in the store's file key: for a URL ending in "/abc" this returns the
     * bytes stored under files["abc"].
     */
    private fun stored(url: String) = server.store.files.getValue(url.substringAfterLast('/')).bytes
    /**
     * Creates the view model and waits until beanLiveData holds a value, so submit runs against
     * loaded data rather than racing the load.
     */
    private fun <T : BaseAuthUIViewModel<*>> T.loaded() = created().also { idleUntil { it.beanLiveData.value != null } }

    @Test
    fun aSubmittedEducationSendsEachCertificateUnderItsOwnField() {
        val edu = EduAuthViewModel().loaded()
        edu.setEducation(2)
        edu.inputItem2.set("浙江大学")
        edu.img1Url.set(photo("graduation.jpg", byteArrayOf(1, 2, 3)))
        edu.img2Url.set(photo("degree.jpg", byteArrayOf(4, 5)))
        assertEquals("提交成功", toastAfter { edu.submitClick() })
        // getValue fails the test if the submit wrote no EDU record.
        val record = user().verify.getValue("EDU")
        // the graduation certificate goes to img_url_graduate, the degree certificate to img_url_degree
        assertArrayEquals(byteArrayOf(1, 2, 3), stored(record["img_url_graduate"].asString))
        assertArrayEquals(byteArrayOf(4, 5), stored(record["img_url_degree"].asString))
        // The level set as the number 2 is stored as the string "2".
        assertEquals("2", record["education"].asString)
        assertEquals(2, record["status"].asInt)
    }

    @Test
    fun eachItemAsksForItsFieldsAndPhotosBeforeSubmitting() {
        val edu = EduAuthViewModel().loaded()
        // The checks run in order and a submit shows only the first one that fails: level, then
        // school, then photos.
        assertEquals("请选择学历", toastAfter { edu.submitClick() })
        edu.setEducation(2)
        assertEquals("请选择学校", toastAfter { edu.submitClick() })
        edu.inputItem2.set("浙江大学")
        assertEquals("请上传认证材料", toastAfter { edu.submitClick() })

        val job = JobAuthViewModel().loaded()
        job.inputItem1.set("阿里")
        // Here the company name is rejected as too short before any photo is asked for.
        assertEquals("公司名称太短了，请重新输入", toastAfter { job.submitClick() })

        val car = CarAuthViewModel().loaded()
        car.inputItem1.set("宝马")
        assertEquals("请上传认证材料", toastAfter { car.submitClick() })

        val id = ArtificialIdAuthViewModel().loaded()
        id.inputItem1.set("张三")
        id.inputItem2.set("12345")
        // A five-digit number fails the ID check; the 18-character one below, ending in X, passes
        // it.
        assertEquals("请输入正确的身份证号", toastAfter { id.submitClick() })
        id.inputItem2.set("11010519491231002X")
        id.img1Url.set(photo("front.jpg", byteArrayOf(7)))
        // With only the front photo set, the selfie is still asked for.
        assertEquals("请上传爱心手势自拍照", toastAfter { id.submitClick() })
        // None of the rejected submits wrote a verify record.
        assertTrue(user().verify.isEmpty())
    }
}
