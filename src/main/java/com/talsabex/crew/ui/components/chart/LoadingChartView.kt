/*
 * Draws a placeholder chart for loading: a 16:9 rounded box filled with the brush from
 * ShimmerBrush(), twelve bars rising left to right along its bottom, and a four-segment line drawn
 * over them from the bottom-left to the top-right corner. The bars are sized in dp and as
 * fractions of the box height, while the Canvas line works in raw pixels.
 */
package com.talsabex.crew.ui.components.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.ui.components.ShimmerBrush
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

@Composable
fun LoadingChartView(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and clip comes before background, so the shimmer fill
    // follows the rounded shape.
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .background(ShimmerBrush())
            .fillMaxWidth()
            .aspectRatio(16f / 9f)

    ) {
        // The bars share the bottom edge, with even gaps between them; each value is that bar's
        // share of the box height, so 0.5f on a 180dp-tall box gives a 90dp bar.
        Row(
            modifier = Modifier.fillMaxSize().align(Alignment.BottomStart),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ) {
            ColumnView(0.2f)
            ColumnView(0.3f)
            ColumnView(0.4f)
            ColumnView(0.4f)
            ColumnView(0.5f)
            ColumnView(0.6f)
            ColumnView(0.6f)
            ColumnView(0.6f)
            ColumnView(0.7f)
            ColumnView(0.8f)
            ColumnView(0.8f)
            ColumnView(0.9f)
        }

        // Composable brush must be created outside the draw lambda
        val shimmerBrush = ShimmerBrush()

        Canvas(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The joints sit at fixed pixel offsets (x 300, 500, 800; 200, 300 and 400 px above
            // the bottom) and do not scale with the box; only the last segment uses the measured
            // width and ends at the top-right corner.
            val width = size.width
            val height = size.height

            // Each segment starts where the previous one ended, drawn with a 15px stroke.
            drawLine(
                brush = shimmerBrush,
                start = Offset(0f, height),
                end = Offset(300f, height - 200),
                strokeWidth = 15f
            )

            drawLine(
                brush = shimmerBrush,
                start = Offset(300f, height - 200),
                end = Offset(500f, height - 300),
                strokeWidth = 15f
            )

            drawLine(
                brush = shimmerBrush,
                start = Offset(500f, height - 300),
                end = Offset(800f, height - 400),
                strokeWidth = 15f
            )

            drawLine(
                brush = shimmerBrush,
                start = Offset(800f, height - 400),
                end = Offset(width, 0f),
                strokeWidth = 15f
            )
        }
    }
}

@Composable
private fun ColumnView(fillPercent: Float) {
    // Each bar is 20dp wide, with clip before background so the fill has rounded corners.
    Box(
        modifier = Modifier
            .width(20.dp)
            .fillMaxHeight(fillPercent)
            .clip(MaterialTheme.shapes.small)
            .background(ShimmerBrush())
    )
}

@LightDarkPreview
@Composable
fun LoadingChartViewPreview() {
    PurpleTheme {
        Surface {
            LoadingChartView()
        }
    }
}
