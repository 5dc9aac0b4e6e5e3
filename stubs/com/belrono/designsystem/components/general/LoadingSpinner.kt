// Stand-in for the maker's design system, which cannot be had: drawn with Compose Material.
package com.belrono.designsystem.components.general

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingSpinner(modifier: Modifier = Modifier) =
    Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
