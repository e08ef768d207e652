/*
 * Runs the cellular pre-check under Robolectric against a shadowed connectivity manager. One
 * shared state is stepped through four outcomes in order: wifi only, airplane mode with a cellular
 * network, a cellular check that gets no answer, and one that is answered. Each refusal is read
 * from the reason in the s exception, and after each refusal the test expects no network bound to
 * the process. The steps depend on their order, since each keeps the networks and settings that
 * the one before left.
 */
package com.pelleza.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.provider.Settings
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class l1Test {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(ConnectivityManager::class.java)
    /**
     * The two networks get distinct ids so that the bound network can be told apart and compared
     * with cellular.
     */
    private val wifi = ShadowNetwork.newInstance(6)
    private val cellular = ShadowNetwork.newInstance(7)

    /**
     * Registers a connected network and gives it the transport plus internet capabilities, so that
     * n7's request is satisfied by the cellular network but not by wifi.
     */
    private fun addNetwork(network: Network, type: Int, transport: Int) {
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        shadowOf(manager).addNetwork(network, info)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        // A NetworkRequest built as in n7 also carries the builder's default capabilities, so
        // without these, canBeSatisfiedBy in r7 would reject the network.
        for (capability in intArrayOf(
            NetworkCapabilities.NET_CAPABILITY_INTERNET,
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
            NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED,
        )) {
            shadowOf(capabilities).addCapability(capability)
        }
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
    }

    // Wired as a caller wires it: the real radio manager and checker, asking the given URL.
    private fun check(url: String) = l1(r7(context), n7(), oc(url), j1(oc(url))).a()

    /**
     * Returns the y2 reason from the s exception that the check must throw; if no s exception is
     * thrown, the test fails.
     */
    private fun refusal(url: String = "http://127.0.0.1:9/") = assertThrows(s::class.java) { check(url) }.a

    @Test
    fun preCheckOutcomes() {
        // Only a wifi network with internet: no cellular radio.
        shadowOf(manager).clearAllNetworks()
        addNetwork(wifi, ConnectivityManager.TYPE_WIFI, NetworkCapabilities.TRANSPORT_WIFI)
        // With only wifi present, no network satisfies the cellular request.
        assertEquals(y2.PRE_CHECK_NO_CELLULAR_RADIO, refusal())
        assertNull(manager.boundNetworkForProcess)

        // Airplane mode is refused before any network is bound.
        addNetwork(cellular, ConnectivityManager.TYPE_MOBILE, NetworkCapabilities.TRANSPORT_CELLULAR)
        // Turns airplane mode on through the global setting that r7.a() reads, where any non-zero
        // value counts as on.
        Settings.Global.putInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        assertEquals(y2.PRE_CHECK_AIRPLANE_MODE_ENABLED, refusal())
        assertNull(manager.boundNetworkForProcess)
        // Resets the setting to 0 so that the later steps get past the airplane check.
        Settings.Global.putInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)

        // A cellular network whose check gets no answer: the binding is undone.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // Binding port 0 and closing the socket yields a loopback port with no listener, so the
        // connection is refused, j1 catches the IOException and returns false.
        assertEquals(y2.PRE_CHECK_NO_CELLULAR_CONNECTION, refusal("http://127.0.0.1:$closed/"))
        // The cellular binding made for the check is expected to be undone again.
        assertNull(manager.boundNetworkForProcess)

        // A cellular network whose check gets an answer: both timeouts set and the process stays bound.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler answers 204 with no body (length -1), so getResponseCode returns 204, which
        // differs from -1 and is accepted by j1.
        server.createContext("/") { exchange -> exchange.sendResponseHeaders(204, -1); exchange.close() }
        server.start()
        try {
            val connections = check("http://127.0.0.1:${server.address.port}/")
            // Each c3 uses c for both its connect and read timeouts, in milliseconds, so both
            // connections are expected to carry 10000.
            assertEquals(10000, connections.a.c)
            assertEquals(10000, connections.b.c)
            // After a successful check, the process stays bound to the cellular network.
            assertEquals(cellular, manager.boundNetworkForProcess)
        } finally {
            // Runs even when an assertion fails; stop(0) shuts the server down without a delay.
            server.stop(0)
        }
    }
}
