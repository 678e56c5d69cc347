/*
 * Pairs one numeric chart value with its y-axis label text.
 */
package uk.co.zalrilix.purplecrying.models.chart

class ChartDataItem(
    var value: Double,
    val yAxisLabel: String,
)
