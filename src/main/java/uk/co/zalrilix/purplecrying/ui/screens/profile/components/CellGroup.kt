package uk.co.zalrilix.purplecrying.ui.screens.profile.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * A rounded card that groups cells, stacked one under the other. With an [onClick] the whole card
 * is the tap target; clipping comes before clickable so the ripple keeps the rounded shape.
 */
@Composable
fun CellGroup(
    onClick: (() -> Unit)? = null,
    cells: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .clip(MaterialTheme.shapes.medium)
        .background(MaterialTheme.colorScheme.background)
        .clickable(onClick != null) { onClick?.invoke() }
        .padding(16.dp),
    content = cells,
)
