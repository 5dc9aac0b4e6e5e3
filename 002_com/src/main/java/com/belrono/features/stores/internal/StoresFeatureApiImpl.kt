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
        // One screen model per call, so state never carries over between selections.
        val screenModel = StoresSelectionFlowScreenModel(
            storesNetworkApi
        )

        return try {
            uiController.showUi {
                CompositionLocalProvider(
                    LocalStrings provides stringsProvider
                ) {
                    StoreSelectionFlowScreen(
                        screenModel.uiState
                    )
                }
            }
            // The flow's result comes from start, which runs after showUi returns; the screen
            // observes uiState from the same model.
            screenModel.start(monitoringEvents)
        } finally {
            uiController.hideUi()
        }
    }
}
