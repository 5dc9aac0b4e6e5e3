package com.belrono.features.stores

/**
 * Failure type for store selection flow.
 */
sealed interface StoreSelectionFailure {
    /**
     * User canceled the flow after seeing a network error.
     */
    data object UserCanceledAfterNetworkError : StoreSelectionFailure

    /**
     * User navigated back on the stores list screen without selecting a store.
     */
    data object UserBackedOnStoresList : StoreSelectionFailure

    /**
     * Authentication/authorization required but not available.
     */
    data object AuthRequired : StoreSelectionFailure

    /**
     * Unexpected error occurred during communication with the server.
     *
     * @param debugErrorMessage Message with error details for debugging.
     */
    data class UnexpectedServerCommunicationError(val debugErrorMessage: String) : StoreSelectionFailure
}
