package network.error

import java.io.IOException

/**
 * Extends IOException and passes msg to super, so message holds msg.
 */
data class ApiException(
    var msg: String,
    ) : IOException(msg) {

}
