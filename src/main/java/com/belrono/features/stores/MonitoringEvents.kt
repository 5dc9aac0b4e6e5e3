package com.belrono.features.stores

/**
 * Monitoring events for Stores interactions.
 * Provides focused analytics tracking for user interactions during store selection.
 */
interface MonitoringEvents {
    /**
     * User clicked back on the stores list.
     */
    fun onStoresBackClicked()

    /**
     * User clicked "Refresh" to retry screen state.
     *
     * This event fires when the user taps on the retry button.
     */
    fun onRefreshClicked()

    /**
     * User clicked "Need help?" to leave the feature.
     *
     * This event fires when the user taps on the need help button.
     */
    fun onStoresNeedHelpClicked()
}
