package com.belrono.features.stores

import androidx.compose.runtime.Composable

/**
 * Interface that must be implemented by the client app to provide string resources for the Stores feature
 * It is composable because it requires the context to be available (like the context to retrieve the strings)
 *
 * Text supplied to the store-selection screens through LocalStrings rather than fixed resources,
 * so a caller can swap every label by providing its own implementation.
 */
interface StringsProvider {

    /* Store selection flow */

    /**
     * Getters are composable, so an implementation may read resources or other composition state
     * and must be read inside composition.
     *
     * This app bar title is its own entry, distinct from stores_empty_title.
     */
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
    /**
     * The error texts are separate entries so the title, message, retry and cancel labels can be
     * translated independently.
     */
    @get:Composable
    val error_screen_network_error_try_again: String
    @get:Composable
    val error_screen_network_error_cancel: String
}
