// Stand-in for the maker's UI controller library, which cannot be had: on the desktop the content
// is shown in a window of its own, closed by hideUi.
package com.belrono.kmp.uicontroller

import androidx.compose.runtime.Composable
import androidx.compose.ui.awt.ComposeWindow
import java.awt.Dimension
import javax.swing.SwingUtilities

interface UiController {
    fun showUi(content: @Composable () -> Unit)
    fun hideUi()
}

fun platformUiController(): UiController = WindowUiController()

private class WindowUiController : UiController {
    private var window: ComposeWindow? = null

    override fun showUi(content: @Composable () -> Unit) = SwingUtilities.invokeLater {
        window?.dispose()
        window = ComposeWindow().apply {
            size = Dimension(480, 720)
            setContent { content() }
            setLocationRelativeTo(null)
            isVisible = true
        }
    }

    override fun hideUi() = SwingUtilities.invokeLater {
        window?.dispose()
        window = null
    }
}
