/*
 * Exposes a StringsProvider to composables through a static composition local that callers must
 * provide higher in the tree.
 */
package com.belrono.features.stores.internal

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.belrono.features.stores.StringsProvider

internal val LocalStrings: ProvidableCompositionLocal<StringsProvider> = staticCompositionLocalOf {
    // With no default, reading it outside a provider throws IllegalStateException.
    error("Accessing LocalStrings without it being provided!")
}
