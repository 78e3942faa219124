/*
 * An SSLSocketFactory that builds a TLS context on the platform's default X509 trust manager and
 * limits each socket it creates to TLSv1.1 and TLSv1.2. Construction runs initSslSocketFactory,
 * which also sets `trustManager`. Each createSocket overload delegates and then passes the result
 * through enableTls.
 */
package app.data.network

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class Tls12SocketFactory: SSLSocketFactory() {

    /**
     * Built during construction. initSslSocketFactory also assigns the lateinit `trustManager`
     * here, so reading it afterwards does not throw.
     */
    private val delegate = initSslSocketFactory()
    lateinit var trustManager: X509TrustManager


    private fun initSslSocketFactory(): SSLSocketFactory {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificate
        // authorities.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers

        // Throws IllegalStateException unless exactly one manager is returned and it is an
        // X509TrustManager.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {"Unexpected default trust managers:" + Arrays.toString(trustManagers)
        }

        trustManager = trustManagers[0] as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        return sslContext.socketFactory
    }


    override fun getDefaultCipherSuites()        = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites()      = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean)= enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int)= enableTls(delegate.createSocket(host, port))
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int)
                                                 = enableTls(delegate.createSocket(host, port, localHost, localPort))
    override fun createSocket(host: InetAddress, port: Int)= enableTls(delegate.createSocket(host, port))
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int)
                                                 = enableTls(delegate.createSocket(address, port, localAddress, localPort))


    override fun createSocket(): Socket? = enableTls(delegate.createSocket())

    /**
     * Null sockets and sockets that are not SSLSocket pass through unchanged. For the rest,
     * protocols other than the two listed are disabled, and the setter throws if a listed protocol
     * is unsupported.
     */
    private fun enableTls(socket: Socket?): Socket? {
        if (socket != null && (socket is SSLSocket)) {
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }
}
