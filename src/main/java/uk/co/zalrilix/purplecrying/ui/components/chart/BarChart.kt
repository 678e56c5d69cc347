/*
 * Draws grouped bar charts with Vico from a ChartDataGroups value, plus a preview with sample
 * data. BarChart converts the groups into entries and pushes them into a remembered
 * ChartEntryModelProducer on every composition. It then builds the columns, three axes and a
 * full-width layout around that producer. Bottom-axis labels come from the shared
 * axisValueFormatter, which looks up each x value in the producer's model, so the labels depend on
 * the entries set here. Scrolling is disabled and the initial animation is only requested on the
 * first composition.
 */
package uk.co.zalrilix.purplecrying.ui.components.chart

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.patrykandpatrick.vico.compose.axis.axisGuidelineComponent
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberEndAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.column.columnChart
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.component.lineComponent
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.prettyCount
import uk.co.zalrilix.purplecrying.extensions.toChartEntryDoubleGrouped
import uk.co.zalrilix.purplecrying.models.chart.ChartDataGroups
import uk.co.zalrilix.purplecrying.models.chart.ChartDataItem
import uk.co.zalrilix.purplecrying.ui.theme.gray60
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

/**
 * A custom Vico bar chart composable that displays entries from [ChartDataGroups]. The graph uses
 * a full width layout, with the start axis showing the entry values and the bottom axis showing
 * the entry labels.
 *
 * ```
 * │                      ┃
 * │                      ┃
 * │              ┃       ┃  ┃
 * │              ┃    ┃  ┃  ┃
 * ┟──────────────┸────┸──┸──┸───┨
 * 2014        2015      2016
 * ```
 */
@Composable
fun BarChart(
    modifier: Modifier = Modifier,
    data: ChartDataGroups,
    colors: List<Color> = listOf(Color.Black),
) {
    // Used to load the font resource for both label components below.
    val context = LocalContext.current
    // Start-axis labels: if the font resource can't be loaded, the current chart style's typeface
    // is used; the !! throws if that is null as well.
    val axisLabelComponent = axisLabelComponent(
        color = Color.gray60,
        textSize = 12.sp,
        typeface = (ResourcesCompat.getFont(context, R.font.arial_black)
            ?: currentChartStyle.axis.axisLabelTypeface)!!
    )
    // Same styling as the start-axis labels but with no horizontal padding, used by the bottom
    // axis.
    val bottomAxisLabelComponent = axisLabelComponent(
        color = Color.gray60,
        textSize = 12.sp,
        horizontalPadding = 0.dp,
        typeface = (ResourcesCompat.getFont(context, R.font.arial_black)
            ?: currentChartStyle.axis.axisLabelTypeface)!!
    )
    // The producer survives recompositions, and its entries are replaced each time BarChart
    // recomposes, so new data reaches the same Chart.
    val chartProducer by remember { mutableStateOf(ChartEntryModelProducer()) }
    // Every inner list of groupList is converted; setEntries has to run before Chart reads the
    // producer.
    val entries = data.groupList.toChartEntryDoubleGrouped()
    chartProducer.setEntries(entries)
    // One column style per color, in list order; the top corners take the theme's extraSmall
    // rounding while the bottom corners are square, so bars sit flat on the axis.
    val bar = columnChart(
        columns = colors.map { color ->
            lineComponent(
                color = color,
                thickness = 200.dp,
                shape = MaterialTheme.shapes.extraSmall.copy(
                    bottomEnd = CornerSize(0.dp),
                    bottomStart = CornerSize(0.dp)
                ),
            )
        },
        spacing = 24.dp,
    )
    // Caps the start axis at four labels, or fewer for small maxima: maxValue 2 gives minOf(3, 4)
    // = 3 labels, and maxValue 527 gives 4.
    val axisItemPlacer = AxisItemPlacer.Vertical.default(
        maxItemCount = minOf(data.maxValue + 1, 4)
    )
    // Values are formatted with prettyCount, and a null result becomes an empty label; the zero
    // tick length hides tick marks.
    val startAxis = rememberStartAxis(
        label = axisLabelComponent,
        tickLength = 0.dp,
        valueFormatter = { value, _ -> value.prettyCount() ?: "" },
        itemPlacer = axisItemPlacer,
    )
    // One label per x position (spacing 1, offset 0), with text from axisValueFormatter; vertical
    // guidelines are drawn transparent.
    val bottomAxis = rememberBottomAxis(
        label = bottomAxisLabelComponent,
        tickLength = 0.dp,
        guideline = axisGuidelineComponent(
            strokeWidth = 1.dp,
            strokeColor = Color.Transparent
        ),
        valueFormatter = axisValueFormatter,
        itemPlacer = AxisItemPlacer.Horizontal.default(
            spacing = 1,
            offset = 0
        )
    )
    // Every end-axis label is an empty string and its guidelines are transparent, so this axis
    // adds no text or grid.
    val endAxis = rememberEndAxis(
        tickLength = 0.dp,
        guideline = axisGuidelineComponent(
            color = Color.Transparent,
        ),
        valueFormatter = { _, _ ->
            return@rememberEndAxis ""
        },
    )
    // Starts true and the effect sets it false after the first composition; rememberSaveable keeps
    // false across restored state, so the initial animation is requested only once.
    val runInitialAnimation = rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(Unit) { runInitialAnimation.value = false }
    // chart is remembered keyed on bar, legend comes straight from data, and the full-width layout
    // pads 20 at each end.
    Chart(
        modifier = modifier,
        chart = remember(bar) { bar },
        chartModelProducer = chartProducer,
        startAxis = startAxis,
        endAxis = endAxis,
        bottomAxis = bottomAxis,
        legend = data.legend,
        chartScrollSpec = rememberChartScrollSpec(isScrollEnabled = false),
        horizontalLayout = HorizontalLayout.FullWidth(20f, 20f),
        runInitialAnimation = runInitialAnimation.value,
    )
}

/**
 * Preview with two series of eight entries sharing the same date labels, 270.dp tall inside
 * PurpleTheme.
 */
@Preview
@Composable
fun ChartViewPreview() {
    PurpleTheme {
        Surface {
            BarChart(
                modifier =
                Modifier.height(270.dp),
                data = ChartDataGroups(
                    groupList = mutableListOf(
                        listOf(
                            ChartDataItem(value = 493.0, yAxisLabel = "15/9/2014"),
                            ChartDataItem(value = 527.0, yAxisLabel = "21/9/2014"),
                            ChartDataItem(value = 523.0, yAxisLabel = "27/9/2014"),
                            ChartDataItem(value = 520.0, yAxisLabel = "3/10/2014"),
                            ChartDataItem(value = 521.0, yAxisLabel = "9/10/2014"),
                            ChartDataItem(value = 511.0, yAxisLabel = "15/10/2014"),
                            ChartDataItem(value = 506.0, yAxisLabel = "21/10/2014"),
                            ChartDataItem(value = 509.0, yAxisLabel = "27/10/2014"),
                        ),
                        listOf(
                            ChartDataItem(value = 514.0, yAxisLabel = "15/9/2014"),
                            ChartDataItem(value = 527.0, yAxisLabel = "21/9/2014"),
                            ChartDataItem(value = 486.0, yAxisLabel = "27/9/2014"),
                            ChartDataItem(value = 516.0, yAxisLabel = "3/10/2014"),
                            ChartDataItem(value = 514.0, yAxisLabel = "9/10/2014"),
                            ChartDataItem(value = 505.0, yAxisLabel = "15/10/2014"),
                            ChartDataItem(value = 502.0, yAxisLabel = "21/10/2014"),
                            ChartDataItem(value = 8.0, yAxisLabel = "27/10/2014"),
                        ),
                    )
                )
            )
        }
    }
}
