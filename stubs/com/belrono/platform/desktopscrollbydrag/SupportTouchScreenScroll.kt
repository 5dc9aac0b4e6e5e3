// Stand-in for the maker's desktop drag-scroll library, which cannot be had: a drag with mouse or
// finger scrolls the list.
package com.belrono.platform.desktopscrollbydrag

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Modifier.supportTouchScreenScroll(state: ScrollableState): Modifier =
    draggable(rememberDraggableState { delta -> state.dispatchRawDelta(-delta) }, Orientation.Vertical)
