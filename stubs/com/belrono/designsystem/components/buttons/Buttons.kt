// Stand-in for the maker's design system, which cannot be had: drawn with Compose Material.
package com.belrono.designsystem.components.buttons

import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TeyaPrimaryTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }

@Composable
fun TeyaRadioButton(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) =
    RadioButton(selected = selected, onClick = onClick, modifier = modifier)
