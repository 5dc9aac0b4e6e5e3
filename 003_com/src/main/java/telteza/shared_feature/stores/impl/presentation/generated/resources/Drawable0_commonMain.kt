package telteza.shared_feature.stores.impl.presentation.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Root path that every drawable item path below is built from; each file is looked up at this
 * prefix plus "drawable/<name>.xml", so renaming the package directory without changing this
 * string leaves every lookup pointing at a missing file.
 */
private const val MD: String = "composeResources/telteza.shared_feature.stores.impl.presentation.generated.resources/"

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.ic_chat_bubble: org.jetbrains.compose.resources.DrawableResource by lazy {
    // The -1 offset and size mean the whole file is read, not a slice of a packed archive; the
    // empty qualifier set makes this the only, default variant.
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_chat_bubble",
        setOf(org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_chat_bubble.xml", -1, -1)))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.ic_no_wifi: org.jetbrains.compose.resources.DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_no_wifi",
        setOf(org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_no_wifi.xml", -1, -1)))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.ic_refresh: org.jetbrains.compose.resources.DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_refresh",
        setOf(org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_refresh.xml", -1, -1)))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.ic_search: org.jetbrains.compose.resources.DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_search",
        setOf(org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_search.xml", -1, -1)))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.ic_store_square: org.jetbrains.compose.resources.DrawableResource by lazy {
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_store_square",
        setOf(org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_store_square.xml", -1, -1)))
}

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_chat_bubble", Res.drawable.ic_chat_bubble)
  map.put("ic_no_wifi", Res.drawable.ic_no_wifi)
  map.put("ic_refresh", Res.drawable.ic_refresh)
  map.put("ic_search", Res.drawable.ic_search)
  map.put("ic_store_square", Res.drawable.ic_store_square)
}
