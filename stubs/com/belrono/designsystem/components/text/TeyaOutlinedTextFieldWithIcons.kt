// Stand-in for the maker's design system, which cannot be had: drawn with Compose Material.
package com.belrono.designsystem.components.text

import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TeyaOutlinedTextFieldWithIcons(
    value: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
) = OutlinedTextField(
    value = value,
    onValueChange = onValueChanged,
    modifier = modifier,
    leadingIcon = leadingIcon,
    placeholder = placeholder,
    singleLine = true,
)
