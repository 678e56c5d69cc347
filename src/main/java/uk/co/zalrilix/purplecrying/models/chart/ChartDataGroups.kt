/*
 * Collects lists of chart items for one chart, keeps them ordered largest group first and exposes
 * the highest value among them.
 */
package uk.co.zalrilix.purplecrying.models.chart

import com.patrykandpatrick.vico.core.legend.HorizontalLegend

class ChartDataGroups(
    var groupList: MutableList<List<ChartDataItem>> = ArrayList(),
    var legend: HorizontalLegend? = null,
    var chartType: ChartType = ChartType.BAR,
) {
    /**
     * Throws when no groups or items exist; a peak of 7.9 truncates to 7.
     */
    val maxValue: Int get() = groupList.flatten().maxOf { it.value }.toInt()

    fun addGroup(group: List<ChartDataItem>) {
        groupList.add(group.toMutableList())
        if (groupList.size > 1) {
            groupList.sortByDescending { it.size }
        }
    }

    fun clear() {
        groupList.clear()
    }
}
