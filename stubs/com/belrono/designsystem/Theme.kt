// Stand-in for the maker's design system, which cannot be had: drawn with Compose Material.
package com.belrono.designsystem

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val screenContentPadding = 16.dp
val bottomPadding = 24.dp
val smallPadding = 8.dp

object TeyaColors {
    val primaryPureWhite = Color(0xFFFFFFFF)
    val primaryOffWhite = Color(0xFFF1EFEA)
    val primaryCharcoal60 = Color(0xFF5F6368)
    val primaryCharcoal100 = Color(0xFF1D1F21)
    val primaryCharcoal300 = Color(0xFF37474F)
}

object TeyaTypography {
    val bodyRegular = TextStyle(fontSize = 16.sp)
    val bodySemibold = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val xSmallRegular = TextStyle(fontSize = 12.sp)
}

object TeyaTheme {
    val colors = TeyaColors
    val typography = TeyaTypography
}

/** Enabled controls take the teal primary colour; disabled ones are greyed by Material. */
@Composable
fun TeyaTheme(content: @Composable () -> Unit) = MaterialTheme(
    colors = lightColors(
        primary = Color(0xFF00796B),
        secondary = Color(0xFF00796B),
        onPrimary = TeyaColors.primaryPureWhite,
        background = TeyaColors.primaryPureWhite,
        onBackground = TeyaColors.primaryCharcoal100,
        onSurface = TeyaColors.primaryCharcoal100,
    ),
    content = content,
)
