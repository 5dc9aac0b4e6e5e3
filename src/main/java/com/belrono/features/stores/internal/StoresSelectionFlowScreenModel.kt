package com.belrono.features.stores.internal

import com.belrono.feature.stores.Store
import com.belrono.feature.stores.StoresError
import com.belrono.feature.stores.StoresNetworkApi
import com.belrono.features.stores.MonitoringEvents
import com.belrono.features.stores.StoreSelectionFailure
import com.belrono.features.stores.getLogger
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Drives the store selection flow: loads the stores, turns the user's actions on [uiState] into
 * new states, and ends with the result that [start] returns.
 */
internal class StoresSelectionFlowScreenModel(
    private val storesNetworkApi: StoresNetworkApi,
) {
    /**
     * Starts as Loading, so the spinner shows before the loop takes the first load request.
     */
    private val mutableUiState = MutableStateFlow<StoreSelectionUiState>(StoreSelectionUiState.Loading)
    val uiState: StateFlow<StoreSelectionUiState> = mutableUiState

    // Conflated, so refreshes asked for while a load runs give one more load, not a queue of them.
    private val loadRequests = Channel<Unit>(Channel.CONFLATED)
    /**
     * Completes only once. Later complete calls return false and are ignored, so the first back,
     * cancel, submit or load error decides the result.
     */
    private val result = CompletableDeferred<Result<Store, StoreSelectionFailure>>()
    private var monitoringEvents: MonitoringEvents? = null

    /**
     * Loads the stores and suspends until the user ends the flow.
     */
    suspend fun start(monitoringEvents: MonitoringEvents?): Result<Store, StoreSelectionFailure> {
        this.monitoringEvents = monitoringEvents
        // coroutineScope ties the loader to the caller, so cancelling start also cancels a load in
        // progress.
        return coroutineScope {
            // Loads run one at a time in this loop, so a refresh asked for during a load waits,
            // then reloads once.
            val loader = launch { for (request in loadRequests) load() }
            // The first load is queued rather than called directly, so it runs on the same loop as
            // refreshes.
            loadRequests.send(Unit)
            // The loader must be cancelled: its for loop would otherwise wait on the channel
            // forever, and coroutineScope would never return.
            result.await().also { loader.cancel() }
        }
    }

    private suspend fun load() {
        mutableUiState.value = StoreSelectionUiState.Loading
        // A successful load always resets the query and the selection.
        storesNetworkApi.getStores()
            .onSuccess { stores -> showStores(stores, query = "", selectedStoreId = null) }
            .onFailure { error ->
                getLogger().error("Loading stores failed: $error")
                when (error) {
                    StoresError.NoConnection -> mutableUiState.value = StoreSelectionUiState.NetworkError(
                        onRetry = ::refresh,
                        onCancel = { result.complete(Err(StoreSelectionFailure.UserCanceledAfterNetworkError)) },
                    )
                    // Unauthorized and Unexpected end the flow at once; only NoConnection offers a
                    // retry.
                    StoresError.Unauthorized -> result.complete(Err(StoreSelectionFailure.AuthRequired))
                    is StoresError.Unexpected ->
                        result.complete(Err(StoreSelectionFailure.UnexpectedServerCommunicationError(error.message)))
                }
            }
    }

    private fun refresh() {
        // Retry on the network error screen is also routed here, so it is reported as a refresh
        // click too.
        monitoringEvents?.onRefreshClicked()
        // trySend on a conflated channel never suspends, so this can run straight from a click
        // handler.
        loadRequests.trySend(Unit)
    }

    // The selection is kept while the query hides its store; the screen then disables Next.
    private fun showStores(stores: List<Store>, query: String, selectedStoreId: String?) {
        // Every callback captures the full unfiltered list, so a new query filters all stores
        // rather than the previous result, and storesEmptyInitially is always computed from the
        // full list.
        mutableUiState.value = StoreSelectionUiState.Content(
            searchInputFieldText = query,
            onQueryChanged = { showStores(stores, it, selectedStoreId) },
            stores = stores.filter { it.matches(query) }
                .map { StoreSelectionUiState.Content.Store(it.id, it.name, it.address) },
            selectedStoreId = selectedStoreId,
            onStoreSelected = { showStores(stores, query, it) },
            onSubmit = { stores.find { it.id == selectedStoreId }?.let { result.complete(Ok(it)) } },
            onBack = {
                monitoringEvents?.onStoresBackClicked()
                result.complete(Err(StoreSelectionFailure.UserBackedOnStoresList))
            },
            onRefresh = ::refresh,
            onNeedHelp = {
                monitoringEvents?.onStoresNeedHelpClicked()
                mutableUiState.value = StoreSelectionUiState.AccountHelp(
                    helpCenterUrl = HELP_CENTER_URL,
                    onBack = { showStores(stores, query, selectedStoreId) },
                )
            },
            storesEmptyInitially = stores.isEmpty(),
        )
    }

    /**
     * A case-insensitive substring match on name or address; the id is not searched. For example,
     * the query "north" matches a store named "North Hub".
     */
    private fun Store.matches(query: String): Boolean =
        name.contains(query, ignoreCase = true) || address.contains(query, ignoreCase = true)

    private companion object {
        const val HELP_CENTER_URL = "https://help.belrono.com/"
    }
}
