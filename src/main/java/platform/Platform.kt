package platform

/**
 * Address handling for the app's web view.
 */
object Platform {
    /**
     * An address without a scheme (e.g. "weather.example/web/page.html") is read as http; an
     * address with a scheme comes back unchanged.
     */
    @JvmStatic
    fun resolve(url: String): String {
        if (url.isEmpty() || url.contains("://")) return url
        return "http://" + url.trimStart('/')
    }
}
