// Example: does the calling app's part and no more. It starts the store selection flow against the
// stores server that KtorConfig names, prints the result and exits.
package com.belrono.features.stores.example

import androidx.compose.runtime.Composable
import com.belrono.features.stores.MonitoringEvents
import com.belrono.features.stores.StringsProvider
import com.belrono.features.stores.initStoresFeature
import com.belrono.network.httpclient.KtorConfig
import com.belrono.sdkutilities.Logger
import kotlinx.coroutines.runBlocking
import kotlin.system.exitProcess

/**
 * Every text the flow can show is fixed English here; the feature reads each getter during
 * composition and has no fallback text of its own.
 */
object ExampleStrings : StringsProvider {
    override val stores_empty_app_bar_title: String @Composable get() = "Stores"
    override val stores_empty_subtitle: String @Composable get() = "This account has no stores yet."
    override val stores_empty_title: String @Composable get() = "No stores found"
    override val stores_empty_with_query_subtitle: String @Composable get() = "No store matches your search."
    override val stores_search_title: String @Composable get() = "Search stores"
    override val stores_select_title: String @Composable get() = "Select a store"
    override val need_help_title: String @Composable get() = "Need help?"
    override val next_title: String @Composable get() = "Next"
    override val help_title: String @Composable get() = "Help"
    override val help_account_match_title: String @Composable get() = "Signed in with the right account?"
    override val help_account_match_subtitle: String @Composable get() =
        "Stores show only for the account that owns them."
    override val help_account_which_title: String @Composable get() = "Which account owns my stores?"
    override val help_account_which_subtitle: String @Composable get() =
        "The one that registered them; sign in with it to see them here."
    override val help_account_support_title: String @Composable get() = "Contact support"
    override val help_account_support_subtitle: String @Composable get() = "Scan the code to reach the help centre."
    override val error_screen_network_error: String @Composable get() = "No connection"
    override val error_screen_network_error_message: String @Composable get() =
        "The stores could not be loaded. Check the connection and try again."
    override val error_screen_network_error_try_again: String @Composable get() = "Try again"
    override val error_screen_network_error_cancel: String @Composable get() = "Cancel"
}

/**
 * Prints each monitoring callback as it happens; selectStoreFlow also accepts null when no events
 * are wanted.
 */
private object PrintingMonitoringEvents : MonitoringEvents {
    override fun onStoresBackClicked() = println("Event: stores back clicked")
    override fun onRefreshClicked() = println("Event: refresh clicked")
    override fun onStoresNeedHelpClicked() = println("Event: need help clicked")
}

/**
 * Errors go to standard error, so they stay apart from the result printed on standard output.
 */
private object StandardErrorLogger : Logger {
    override fun error(message: String) = System.err.println("Error: $message")
}

/** Arguments, else the environment: the stores server's host:port, then the token. */
fun main(args: Array<String>) {
    // With neither an argument nor the variable set, getenv returns null, and that null is what
    // KtorConfig receives.
    val ktorConfig = KtorConfig(
        serverAddress = args.getOrNull(0) ?: System.getenv("STORES_SERVER"),
        token = args.getOrNull(1) ?: System.getenv("STORES_TOKEN"),
    )
    // isProductionEnv false selects the non-production host name.
    val storesFeature = initStoresFeature(
        ktorConfig = ktorConfig,
        userAgent = "StoresExample/1.0",
        isProductionEnv = false,
        logger = StandardErrorLogger,
        strings = ExampleStrings,
    )
    // runBlocking keeps main waiting until the user ends the flow through the screen.
    val result = runBlocking { storesFeature.selectStoreFlow(PrintingMonitoringEvents) }
    println("Result: $result")
    // Exits with status 0 for every outcome, failures included, and stops the process even if
    // other threads are still running.
    exitProcess(0)
}
