/*
 * Models the store-selection screen as one of four states: loading, a searchable store list, a
 * network error with retry and cancel, or account help with a URL; all states except loading carry
 * the callbacks the screen invokes.
 */
package com.belrono.features.stores.internal

sealed interface StoreSelectionUiState {

    object Loading : StoreSelectionUiState

    data class Content(
        val searchInputFieldText: String,
        val onQueryChanged: (String) -> Unit,
        val stores: List<Store>,
        val selectedStoreId: String?,
        val onStoreSelected: (String) -> Unit,
        val onSubmit: () -> Unit,
        val onBack: (() -> Unit)?,
        val onRefresh: () -> Unit,
        val onNeedHelp: () -> Unit,
        val storesEmptyInitially: Boolean,
    ) : StoreSelectionUiState {
        /**
         * Declared in the body, so these two flags are left out of equals, hashCode and toString,
         * yet copy() still recomputes them from the new text and list.
         */
        val emptyQuery: Boolean = searchInputFieldText.isEmpty()
        val storesEmpty: Boolean = stores.isEmpty()

        data class Store(
            val id: String,
            val name: String,
            val address: String,
        )
    }

    data class NetworkError(
        val onRetry: () -> Unit,
        val onCancel: () -> Unit,
    ) : StoreSelectionUiState

    data class AccountHelp(
        val helpCenterUrl: String,
        val onBack: () -> Unit,
    ) : StoreSelectionUiState
}
