/*
 * Runs the store-selection flow with its UI on screen. It builds a screen model, shows a
 * composable that reads the model's state through uiController, and then awaits the model's start
 * result.
 */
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

public class StoresFeatureApiImpl(
    private val uiController: UiController,
    private val storesNetworkApi: StoresNetworkApi,
    private val stringsProvider: StringsProvider,
) : StoresFeatureApi {

    // Shows the selection screen while the flow runs and hides it once it ends, whatever the outcome.
    override suspend fun selectStoreFlow(
        monitoringEvents: MonitoringEvents?
    ): Result<Store, StoreSelectionFailure> {

        // A new model is made on each call, so no selection state carries over between flows.
        val screenModel = StoresSelectionFlowScreenModel(storesNetworkApi)

        return try {
            uiController.showUi {
                // Providing LocalStrings here lets the screen's composables read their text from
                // stringsProvider.
                CompositionLocalProvider(LocalStrings provides stringsProvider) {
                    StoreSelectionFlowScreen(
                        stateFlow = screenModel.uiState
                    )
                }
            }
            // Its Result is returned as the flow's outcome, either a selected Store or a
            // StoreSelectionFailure.
            screenModel.start(monitoringEvents)
        } finally {
            // This also runs if start throws or the coroutine is cancelled.
            uiController.hideUi()
        }
    }
}
