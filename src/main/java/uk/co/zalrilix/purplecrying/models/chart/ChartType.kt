/*
 * Names the two chart styles; ChartDataGroups defaults to BAR.
 */
package uk.co.zalrilix.purplecrying.models.chart

enum class ChartType {
    LINE,
    BAR,
}
