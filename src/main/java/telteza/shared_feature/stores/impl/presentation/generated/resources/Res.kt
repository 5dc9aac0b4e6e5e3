/*
 * Declares the root accessor for this module's packaged resources. readBytes and getUri put the
 * module's composeResources folder in front of a relative path. The empty nested objects act as
 * receivers for generated extension properties, such as the drawables.
 */
@file:OptIn(InternalResourceApi::class)

package telteza.shared_feature.stores.impl.presentation.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

internal object Res {
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/telteza.shared_feature.stores.impl.presentation.generated.resources/" + path)

  public fun getUri(path: String): String =
      getResourceUri("composeResources/telteza.shared_feature.stores.impl.presentation.generated.resources/" + path)

  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
