// Stand-in for the maker's HTTP client library, which cannot be had: a Ktor client (CIO engine)
// set up from KtorConfig, with only what the stores feature calls.
package com.belrono.network.httpclient

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.HttpHeaders

/**
 * @param serverAddress host:port of a server on this machine that, when set, takes the place of
 * the environment's host, over plain HTTP.
 * @param token sent as a bearer Authorization header when set.
 */
data class KtorConfig(
    val serverAddress: String? = null,
    val token: String? = null,
)

class HttpClientProvider(
    private val ktorConfig: KtorConfig,
    private val userAgent: String?,
) {
    /** A client whose requests go to https://[baseUrl]/, or to the configured server address. */
    fun provide(baseUrl: String): HttpClient = HttpClient(CIO) {
        defaultRequest {
            url(ktorConfig.serverAddress?.let { "http://$it/" } ?: "https://$baseUrl/")
            userAgent?.let { headers.append(HttpHeaders.UserAgent, it) }
            ktorConfig.token?.let { headers.append(HttpHeaders.Authorization, "Bearer $it") }
        }
    }
}
