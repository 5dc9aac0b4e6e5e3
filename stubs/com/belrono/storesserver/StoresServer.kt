// Stand-in for the stores server, which cannot be had: the JDK's own HTTP server on this machine,
// serving GET /stores from a JSON file that is read again on each request.
package com.belrono.storesserver

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * Answers 401 when the request lacks "Bearer [token]", 500 when [storesFile] is missing, else the
 * file's content. Port 0 takes a free port.
 */
fun startStoresServer(port: Int, storesFile: Path, token: String): HttpServer =
    HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/stores") { exchange ->
            val (status, body) = when {
                exchange.requestHeaders.getFirst("Authorization") != "Bearer $token" -> 401 to "Unauthorized"
                !Files.exists(storesFile) -> 500 to "No stores file at $storesFile"
                else -> 200 to Files.readString(storesFile)
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", if (status == 200) "application/json" else "text/plain")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

/** Arguments: port, stores file, token. */
fun main(args: Array<String>) {
    val server = startStoresServer(args[0].toInt(), Paths.get(args[1]), args[2])
    println("Stores server on 127.0.0.1:${server.address.port}, serving ${args[1]}")
}
