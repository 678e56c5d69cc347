/*
 * Converts labelled values into chart entries whose x position is the list index.
 */
package uk.co.zalrilix.purplecrying.extensions

import kotlin.Pair
import uk.co.zalrilix.purplecrying.models.chart.ChartDataItem
import uk.co.zalrilix.purplecrying.ui.components.chart.Entry

fun List<Pair<String, Float>>.toChartEntryFloat(): List<Entry> {
    return mapIndexed { index, (xAxisLabel, yAxisValue) ->
        Entry(xAxisLabel, index.toFloat(), yAxisValue)
    }
}

fun List<Pair<String, Double>>.toChartEntryDouble(): List<Entry> {
    return mapIndexed { index, (xAxisLabel, yAxisValue) ->
        Entry(xAxisLabel, index.toFloat(), yAxisValue.toFloat())
    }
}

/**
 * The x position comes from each label's place among the distinct labels across all groups, so a
 * shared label lines up: [[a,b],[b,c]] puts b at 1 in both groups and c at 2.
 */
fun List<List<ChartDataItem>>.toChartEntryDoubleGrouped(): List<List<Entry>> {
    val uniqueLabelList = map { entryList -> entryList.map { it.yAxisLabel } }
        .flatten()
        .distinct()

    return map {
        it.mapIndexed { index, entry ->
            Entry(
                entry.yAxisLabel,
                uniqueLabelList.indexOf(entry.yAxisLabel).toFloat(),
                entry.value.toFloat()
            )
        }
    }
}
