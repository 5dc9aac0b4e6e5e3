/*
 * Holds prebuilt composable lambdas used as slot content by the store selection flow: drawable
 * icons and a search placeholder. Each lambda is created once, as a field of a nested object, and
 * only runs when invoked inside composition. Painter loading, theme colors and string lookup
 * therefore happen at that point. The placeholder reads LocalStrings.current, so it shows whatever
 * StringsProvider the enclosing composition supplies.
 */
package com.belrono.features.stores.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.screenContentPadding
import org.jetbrains.compose.resources.painterResource
import telteza.shared_feature.stores.impl.presentation.generated.resources.Res
import telteza.shared_feature.stores.impl.presentation.generated.resources.ic_no_wifi
import telteza.shared_feature.stores.impl.presentation.generated.resources.ic_refresh
import telteza.shared_feature.stores.impl.presentation.generated.resources.ic_search
import telteza.shared_feature.stores.impl.presentation.generated.resources.ic_store_square

/**
 * Nested objects group the lambdas by screen. The objects are public, but the fields are internal,
 * so only this module can reach the lambdas themselves.
 */
object ComposableSingletons {

    // This object contains the composable lambdas
    // used by the Store Selection Flow.

    object StoreSelectionFlowScreen {

        // Lambda for the "no network" icon
        internal val noNetworkIcon =
            @Composable {
                // Color.Unspecified leaves the drawable's own colors untinted, as storeIcon also
                // does, whereas refreshIcon applies a theme color. The top padding uses the shared
                // screen content padding to space this icon below whatever precedes it.
                Icon(
                    painter = painterResource(Res.drawable.ic_no_wifi),
                    contentDescription = "No network",
                    modifier = Modifier.padding(top = screenContentPadding),
                    tint = Color.Unspecified
                )
            }

        // Lambda for the "refresh" icon
        internal val refreshIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(Res.drawable.ic_refresh),
                contentDescription = "Refresh stores",
                tint = TeyaTheme.colors.primaryCharcoal300
            )
        }

        // Lambda for the "store" icon
        internal val storeIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(Res.drawable.ic_store_square),
                contentDescription = "Store icon",
                tint = Color.Unspecified
            )
        }

        // Lambda for the "search" icon in the text field
        internal val searchIcon: @Composable () -> Unit = {
            Image(
                painter = painterResource(Res.drawable.ic_search),
                contentDescription = "Search"
            )
        }

        // Lambda for the search field placeholder text
        internal val searchPlaceholder: @Composable () -> Unit = {
            Text(
                text = LocalStrings.current.stores_search_title,
                style = TeyaTheme.typography.bodyRegular,
                textAlign = TextAlign.Center
            )
        }
    }
}
