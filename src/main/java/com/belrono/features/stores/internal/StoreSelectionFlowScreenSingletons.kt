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
 * Object holding singleton lambda instances for the store selection flow screen.
 */
internal object StoreSelectionFlowScreenSingletons {
    /**
     * Singleton lambda for the search icon.
     */
    val searchIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.ic_search),
            contentDescription = "Search"
        )
    }

    /**
     * Singleton lambda for the refresh icon.
     * Stateless component - uses TeyaTheme.colors which is accessed within composition context.
     */
    val refreshIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_refresh),
            contentDescription = "Refresh stores",
            tint = TeyaTheme.colors.primaryCharcoal300
        )
    }

    /**
     * Singleton lambda for the search title text.
     * Stateless component.
     */
    val searchTitle: @Composable () -> Unit = {
        Text(
            text = LocalStrings.current.stores_search_title,
            textAlign = TextAlign.Center,
            style = TeyaTheme.typography.bodyRegular
        )
    }

    /**
     * Singleton lambda for store square icon in store item.
     * Stateless component - tint is Color.Unspecified (constant).
     */
    val storeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_store_square),
            contentDescription = "Store icon",
            tint = Color.Unspecified
        )
    }

    /**
     * Singleton lambda for the no network icon.
     * Stateless component - only uses painter resource and design system dimensions.
     */
    val noNetworkIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_no_wifi),
            contentDescription = "No network",
            modifier = Modifier.padding(top = screenContentPadding),
            tint = Color.Unspecified
        )
    }
}
