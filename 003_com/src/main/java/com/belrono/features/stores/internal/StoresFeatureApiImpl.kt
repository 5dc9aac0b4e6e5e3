package com.belrono.features.stores.internal

import androidx.compose.runtime.CompositionLocalProvider

import com.github.michaelbull.result.Result
import com.belrono.feature.stores.Store
import com.belrono.feature.stores.StoresNetworkApi
import com.belrono.features.stores.MonitoringEvents
import com.belrono.features.stores.StoreSelectionFailure
import com.belrono.features.stores.StoresFeatureApi
import com.belrono.features.stores.StringsProvider
import com.belrono.kmp.uicontroller.UiController

internal class StoresFeatureApiImpl(
    private val uiController: UiController,
    private val storesNetworkApi: StoresNetworkApi,
    private val stringsProvider: StringsProvider
) : StoresFeatureApi {

    override suspend fun selectStoreFlow(
        monitoringEvents: MonitoringEvents?
    ): Result<Store, StoreSelectionFailure> {
        // A new model per call, so state is never shared between flows.
        val storesModel = StoresSelectionFlowScreenModel(storesNetworkApi)

        return try {
            uiController.showUi(
                content = {
                    CompositionLocalProvider(
                        localStrings provides stringsProvider
                    ) {
                        StoreSelectionFlowScreen(storesModel.uiState)
                    }
                }
            )
            // Suspends until the model finishes and returns its result as the flow's result, while
            // the UI shown above stays visible.
            storesModel.start(monitoringEvents)
        } finally {
            // In finally so the UI is hidden on success, failure or coroutine cancellation alike.
            uiController.hideUi()
        }
    }
}
