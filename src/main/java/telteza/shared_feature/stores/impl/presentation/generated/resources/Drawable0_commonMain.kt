@file:OptIn(InternalResourceApi::class)

package telteza.shared_feature.stores.impl.presentation.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Root path that every drawable item path below is built from; each file is looked up at this
 * prefix plus "drawable/<name>.xml", so renaming the package directory without changing this
 * string leaves every lookup pointing at a missing file.
 */
private const val MD: String = "composeResources/telteza.shared_feature.stores.impl.presentation.generated.resources/"

/**
 * The hash follows the file content, so a changed icon file gets a new value.
 */
@ResourceContentHash(-1099938929)
internal val Res.drawable.ic_chat_bubble: DrawableResource by lazy {
      // The id carries a "drawable:" prefix, while the collector map key below has no prefix.
      // The -1 offset and size mean the whole file is read, not a slice of a packed archive; the
      // empty qualifier set makes this the only, default variant.
      DrawableResource("drawable:ic_chat_bubble", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_chat_bubble.xml", -1, -1),
      ))
    }

@ResourceContentHash(-139630891)
internal val Res.drawable.ic_no_wifi: DrawableResource by lazy {
      DrawableResource("drawable:ic_no_wifi", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_no_wifi.xml", -1, -1),
      ))
    }

@ResourceContentHash(-828055085)
internal val Res.drawable.ic_refresh: DrawableResource by lazy {
      DrawableResource("drawable:ic_refresh", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_refresh.xml", -1, -1),
      ))
    }

@ResourceContentHash(-1065603537)
internal val Res.drawable.ic_search: DrawableResource by lazy {
      DrawableResource("drawable:ic_search", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_search.xml", -1, -1),
      ))
    }

@ResourceContentHash(603190920)
internal val Res.drawable.ic_store_square: DrawableResource by lazy {
      DrawableResource("drawable:ic_store_square", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_store_square.xml", -1, -1),
      ))
    }

/**
 * Keys here must match each property's name, because allDrawableResources is looked up by those
 * keys.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // A put with an existing key replaces the earlier entry, so every name must be distinct.
  map.put("ic_chat_bubble", Res.drawable.ic_chat_bubble)
  map.put("ic_no_wifi", Res.drawable.ic_no_wifi)
  map.put("ic_refresh", Res.drawable.ic_refresh)
  map.put("ic_search", Res.drawable.ic_search)
  map.put("ic_store_square", Res.drawable.ic_store_square)
}
