package network.error

import java.io.IOException

/**
 * Extends IOException but never passes msg to super, so message stays null. Read msg instead.
 */
data class ApiException(
    var msg: String,
    ) : IOException() {

}
