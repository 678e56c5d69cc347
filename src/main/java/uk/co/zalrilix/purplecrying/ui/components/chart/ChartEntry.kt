/*
 * Bottom-axis labels: uses the label of the first model entry at that x, or empty if none matches
 * or it isn't an Entry.
 */
package uk.co.zalrilix.purplecrying.ui.components.chart

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter

val axisValueFormatter =
    AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, chartValues ->
        return@AxisValueFormatter ((chartValues.chartEntryModel.entries)
            .flatten()
            .firstOrNull { entry -> entry.x == value } as? Entry)?.label ?: ""
    }
