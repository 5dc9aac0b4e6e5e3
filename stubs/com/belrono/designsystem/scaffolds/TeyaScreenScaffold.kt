// Stand-in for the maker's design system, which cannot be had: drawn with Compose Material.
package com.belrono.designsystem.scaffolds

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The back button shows only when [onBackClicked] is given. */
@Composable
fun TeyaScreenScaffold(
    appBarTitle: String,
    onBackClicked: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) = Scaffold(
    topBar = {
        TopAppBar(
            title = { Text(appBarTitle) },
            navigationIcon = onBackClicked?.let { onBack ->
                { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } }
            },
            actions = actions,
        )
    },
) { padding -> Box(Modifier.padding(padding)) { content() } }
