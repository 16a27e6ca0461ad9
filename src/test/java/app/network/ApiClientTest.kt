package app.network

import app.api.UserApi
import backend.BackendServer
import kotlinx.coroutines.runBlocking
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
        assertNotNull(BackendServer.lastCode("13800000001"))
        val visitor = api.visitorLogin("cid-1", "30.5", "114.3")
        assertEquals(200, visitor.code)
        assertNotNull(visitor.data?.appUser?.id)
    }
}
