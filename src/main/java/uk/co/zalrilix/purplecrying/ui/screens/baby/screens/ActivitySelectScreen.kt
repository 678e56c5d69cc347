/*
 * Lays out every MultiFabItem in a three-column lazy grid. Each cell shows the entry's colour,
 * icon and label resource, and a tap hands that entry back through onActivitySelected. The screen
 * holds no state, so the entries and their fields alone decide what appears.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.multi_floating_action_button.MultiFabItem

/**
 * The "+" button's picker: one round button per MultiFabItem, in declaration order. The choice is
 * handed to onActivitySelected; the caller decides where it leads.
 */
@Composable
fun ActivitySelectScreen(onActivitySelected: (MultiFabItem) -> Unit) {
    // The column count stays at three whatever the width, so rows = ceil(entries / 3). For
    // example, seven entries give three rows, and the last row holds a single cell at the start.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Cells follow the enum's declaration order, so a new entry appears here with no other
        // change. The clickable comes before the 4dp padding, so the padding counts as part of the
        // tap area.
        items(MultiFabItem.entries) { item ->
            Column(
                modifier = Modifier
                    .clickable { onActivitySelected(item) }
                    .padding(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // clip comes before background, so the colour fills a 56dp circle rather than a
                // square.
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape)
                        .background(item.backgroundColor),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon is always tinted white over the coloured circle. It has no content
                    // description because the label below names the entry.
                    Icon(
                        painter = painterResource(id = item.icon),
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
                Text(
                    text = stringResource(id = item.labelResource),
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
