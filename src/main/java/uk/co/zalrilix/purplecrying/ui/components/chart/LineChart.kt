/*
 * Renders grouped chart data as a multi-line Vico chart inside Compose. On every recomposition the
 * current groups are converted and pushed into one remembered entry producer, while each supplied
 * color becomes one line style. Start, bottom and end axes are styled and attached, with a fixed
 * full-width layout and scrolling turned off. A saveable flag makes the intro animation play only
 * on the first display, not after the chart is recreated.
 */
package uk.co.zalrilix.purplecrying.ui.components.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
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
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.component.shape.shader.fromBrush
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.chart.DefaultPointConnector
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShaders
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.prettyCount
import uk.co.zalrilix.purplecrying.extensions.toChartEntryDoubleGrouped
import uk.co.zalrilix.purplecrying.models.chart.ChartDataItem
import uk.co.zalrilix.purplecrying.models.chart.ChartDataGroups
import uk.co.zalrilix.purplecrying.ui.theme.ChartPurple80
import uk.co.zalrilix.purplecrying.ui.theme.PefectChartBlue80
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme
import uk.co.zalrilix.purplecrying.ui.theme.gray60

@Composable
fun LineChart(
    modifier: Modifier = Modifier,
    data: ChartDataGroups,
    colors: List<Color> = listOf(Color.Black)
) {
    // The context is needed only to load the font resource for both axis label styles.
    val context = LocalContext.current
    // If the font cannot be loaded, getFont returns null and the label falls back to the current
    // chart style's typeface.
    val yAxisLabelComponent = axisLabelComponent(
        color = Color.gray60,
        textSize = 12.sp,
        typeface = ResourcesCompat.getFont(context, R.font.arial_black)
            ?: currentChartStyle.axis.axisLabelTypeface,
    )
    // The x labels match the y labels except for zero horizontal padding, which keeps closely
    // spaced date labels narrow.
    val xAxisLabelComponent = axisLabelComponent(
        color = Color.gray60,
        horizontalPadding = 0.dp,
        textSize = 12.sp,
        typeface = ResourcesCompat.getFont(context, R.font.arial_black)
            ?: currentChartStyle.axis.axisLabelTypeface,
    )

    // Remembering the producer keeps one instance across recompositions; the next line replaces
    // its entries with the current data on every recomposition.
    val modelProducer = remember {mutableStateOf(ChartEntryModelProducer())}
    modelProducer.value.setEntries(data.groupList.toChartEntryDoubleGrouped())

    // One line style is built per color, so two colors give two styled lines. The
    // transparent-to-transparent gradient leaves no filled area under any line.
    val lines = colors.map {
        // A point connector of 0f joins points with straight segments rather than curves.
        lineSpec(
            lineColor = it,
            pointConnector = DefaultPointConnector(0f),
            lineBackgroundShader = DynamicShaders.fromBrush(
                Brush.verticalGradient(
                    colors = listOf(Color.Transparent, Color.Transparent)
                )
            )
        )
    }

    val lineChart = lineChart(
        lines = lines,
        spacing = 24.dp
    )

    // The y axis shows at most four labels.
    val verticalAxisItemPlacer = AxisItemPlacer.Vertical.default(
        maxItemCount = 4
    )
    // Labels use prettyCount, and a null result is shown as an empty label instead of failing.
    val startAxis = rememberStartAxis(
        itemPlacer = verticalAxisItemPlacer,
        tickLength = 0.dp,
        label = yAxisLabelComponent,
        valueFormatter = { value, _ ->
            value.prettyCount() ?: ""
        },
    )

    // A transparent stroke hides the vertical grid lines while the guideline component stays in
    // place.
    val bottomAxisGuideline = axisGuidelineComponent(strokeWidth = 1.dp, strokeColor = Color.Transparent,)

    // With spacing 1 and offset 0, a label is placed on every x entry, starting at the first.
    val horizontalAxisItemPlacer = AxisItemPlacer.Horizontal.default(
        spacing = 1,
        offset = 0
    )
    val bottomAxis =
        rememberBottomAxis(
            label = xAxisLabelComponent,
            tickLength = 0.dp,
            guideline = bottomAxisGuideline,
            valueFormatter = axisValueFormatter,
            itemPlacer = horizontalAxisItemPlacer,
        )

    // The end axis is kept with blank labels and a transparent guideline, so it shows no text or
    // grid.
    val endAxis = rememberEndAxis(
        tickLength = 0.dp,
        guideline = axisGuidelineComponent(Color.Transparent),
        valueFormatter = { value, _ ->
            ""
        },
    )

    // Kept across recreation so the initial animation only runs once
    var runInitialAnimation by rememberSaveable {
        mutableStateOf(true)
    }
    // A Unit key makes this run once when the chart enters composition, clearing the flag after
    // the first frame has requested animation.
    LaunchedEffect(Unit) {
        runInitialAnimation = false
    }
    Chart(
        chart = remember(lineChart) {
            // Keyed on lineChart, this returns the same chart object until lineChart changes.
            lineChart
        },
        chartModelProducer = modelProducer.value,
        startAxis = startAxis,
        endAxis = endAxis,
        bottomAxis = bottomAxis,
        chartScrollSpec = rememberChartScrollSpec(isScrollEnabled = false),
        horizontalLayout = HorizontalLayout.FullWidth(
            scalableStartPaddingDp = 20f,
            scalableEndPaddingDp = 20f
        ),
        legend = data.legend,
        modifier = modifier,
        runInitialAnimation = runInitialAnimation,
    )
}

//region Previews
/**
 * Line Chart preview
 */
@Preview(name = "Line Chart")
@Composable
fun LineChartViewPreview() {
    // Two groups of four points are paired with two colors, one per line.
    PurpleTheme {
        // In the first group, values 23, 23, 21, 21 give a nearly flat line. The second group
        // ranges from 5 to 12, so both lines share the four-label y axis.
        LineChart(
            data = ChartDataGroups(
                groupList = mutableListOf(
                    listOf(
                        ChartDataItem(value = 23.0, yAxisLabel = "19 Feb"),
                        ChartDataItem(value = 23.0, yAxisLabel = "20 Feb"),
                        ChartDataItem(value = 21.0, yAxisLabel = "21 Feb"),
                        ChartDataItem(value = 21.0, yAxisLabel = "22 Feb"),
                    ),
                    listOf(
                        ChartDataItem(value = 5.0, yAxisLabel = "19 Feb"),
                        ChartDataItem(value = 12.0, yAxisLabel = "20 Feb"),
                        ChartDataItem(value = 6.0, yAxisLabel = "21 Feb"),
                        ChartDataItem(value = 8.0, yAxisLabel = "22 Feb"),
                    ),
                ),
            ),
            colors = listOf(
                PefectChartBlue80,
                ChartPurple80,
            ),
        )
    }
}
//endregion
