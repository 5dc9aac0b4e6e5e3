package com.belrono.features.stores

import androidx.compose.runtime.Composable

interface StringsProvider {
    @get:Composable
    val stores_select_title: String

    @get:Composable
    val stores_empty_title: String

    @get:Composable
    val stores_empty_subtitle: String

    @get:Composable
    val stores_empty_with_query_subtitle: String

    @get:Composable
    val stores_search_title: String

    // Need Help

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

    /**
     * The error texts are separate entries so the title, message, retry and cancel labels can be
     * translated independently.
     */
    @get:Composable
    val error_screen_network_error_try_again: String

    @get:Composable
    val error_screen_network_error_message: String

    @get:Composable
    val error_screen_network_error_cancel: String

    /**
     * This app bar title is its own entry, distinct from stores_empty_title.
     */
    @get:Composable
    val stores_empty_app_bar_title: String
}
