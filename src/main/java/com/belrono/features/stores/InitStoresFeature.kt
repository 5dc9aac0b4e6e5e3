/*
 * Wires up the stores feature: keeps the supplied logger for later internal lookup, builds an HTTP
 * client for a host chosen by the environment flag, wraps it in the stores network API and returns
 * the feature implementation.
 */
package com.belrono.features.stores

import com.belrono.feature.stores.StoresNetworkApi
import com.belrono.feature.stores.initStoresNetworkApi
import com.belrono.features.stores.internal.StoresFeatureApiImpl
import com.belrono.kmp.uicontroller.platformUiController
import com.belrono.network.httpclient.HttpClientProvider
import com.belrono.network.httpclient.KtorConfig
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger
import io.ktor.client.HttpClient

/**
 * Null until initStoresFeature runs; each later call overwrites it with the newest logger.
 */
private var storedLogger: Logger? = null

fun initStoresFeature(
    ktorConfig: KtorConfig,
    userAgent: String?,
    isProductionEnv: Boolean,
    logger: Logger,
    strings: StringsProvider,
): StoresFeatureApi {
    storedLogger = logger

    val httpClientProvider = HttpClientProvider(ktorConfig, userAgent)
    val baseUrl = if (isProductionEnv) "api.belrono.com" else "api.teya.xyz"
    val httpClient: HttpClient = httpClientProvider.provide(baseUrl)
    val networkApi: StoresNetworkApi = initStoresNetworkApi(httpClient)

    return StoresFeatureApiImpl(
        uiController = platformUiController(),
        storesNetworkApi = networkApi,
        stringsProvider = strings,
    )
}

/**
 * Falls back to NoOpLogger when called before initStoresFeature has run.
 */
internal fun getLogger(): Logger {
    return storedLogger ?: NoOpLogger
}
