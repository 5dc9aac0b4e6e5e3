package com.belrono.features.stores

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists
import com.belrono.feature.stores.Store
import com.belrono.feature.stores.initStoresNetworkApi
import com.belrono.features.stores.example.ExampleStrings
import com.belrono.features.stores.internal.StoresFeatureApiImpl
import com.belrono.kmp.uicontroller.UiController
import com.belrono.network.httpclient.HttpClientProvider
import com.belrono.network.httpclient.KtorConfig
import com.belrono.sdkutilities.Logger
import com.belrono.storesserver.startStoresServer
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getError
import java.nio.file.Files
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async

/**
 * The server compares the Authorization header with this value; runFlow sends it unless a test
 * passes another token, and any other token gets 401.
 */
private const val TOKEN = "test-token"
/**
 * One limit serves both each text wait and the wait for the flow to end, because loading and the
 * flow run off the test thread.
 */
private const val WAIT_MILLIS = 20_000L

@OptIn(ExperimentalTestApi::class, ExperimentalCoroutinesApi::class)
class StoreSelectionFlowTest {
    private val storesFile = Files.createTempFile("stores", ".json")
    /**
     * Port 0 lets the system pick a free port. This is a var because
     * aNetworkErrorOffersTryAgainAndCancel replaces the server.
     */
    private var server = startStoresServer(0, storesFile, TOKEN)
    /**
     * The port is read once so a restarted server can bind the same port, which the client's fixed
     * address points to.
     */
    private val port = server.address.port
    /**
     * Monitoring callbacks in call order; tests compare the whole list, so an extra or missing
     * callback fails them.
     */
    private val events = mutableListOf<String>()
    private val loggedErrors = mutableListOf<String>()

    private val monitoringEvents = object : MonitoringEvents {
        override fun onStoresBackClicked() { events += "back" }
        override fun onRefreshClicked() { events += "refresh" }
        override fun onStoresNeedHelpClicked() { events += "help" }
    }

    // The refresh icon has no content description: it is the one button with neither text nor one.
    private val refreshButton = SemanticsMatcher("refresh button") {
        it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
            it.config.getOrNull(SemanticsProperties.Text) == null
    }

    /**
     * This stops whichever server is held at the end, including one a test started again.
     */
    @AfterTest
    fun stopServer() = server.stop(0)

    /**
     * Values are pasted into JSON without escaping, so fixture fields must hold no quote or
     * backslash. For example, no stores gives "[]", and two stores give "[{...},{...}]".
     */
    private fun writeStores(vararg stores: Store) = Files.writeString(
        storesFile,
        stores.joinToString(",", "[", "]") { """{"id":"${it.id}","name":"${it.name}","address":"${it.address}"}""" },
    )

    /**
     * Runs selectStoreFlow as initStoresFeature joins it, with the test's composition as the UI,
     * then [steps] on the screen; returns the flow's result once the UI is hidden again.
     */
    private fun runFlow(
        token: String = TOKEN,
        steps: ComposeUiTest.() -> Unit,
    ): Result<Store, StoreSelectionFailure> {
        // This is lateinit because it is set inside the runComposeUiTest block and read after that
        // block returns.
        lateinit var flow: Deferred<Result<Store, StoreSelectionFailure>>
        runComposeUiTest {
            val shown = mutableStateOf<(@Composable () -> Unit)?>(null)
            // This controller only swaps the state below, so the feature's screens render in the
            // test's composition instead of a window.
            val uiController = object : UiController {
                override fun showUi(content: @Composable () -> Unit) { shown.value = content }
                override fun hideUi() { shown.value = null }
            }
            setContent { shown.value?.invoke() }
            // This logger feeds loggedErrors, which aRefusedTokenEndsTheFlowAndIsLogged counts.
            initStoresFeature(KtorConfig(), null, false, object : Logger {
                override fun error(message: String) { loggedErrors += message }
            }, ExampleStrings)
            val httpClient = HttpClientProvider(KtorConfig("127.0.0.1:$port", token), "test").provide("unused")
            val api = StoresFeatureApiImpl(uiController, initStoresNetworkApi(httpClient), ExampleStrings)
            // The flow runs on Dispatchers.Default so that steps can drive the UI from the test
            // thread while it waits.
            flow = CoroutineScope(Dispatchers.Default).async { api.selectStoreFlow(monitoringEvents) }
            steps()
            // A flow that the steps never end fails here after WAIT_MILLIS; empty steps rely on
            // the flow ending by itself.
            waitUntil(timeoutMillis = WAIT_MILLIS) { flow.isCompleted }
            assertNull(shown.value, "the UI is hidden when the flow ends")
        }
        // waitUntil has confirmed completion, so getCompleted returns the result, or rethrows if
        // the flow threw.
        return flow.getCompleted()
    }

    /**
     * This needs exactly one node with the text, so a text shown twice also times out.
     */
    private fun ComposeUiTest.waitFor(text: String) =
        waitUntilExactlyOneExists(hasText(text), timeoutMillis = WAIT_MILLIS)

    /**
     * Only the bakery's address contains "Main Square", which the search test's lower-case query
     * "main square" is expected to match.
     */
    private val harbour = Store("s1", "Harbour Cafe", "12 Quay Street")
    private val bakery = Store("s2", "Market Bakery", "3 Main Square")

    @Test
    fun pickingAStoreAndPressingNextReturnsIt() {
        writeStores(harbour, bakery)
        val result = runFlow {
            waitFor("Market Bakery")
            onNodeWithText("Next").assertIsNotEnabled()
            onNodeWithText("Market Bakery").performClick()
            onNodeWithText("Next").assertIsEnabled().performClick()
        }
        assertEquals(Ok(bakery), result)
    }

    @Test
    fun searchFiltersTheListAndKeepsAHiddenSelection() {
        writeStores(harbour, bakery)
        val result = runFlow {
            waitFor("Harbour Cafe")
            onNodeWithText("Harbour Cafe").performClick()
            // The search field is the only node that accepts text.
            onNode(hasSetTextAction()).performTextReplacement("main square")
            waitFor("Market Bakery")
            onNodeWithText("Harbour Cafe").assertDoesNotExist()
            onNodeWithText("Next").assertIsNotEnabled()

            onNode(hasSetTextAction()).performTextReplacement("nothing like it")
            // A search with no match shows its own message and no help link; help appears only for
            // an empty account.
            waitFor("No store matches your search.")
            onNodeWithText("Need help?").assertDoesNotExist()

            onNode(hasSetTextAction()).performTextReplacement("")
            waitFor("Harbour Cafe")
            onNodeWithText("Next").assertIsEnabled().performClick()
        }
        assertEquals(Ok(harbour), result)
    }

    @Test
    fun refreshLoadsTheChangedList() {
        writeStores(harbour)
        val result = runFlow {
            waitFor("Harbour Cafe")
            // The server reads the file on every request, so the next load returns only the
            // bakery.
            writeStores(bakery)
            onNode(refreshButton).performClick()
            waitFor("Market Bakery")
            onNodeWithText("Harbour Cafe").assertDoesNotExist()
            onNodeWithContentDescription("Back").performClick()
        }
        assertEquals(Err(StoreSelectionFailure.UserBackedOnStoresList), result)
        assertEquals(listOf("refresh", "back"), events)
    }

    @Test
    fun anEmptyAccountOffersHelpAndReturnsToTheList() {
        // Writes "[]", an account with no stores.
        writeStores()
        val result = runFlow {
            waitFor("This account has no stores yet.")
            onNodeWithText("Need help?").performClick()
            waitFor("Contact support")
            onNodeWithContentDescription("Chat").assertExists()
            onNodeWithContentDescription("https://", substring = true).assertExists()
            onNodeWithContentDescription("Back").performClick()
            waitFor("Need help?")
            // The first Back leaves the help screen without ending the flow or calling
            // onStoresBackClicked, so only this second Back is recorded.
            onNodeWithContentDescription("Back").performClick()
        }
        assertEquals(Err(StoreSelectionFailure.UserBackedOnStoresList), result)
        assertEquals(listOf("help", "back"), events)
    }

    @Test
    fun aNetworkErrorOffersTryAgainAndCancel() {
        writeStores(harbour)
        // The server is stopped before the flow starts, so the first load fails.
        server.stop(0)
        val result = runFlow {
            waitFor("Try again")
            // The server is started again on the same port, since the client's address was fixed
            // when the flow began.
            server = startStoresServer(port, storesFile, TOKEN)
            onNodeWithText("Try again").performClick()
            waitFor("Harbour Cafe")
            server.stop(0)
            onNode(refreshButton).performClick()
            waitFor("Cancel")
            onNodeWithText("Cancel").performClick()
        }
        assertEquals(Err(StoreSelectionFailure.UserCanceledAfterNetworkError), result)
        // Both the Try again button and the refresh icon report onRefreshClicked.
        assertEquals(listOf("refresh", "refresh"), events)
    }

    @Test
    fun aRefusedTokenEndsTheFlowAndIsLogged() {
        writeStores(harbour)
        // Empty steps are enough, because a refused token ends the flow without any input. Exactly
        // one error must be logged.
        assertEquals(Err(StoreSelectionFailure.AuthRequired), runFlow(token = "wrong") {})
        assertEquals(1, loggedErrors.size)
    }

    @Test
    fun anUnexpectedReplyEndsTheFlowWithItsMessage() {
        // With the file gone the server answers 500. The next write is cut short and lacks fields,
        // so it cannot be parsed.
        Files.delete(storesFile)
        assertUnexpectedFailure("500", runFlow {})
        Files.writeString(storesFile, """[{"id":"s1"}""")
        assertUnexpectedFailure("Unreadable", runFlow {})
    }

    private fun assertUnexpectedFailure(message: String, result: Result<Store, StoreSelectionFailure>) {
        // Any other failure type gives null here, and the check below then fails and prints the
        // result.
        val failure = result.getError() as? StoreSelectionFailure.UnexpectedServerCommunicationError
        assertTrue(failure?.debugErrorMessage.orEmpty().contains(message), "$result")
    }
}
