/*
 * Holds two composable lambdas as object fields, so the same lambda instances are reused on every
 * recomposition instead of being created again.
 */
package uk.co.zalrilix.purplecrying.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.zalrilix.purplecrying.R

/**
 * OK button that dismisses the current dialog
 */
internal object ComposableSingletonsPurpleApp {
    /**
     * The lambda is a RowScope extension, so the label is laid out inside the button's row.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.nav_ok))
    }

    val lambda2: @Composable () -> Unit = {
        TextButton(onClick = { purpleAppViewModel.clearDialog() }, content = lambda1)
    }
}
