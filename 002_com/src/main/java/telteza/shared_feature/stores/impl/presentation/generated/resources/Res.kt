package telteza.shared_feature.stores.impl.presentation.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@InternalResourceApi
internal object Res {
  /**
   * Every resource path is resolved under this prefix, so readBytes and getUri take paths relative
   * to this package's folder.
   */
  private const val MD: String = "composeResources/telteza.shared_feature.stores.impl.presentation.generated.resources/"

  /**
   * Both accessors simply join MD and the path without adding a separator; the trailing slash in
   * MD supplies it.
   */
  suspend fun readBytes(path: String): ByteArray = readResourceBytes(MD + path)

  fun getUri(path: String): String = getResourceUri(MD + path)

  object drawable

  object string

  object array

  object plurals

  object font
}
