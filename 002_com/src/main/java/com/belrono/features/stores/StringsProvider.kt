package com.belrono.features.stores

import androidx.compose.runtime.Composable

/**
 * Interface that must be implemented by the client app to provide string resources for the Stores feature
 * It is composable because it requires the context to be available (like the context to retrieve the strings)
 */
interface StringsProvider {

    /* Store selection flow */

    @get:Composable
    val stores_empty_app_bar_title: String
    /**
     * Each getter is read during composition, so an implementation may call other composables,
     * such as stringResource, to resolve the text.
     */
    @get:Composable
    val stores_empty_subtitle: String
    @get:Composable
    val stores_empty_title: String
    /**
     * Shown when a search query matches no stores, as opposed to the plain empty state.
     */
    @get:Composable
    val stores_empty_with_query_subtitle: String
    @get:Composable
    val stores_search_title: String
    @get:Composable
    val stores_select_title: String

    /* Help */

    @get:Composable
    val need_help_title: String
    /**
     * Every member must return a value; the feature has no fallback text for any of them.
     */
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

    /* Network error screen */

    @get:Composable
    val error_screen_network_error: String
    /**
     * The title, message and both button labels are shown together on one network error screen.
     */
    @get:Composable
    val error_screen_network_error_message: String
    @get:Composable
    val error_screen_network_error_try_again: String
    @get:Composable
    val error_screen_network_error_cancel: String
}
