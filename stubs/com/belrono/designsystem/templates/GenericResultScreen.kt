// Stand-in for the maker's design system, which cannot be had: drawn with Compose Material.
package com.belrono.designsystem.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding

data class ResultScreenTextButton(
    val title: String,
    val onClicked: () -> Unit,
    val enabled: Boolean = true,
)

@Composable
fun GenericResultScreen(
    icon: @Composable () -> Unit,
    title: String,
    subtitle: String,
    primaryButton: ResultScreenTextButton,
    secondaryButton: ResultScreenTextButton? = null,
) = Column(
    modifier = Modifier.fillMaxSize().padding(screenContentPadding),
    verticalArrangement = Arrangement.spacedBy(smallPadding, Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    icon()
    Text(title, style = TeyaTheme.typography.bodySemibold, textAlign = TextAlign.Center)
    Text(
        subtitle,
        color = TeyaTheme.colors.primaryCharcoal60,
        style = TeyaTheme.typography.bodyRegular,
        textAlign = TextAlign.Center,
    )
    TeyaPrimaryTextButton(
        text = primaryButton.title,
        onClick = primaryButton.onClicked,
        modifier = Modifier.fillMaxWidth(),
        enabled = primaryButton.enabled,
    )
    secondaryButton?.let {
        TextButton(onClick = it.onClicked, modifier = Modifier.fillMaxWidth(), enabled = it.enabled) { Text(it.title) }
    }
}
