/*
 * A Vico chart entry that carries a text label with its x and y. withY returns a new Entry with
 * the same label and x.
 */
package uk.co.zalrilix.purplecrying.ui.components.chart

import com.patrykandpatrick.vico.core.entry.ChartEntry

public class Entry(
  public val label: String,
  public override val x: Float,
  public override val y: Float,
) : ChartEntry {
  public override fun withY(y: Float): Entry = Entry(label, x, y)
}
