/*
 * Holds two composable lambdas. The first draws a LineChart in black from one fixed group of
 * items. The second places the first inside a Material 3 Surface.
 */
package uk.co.zalrilix.purplecrying.ui.components.chart

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import uk.co.zalrilix.purplecrying.models.chart.ChartDataGroups
import uk.co.zalrilix.purplecrying.models.chart.ChartDataItem

internal object ComposableSingletonsLineChartKt {
  val `lambda-1`: @Composable () -> Unit = @Composable {
      LineChart(
        data = ChartDataGroups(
          groupList = mutableListOf(
            listOf(ChartDataItem(value = 5.0, yAxisLabel = "11/15"), ChartDataItem(value = 6.0, yAxisLabel =
                "11/17"))
          )
        ),
        colors = listOf(Color.Black)
      )
  }

  val `lambda-2`: @Composable () -> Unit = @Composable {
      // This relies on `lambda-1` being declared above, so it is initialised before this field.
      Surface(content = `lambda-1`)
  }
}
