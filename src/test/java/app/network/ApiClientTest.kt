/*
 * Robolectric tests that calls made through ApiClient reach a BackendServer on this machine and
 * come back. The class setup sets HOST_PROPERTY and starts the server on port 19002 once for all
 * tests, and the teardown stops it. runBlocking lets each test call UserApi's methods directly and
 * wait for their replies.
 */
package app.network

import app.api.UserApi
import backend.BackendServer
import com.norsarel.libnetwork.model.LoginBean
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    companion object {
        private var server: BackendServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Set before the server starts and before any test builds an api from
            // ApiClient.instance.
            System.setProperty(HOST_PROPERTY, "127.0.0.1")
            server = BackendServer.start(19002)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }

    /** A call made through ApiClient reaches the backend stand-in on this machine and comes back. */
    @Test
    fun callReachesTheBackendAndComesBack() = runBlocking {
        val api = ApiClient.instance.create(UserApi::class.java)
        val reply = api.getPhoneCode("13800000001", "1")
        assertEquals(200, reply.code)
        // lastCode shows that the server recorded a code for that number, so the request really
        // arrived and a 200 alone is not taken as proof.
        assertNotNull(BackendServer.lastCode("13800000001"))
        val visitor = api.visitorLogin("cid-1", "30.5", "114.3")
        assertEquals(200, visitor.code)
        assertNotNull(visitor.data?.appUser?.id)
    }

    /** A reply with a code other than 200 reaches onError as the app's ApiException with the server's message. */
    @Test
    fun non200CodeBecomesApiExceptionMessage() = runBlocking {
        val api = ApiClient.instance.create(UserApi::class.java)
        var error: ApiException? = null
        var exceptionOnResponse: Throwable? = null
        toApiActionExecute<LoginBean> {
            // The empty code field makes the server reply with a code other than 200 and a
            // message.
            request = { api.register("{\"phone\":\"13800000002\",\"code\":\"\"}".toRequestBody("application/json".toMediaType())) }
            onError = { error = it }
            onResponse = { exceptionOnResponse = it.exception }
        }
        assertEquals("请输入验证码", error?.msg)
        // The same exception must reach onError and the response's exception field.
        assertEquals(error, exceptionOnResponse)
    }
}
