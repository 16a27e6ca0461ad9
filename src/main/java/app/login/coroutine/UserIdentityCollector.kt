package app.login.coroutine

import app.network.ApiException

// Errors of the identity request are ignored.
suspend fun userIdentityCollector(error: ApiException) {
}
