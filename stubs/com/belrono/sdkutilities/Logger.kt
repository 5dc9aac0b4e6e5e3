// Stand-in for the maker's SDK utilities, which cannot be had: the logger that the calling app
// hands to initStoresFeature.
package com.belrono.sdkutilities

interface Logger {
    fun error(message: String)
}

object NoOpLogger : Logger {
    override fun error(message: String) = Unit
}
