package com.belrono.features.stores

import androidx.compose.runtime.Composable

/**
 * Text supplied to the store-selection screens through localStrings rather than fixed resources,
 * so a caller can swap every label by providing its own implementation.
 */
internal interface StringsProvider {

    /**
     * Getters are composable, so an implementation may read resources or other composition state
     * and must be read inside composition.
     */
    @get:Composable
    val stores_empty_app_bar_title: String

    @get:Composable
    val stores_empty_title: String

    @get:Composable
    val stores_empty_subtitle: String

    @get:Composable
    val stores_empty_with_query_subtitle: String

    @get:Composable
    val stores_search_title: String

    @get:Composable
    val stores_select_title: String

    @get:Composable
    val need_help_title: String

    @get:Composable
    val next_title: String

    @get:Composable
    val help_title: String

    @get:Composable
    val help_account_match_title: String

    @get:Composable
    val help_account_match_subtitle: String

    @get:Composable
    val help_account_which_title: String

    @get:Composable
    val help_account_which_subtitle: String

    @get:Composable
    val help_account_support_title: String

    @get:Composable
    val help_account_support_subtitle: String

    @get:Composable
    val error_screen_network_error: String

    @get:Composable
    val error_screen_network_error_message: String

    @get:Composable
    val error_screen_network_error_try_again: String

    @get:Composable
    val error_screen_network_error_cancel: String
}
