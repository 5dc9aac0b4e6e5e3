package com.belrono.features.stores

import com.github.michaelbull.result.Result
import com.belrono.feature.stores.Store

/**
 * Public facade for Stores module.
 *
 * A singular entry point;
 * Encapsulates UI and navigation logic for stores selection;
 * Declarative Flow; No callbacks; returns actual result
 * ([Ok] for selected store, [Err] for failures, or user back).
 */
interface StoresFeatureApi {
    /**
     * Starts the complete stores selection flow and returns the result.
     *
     * @param monitoringEvents Optional monitoring events for analytics tracking
     *
     * @return The result of the store selection flow.
     *
     *         - [Ok] with the selected [Store] when a store is selected.
     *         - [Err] with [StoreSelectionFailure] when selection fails.
     *
     */
    suspend fun selectStoreFlow(
        monitoringEvents: MonitoringEvents? = null
    ): Result<Store, StoreSelectionFailure>
}
