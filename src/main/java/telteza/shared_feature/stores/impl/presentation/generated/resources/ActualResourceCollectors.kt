/*
 * Builds lookup tables that map resource names to resource objects for the Res object. Each table
 * is created once, on first access, through a Kotlin lazy delegate. Only the drawable table gets
 * entries, from the commonMain drawable collector, which adds five keyed by bare names such as
 * "ic_search". The string, string-array, plural and font tables stay empty.
 */
@file:OptIn(InternalResourceApi::class)

package telteza.shared_feature.stores.impl.presentation.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The collector fills the map in place, and the lazy block hands back that same map.
 */
private val allDrawableResourcesDelegate: Lazy<Map<String, DrawableResource>> = lazy {
    val map = mutableMapOf<String, DrawableResource>()
    _collectCommonMainDrawable0Resources(map)
    map
}

private val allStringResourcesDelegate: Lazy<Map<String, StringResource>> = lazy {
    mutableMapOf<String, StringResource>()
}

private val allStringArrayResourcesDelegate: Lazy<Map<String, StringArrayResource>> = lazy {
    mutableMapOf<String, StringArrayResource>()
}

private val allPluralStringResourcesDelegate: Lazy<Map<String, PluralStringResource>> = lazy {
    mutableMapOf<String, PluralStringResource>()
}

private val allFontResourcesDelegate: Lazy<Map<String, FontResource>> = lazy {
    mutableMapOf<String, FontResource>()
}

/**
 * Reading any of these properties runs its lazy block only on the first read; later reads return
 * the same map instance.
 */
internal val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResourcesDelegate

internal val Res.allStringResources: Map<String, StringResource> by allStringResourcesDelegate

internal val Res.allStringArrayResources: Map<String, StringArrayResource> by allStringArrayResourcesDelegate

internal val Res.allPluralStringResources: Map<String, PluralStringResource> by allPluralStringResourcesDelegate

internal val Res.allFontResources: Map<String, FontResource> by allFontResourcesDelegate
