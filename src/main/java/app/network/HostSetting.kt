@file:JvmName("HostSetting")

package app.network

/**
 * Java system property naming the host that takes the place of the fixed 203.0.113.x addresses,
 * e.g. "127.0.0.1". While it is unset every address stays as written.
 */
const val HOST_PROPERTY = "tbm.host"

private val fixedHost = Regex("^([A-Za-z][A-Za-z0-9+.-]*://)203\\.0\\.113\\.\\d+(?=[:/?#]|$)")

/**
 * Replaces the 203.0.113.x host of url with the tbm.host property, keeping scheme, port and path:
 * "http://203.0.113.10:19002/" gives "http://127.0.0.1:19002/". Any other url, and every url while
 * the property is unset, comes back unchanged.
 */
fun hostUrl(url: String): String {
    val host = System.getProperty(HOST_PROPERTY)
    if (host.isNullOrEmpty()) return url
    return fixedHost.replace(url) { it.groupValues[1] + host }
}
