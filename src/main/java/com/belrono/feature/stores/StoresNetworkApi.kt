package com.belrono.feature.stores

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A store of the account, as the server lists it; the flow's result.
 */
data class Store(
    val id: String,
    val name: String,
    val address: String,
)

/**
 * Why the stores could not be loaded.
 */
sealed interface StoresError {
    /** The server could not be reached. */
    data object NoConnection : StoresError

    /** The server refused the request's authentication (401). */
    data object Unauthorized : StoresError

    /** Any other failed or unreadable reply. */
    data class Unexpected(val message: String) : StoresError
}

/**
 * The three expected failures come back as Err values rather than thrown exceptions.
 */
interface StoresNetworkApi {
    /**
     * Loads the stores of the account that the HTTP client is authenticated for.
     */
    suspend fun getStores(): Result<List<Store>, StoresError>
}

/**
 * The stores network API on [httpClient], whose base URL points at the stores server.
 */
fun initStoresNetworkApi(httpClient: HttpClient): StoresNetworkApi = KtorStoresNetworkApi(httpClient)

private class KtorStoresNetworkApi(private val httpClient: HttpClient) : StoresNetworkApi {

    // Only IOException and UnresolvedAddressException count as no connection; any other exception
    // from get reaches the caller.
    override suspend fun getStores(): Result<List<Store>, StoresError> {
        val response = try {
            httpClient.get(STORES_PATH)
        } catch (e: IOException) {
            return Err(StoresError.NoConnection)
        } catch (e: UnresolvedAddressException) {
            return Err(StoresError.NoConnection)
        }
        // The body is read before the status is checked, so an error reply's text ends up in the
        // Unexpected message.
        val body = response.bodyAsText()
        return when {
            // 401 is tested before isSuccess, so it maps to Unauthorized rather than Unexpected.
            response.status == HttpStatusCode.Unauthorized -> Err(StoresError.Unauthorized)
            !response.status.isSuccess() -> Err(StoresError.Unexpected("HTTP ${response.status}: $body"))
            else -> try {
                // The reply must be a JSON array of objects; an empty array gives Ok with an empty
                // list.
                Ok(Json.parseToJsonElement(body).jsonArray.map { it.jsonObject.toStore() })
            } catch (e: IllegalArgumentException) {
                Err(StoresError.Unexpected("Unreadable stores reply: ${e.message}"))
            }
        }
    }

    // Malformed JSON and a missing field both fail with IllegalArgumentException.
    private fun JsonObject.toStore() = Store(id = field("id"), name = field("name"), address = field("address"))

    // A missing field fails the require; a number or boolean comes through as its text.
    private fun JsonObject.field(name: String) = requireNotNull(this[name]) { "no $name" }.jsonPrimitive.content

    private companion object {
        /**
         * Relative, so it is resolved against the HTTP client's base URL.
         */
        const val STORES_PATH = "stores"
    }
}
