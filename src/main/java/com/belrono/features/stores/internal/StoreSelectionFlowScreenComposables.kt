/*
 * Defines reusable composable lambdas for a store-selection flow: a centered title and four icons,
 * each icon loading a drawable from the generated resource class through painterResource. They
 * hold no state, so each can be passed wherever a @Composable () -> Unit slot is expected.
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
 * Reads LocalStrings, so it must be composed under a provider of that local, as selectStoreFlow
 * does.
 */
val storesSearchTitle: @Composable () -> Unit = {
        Text(
            text = LocalStrings.current.stores_search_title,
            style = TeyaTheme.typography.bodyRegular,
            textAlign = TextAlign.Center,
        )
}

/**
 * Uses Image rather than Icon, so no tint is applied and the drawable keeps its own colors.
 */
val searchIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.ic_search),
            contentDescription = "Search"
        )
}

/**
 * The only icon here tinted from the theme palette, so its color follows the theme rather than the
 * drawable.
 */
val refreshStoresIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_refresh),
            contentDescription = "Refresh stores",
            tint = TeyaTheme.colors.primaryCharcoal300
        )
}

/**
 * Color.Unspecified makes Icon skip tinting, leaving the drawable's colors as drawn.
 */
val storeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_store_square),
            contentDescription = "Store icon",
            tint = Color.Unspecified
        )
}

/**
 * Adds top padding equal to the shared screen content padding. As in storeIcon, tinting is
 * skipped.
 */
val noNetworkIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_no_wifi),
            contentDescription = "No network",
            modifier = Modifier.padding(top = screenContentPadding),
            tint = Color.Unspecified
        )
}
