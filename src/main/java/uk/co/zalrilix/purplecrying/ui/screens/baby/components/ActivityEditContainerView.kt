/*
 * Builds the shared edit screen for one baby activity: a top bar with Cancel, a Save or Update
 * button and an optional overflow menu, above a scrolling column that shows the activity type's
 * icon and then the caller's content. The screen handles no action itself. Cancel calls onDismiss
 * with false, and every other button passes an ActivityEditAction to onAction. PurpleBox wraps the
 * whole layout and is given the isLoading flag.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorvobex.type.BabyActivityType

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.baby_activities.color
import uk.co.zalrilix.purplecrying.extensions.baby_activities.iconFilled
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.theme.gray40

/**
 * The button on the right depends first on isNew: a new entry always gets Save, whatever allowEdit
 * is. An existing entry gets Update only when allowEdit is true. For example, isNew=false,
 * allowEdit=false and showMore=true give Cancel plus the menu icon and no Update button.
 */
@Composable
fun ActivityEditContainerView(
    isLoading: Boolean,
    babyActivityType: BabyActivityType,
    showMore: Boolean = true,
    isNew: Boolean,
    allowEdit: Boolean = true,
    onDismiss: (Boolean) -> Unit,
    onAction: (ActivityEditAction) -> Unit,
    content: (@Composable ColumnScope.() -> Unit),
) {
    PurpleBox(isLoading = isLoading, modifier = Modifier.background(MaterialTheme.colorScheme.surfaceVariant)) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Top bar action buttons
            Row {
                TextButton(onClick = { onDismiss(false) }) {
                    Text(stringResource(R.string.cancel))
                }

                // The weighted spacer takes all spare row width, which keeps Cancel at the left
                // and pushes the Save or Update button and the menu icon to the right edge.
                Spacer(modifier = Modifier.weight(1f))

                if (isNew) {
                    TextButton(onClick = { onAction(ActivityEditAction.SAVE) }) {
                        Text(stringResource(R.string.nav_save))
                    }
                } else if (allowEdit) {
                    TextButton(onClick = { onAction(ActivityEditAction.UPDATE) }) {
                        Text(stringResource(R.string.nav_update))
                    }
                }

                // Only show more actions for events that are not new
                if (!isNew && showMore) {
                    // This state is remembered inside the conditional branch. If isNew or showMore
                    // changes so that the branch leaves composition, the state is dropped, and the
                    // menu starts closed when the branch returns.
                    var expandMoreMenu by remember { mutableStateOf(false) }

                    IconButton(onClick = { expandMoreMenu = true }) {
                        Icon(rememberVectorPainter(Icons.Filled.MoreVert), null)

                        // The menu is declared inside the IconButton content. It stays hidden
                        // until a tap sets expandMoreMenu, and it closes on a tap outside or after
                        // any item is chosen.
                        DropdownMenu(
                            expanded = expandMoreMenu,
                            onDismissRequest = { expandMoreMenu = false }
                        ) {
                            val showInMoreActions = ActivityEditAction.showInMoreActions
                            showInMoreActions.forEach { action ->
                                DropdownMenuItem(
                                    text = { Text(stringResource(action.resourceString)) },
                                    onClick = {
                                        onAction(action)
                                        expandMoreMenu = false
                                    }
                                )

                                // Checking against last() puts a divider between items but none
                                // after the final one.
                                if (action != showInMoreActions.last()) {
                                    HorizontalDivider()
                                }
                            }
                        }
                    }
                }
            }

            // Activity type icon and something specific to the activity type (eg. food)
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Modifiers apply from the outside in: 20dp above and 60dp below, then a 6dp gray
                // circular border, then 30dp of inner padding around a 70dp icon. The circle is
                // therefore 130dp across (70 + 2×30), and the tint comes from the activity type.
                Icon(
                    painter = painterResource(babyActivityType.iconFilled()),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = 60.dp)
                        .border(6.dp, Color.gray40, CircleShape)
                        .padding(30.dp)
                        .size(70.dp),
                    tint = babyActivityType.color()
                )

                // The caller's content runs in this inner column, so it scrolls together with the
                // icon. The column's weight gives it the height left below the top bar.
                content()
            }
        }
    }
}
