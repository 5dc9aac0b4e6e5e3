/*
 * Renders a store selection flow from one StateFlow of StoreSelectionUiState, switching between a
 * loading spinner, a network error view, a searchable radio-style store list and an account help
 * screen. Each screen takes its data and callbacks from the state variant it is given, so user
 * actions leave through the lambdas carried in that state and no selection or query is held here.
 * The list screen changes its title and drops the search field when storesEmptyInitially is set,
 * and shows an empty-result view whenever storesEmpty is true. The help screen draws a QR code for
 * helpCenterUrl, rebuilt only when that URL changes.
 */
package com.belrono.features.stores.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.bottomPadding
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaRadioButton
import com.belrono.designsystem.components.general.LoadingSpinner
import com.belrono.designsystem.components.text.TeyaOutlinedTextFieldWithIcons
import com.belrono.designsystem.scaffolds.TeyaScreenScaffold
import com.belrono.designsystem.templates.GenericResultScreen
import com.belrono.designsystem.templates.ResultScreenTextButton
import com.belrono.platform.desktopscrollbydrag.supportTouchScreenScroll
import com.belrono.qrcodeimage.utils.urlToQrCodeImageBitmap
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.painterResource
import telteza.shared_feature.stores.impl.presentation.generated.resources.Res
import telteza.shared_feature.stores.impl.presentation.generated.resources.ic_chat_bubble

/**
 * Collects the flow so that each emitted state recomposes and routes to one screen for its
 * variant; TeyaTheme wraps every branch because all of them read TeyaTheme colors and typography.
 */
@Composable
fun StoreSelectionFlowScreen(stateFlow: StateFlow<StoreSelectionUiState>) {
  TeyaTheme {
    val uiState = stateFlow.collectAsState().value

    when (uiState) {
      is StoreSelectionUiState.AccountHelp -> AccountHelpScreen(uiState)
      is StoreSelectionUiState.Content -> StoresListScreen(uiState)
      is StoreSelectionUiState.Loading -> LoadingScreenContent()
      is StoreSelectionUiState.NetworkError -> NetworkErrorScreen(uiState)
    }
  }
}

/**
 * The refresh action stays in the app bar in every list state, including the empty views, so
 * onRefresh can be reached even when there is nothing to search or select.
 */
@Composable
private fun StoresListScreen(uiState: StoreSelectionUiState.Content) {
  TeyaScreenScaffold(
    appBarTitle =
      if (uiState.storesEmptyInitially)
        LocalStrings.current.stores_empty_app_bar_title
      else LocalStrings.current.stores_select_title,
    onBackClicked = uiState.onBack,
    actions = {
      IconButton(onClick = uiState.onRefresh) {
        Icon(Icons.Default.Refresh, contentDescription = null)
      }
    },
    content = {
      Column(
        modifier = Modifier.fillMaxSize().padding(top = bottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The search field hangs on storesEmptyInitially, but the body below hangs on storesEmpty,
        // so the field stays visible above the empty view when only the current results are empty.
        if (uiState.storesEmptyInitially.not()) {
          TeyaOutlinedTextFieldWithIcons(
            value = uiState.searchInputFieldText,
            onValueChanged = { uiState.onQueryChanged(it) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = screenContentPadding),
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            placeholder = { Text(LocalStrings.current.stores_search_title) },
          )
        }
        if (uiState.storesEmpty) {
          EmptyStoresContent(uiState)
        } else {
          StoresListContent(uiState)
        }
      }
    },
  )
}

/**
 * With emptyQuery true the view shows stores_empty_subtitle and a need-help button wired to
 * onNeedHelp; with emptyQuery false it shows the with-query subtitle and secondaryButton is null,
 * so help is only offered when no search text is applied.
 */
@Composable
private fun EmptyStoresContent(uiState: StoreSelectionUiState.Content) {
  val subtitle =
    if (uiState.emptyQuery) LocalStrings.current.stores_empty_subtitle
    else LocalStrings.current.stores_empty_with_query_subtitle
  val secondaryButton =
    if (uiState.emptyQuery)
      ResultScreenTextButton(
        title = LocalStrings.current.need_help_title,
        onClicked = { uiState.onNeedHelp() },
      )
    else null

  // The primary next button is shown disabled with a no-op click, so the empty view keeps a next
  // button that cannot submit.
  GenericResultScreen(
    icon = { Icon(Icons.Default.Search, contentDescription = null) },
    title = LocalStrings.current.stores_empty_title,
    subtitle = subtitle,
    primaryButton =
      ResultScreenTextButton(
        title = LocalStrings.current.next_title,
        onClicked = {},
        enabled = false,
      ),
    secondaryButton = secondaryButton,
  )
}

/**
 * The ColumnScope receiver is what allows weight(1f) on the list, letting it take the height left
 * over and keeping the next button pinned below it.
 */
@Composable
private fun ColumnScope.StoresListContent(uiState: StoreSelectionUiState.Content) {
  // The same LazyListState feeds both the LazyColumn and supportTouchScreenScroll, so drag
  // gestures move the list that is actually shown.
  val scrollState = rememberLazyListState()

  LazyColumn(
    modifier =
      Modifier.fillMaxWidth().weight(1f).supportTouchScreenScroll(scrollState).padding(
        start = screenContentPadding,
        top = screenContentPadding,
        end = screenContentPadding,
      ),
    state = scrollState,
  ) {
    // Rows are emitted in list order with no key; selection is matched by store id, not by
    // position, so reordering or filtering the stores keeps the right row checked.
    items(uiState.stores) { store ->
      ActivationListItem(
        id = store.id,
        title = store.name,
        subtitle = store.address,
        selectedId = uiState.selectedStoreId,
        onSelected = uiState.onStoreSelected,
      )
    }
  }

  // Next is enabled only when selectedStoreId matches an id in the stores currently shown:
  // selected "s2" with only "s1" listed gives false, and a null selection never matches, so a
  // selection hidden by the search cannot be submitted.
  val isButtonEnabled = uiState.stores.any { it.id == uiState.selectedStoreId }

  TeyaPrimaryTextButton(
    modifier =
      Modifier.fillMaxWidth().padding(
        start = screenContentPadding,
        top = screenContentPadding,
        end = screenContentPadding,
        bottom = bottomPadding,
      ),
    onClick = { uiState.onSubmit() },
    enabled = isButtonEnabled,
    text = LocalStrings.current.next_title,
  )
}

/**
 * Selection is id equality against selectedId; both the row click and the radio button click call
 * onSelected(id), and clicking an already selected row calls it again with the same id. With
 * showId set, the id is printed right-aligned after the subtitle.
 */
@Composable
fun ActivationListItem(
  id: String,
  title: String,
  subtitle: String,
  selectedId: String?,
  onSelected: (String) -> Unit,
  showId: Boolean = false,
) {
  Row(
    modifier = Modifier.clickable { onSelected(id) },
    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    val isSelected = id == selectedId
    TeyaRadioButton(
      modifier = Modifier.width(24.dp),
      selected = isSelected,
      onClick = { onSelected(id) },
    )
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      Text(text = title, style = TeyaTheme.typography.bodyRegular)
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
      ) {
        // The subtitle takes all remaining width through weight(1f), so a long address wraps
        // instead of pushing the optional id off the row.
        Text(
          text = subtitle,
          modifier = Modifier.weight(1f),
          style = TeyaTheme.typography.xSmallRegular,
        )
        if (showId) {
          Spacer(Modifier.width(4.dp))
          Text(text = id, style = TeyaTheme.typography.xSmallRegular)
        }
      }
    }
  }
}

/**
 * Lays out three white rounded cards on an off-white background; the only action is onBack, and
 * the support card pairs its text with a QR code of helpCenterUrl.
 */
@Composable
fun AccountHelpScreen(uiState: StoreSelectionUiState.AccountHelp) {
  TeyaScreenScaffold(
    appBarTitle = LocalStrings.current.help_title,
    onBackClicked = { uiState.onBack() },
    content = {
      Column(
        modifier =
          Modifier.fillMaxSize()
            .background(TeyaTheme.colors.primaryOffWhite)
            .padding(screenContentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Column(
          modifier =
            Modifier.padding(top = screenContentPadding)
              .background(TeyaTheme.colors.primaryPureWhite, RoundedCornerShape(16.dp))
              .padding(screenContentPadding),
          horizontalAlignment = Alignment.Start,
        ) {
          Text(
            text = LocalStrings.current.help_account_match_title,
            color = TeyaTheme.colors.primaryCharcoal100,
            style = TeyaTheme.typography.bodySemibold,
          )
          Text(
            text = LocalStrings.current.help_account_match_subtitle,
            modifier = Modifier.padding(top = smallPadding),
            color = TeyaTheme.colors.primaryCharcoal60,
            style = TeyaTheme.typography.bodyRegular,
          )
        }
        Column(
          modifier =
            Modifier.padding(top = screenContentPadding)
              .background(TeyaTheme.colors.primaryPureWhite, RoundedCornerShape(16.dp))
              .padding(screenContentPadding),
          horizontalAlignment = Alignment.Start,
        ) {
          Text(
            text = LocalStrings.current.help_account_which_title,
            color = TeyaTheme.colors.primaryCharcoal100,
            style = TeyaTheme.typography.bodySemibold,
          )
          Text(
            text = LocalStrings.current.help_account_which_subtitle,
            modifier = Modifier.padding(top = smallPadding),
            color = TeyaTheme.colors.primaryCharcoal60,
            style = TeyaTheme.typography.bodyRegular,
          )
        }
        Row(
          modifier =
            Modifier.fillMaxWidth()
              .padding(top = screenContentPadding)
              .background(TeyaTheme.colors.primaryPureWhite, RoundedCornerShape(16.dp))
              .padding(screenContentPadding),
          horizontalArrangement = Arrangement.spacedBy(smallPadding),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // The text column takes the leftover width through weight(1f), leaving the QR code its
          // fixed size at the end of the row.
          Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            Icon(
              painter = painterResource(Res.drawable.ic_chat_bubble),
              contentDescription = "Chat",
              tint = TeyaTheme.colors.primaryCharcoal60,
            )
            Text(
              text = LocalStrings.current.help_account_support_title,
              modifier = Modifier.padding(top = smallPadding),
              style = TeyaTheme.typography.bodySemibold,
            )
            Text(
              text = LocalStrings.current.help_account_support_subtitle,
              modifier = Modifier.padding(top = smallPadding),
              color = TeyaTheme.colors.primaryCharcoal60,
              style = TeyaTheme.typography.bodyRegular,
            )
          }
          val qrCodeSize = 150.dp

          // QR code pointing at the help center, rendered at the on-screen pixel size
          val px = with(LocalDensity.current) { qrCodeSize.toPx() }.toInt()
          // remember is keyed on helpCenterUrl, so the QR code is encoded once per URL and reused
          // across recompositions.
          val qrCodeBitmap =
            remember(uiState.helpCenterUrl) {
              uiState.helpCenterUrl.urlToQrCodeImageBitmap(px, px)
            }
          // Height is fixed to qrCodeSize and FillBounds scales the bitmap to whatever bounds
          // result; the URL doubles as the accessibility description.
          Image(
            bitmap = qrCodeBitmap,
            contentDescription = uiState.helpCenterUrl,
            modifier = Modifier.height(qrCodeSize),
            contentScale = ContentScale.FillBounds,
          )
        }
      }
    },
  )
}

/**
 * Retry and cancel pass the state's callbacks straight through, so what each one does is decided
 * by whoever built the NetworkError state.
 */
@Composable
fun NetworkErrorScreen(uiState: StoreSelectionUiState.NetworkError) {
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    GenericResultScreen(
      icon = { Icon(Icons.Default.Warning, contentDescription = null) },
      title = LocalStrings.current.error_screen_network_error,
      subtitle = LocalStrings.current.error_screen_network_error_message,
      primaryButton =
        ResultScreenTextButton(
          title = LocalStrings.current.error_screen_network_error_try_again,
          onClicked = uiState.onRetry,
        ),
      secondaryButton =
        ResultScreenTextButton(
          title = LocalStrings.current.error_screen_network_error_cancel,
          onClicked = uiState.onCancel,
        ),
    )
  }
}

/**
 * A full-screen white spinner with no callbacks; the screen stays here until the flow emits a
 * different state.
 */
@Composable
private fun LoadingScreenContent() {
  LoadingSpinner(
    modifier =
      Modifier.background(TeyaTheme.colors.primaryPureWhite).fillMaxSize()
  )
}
