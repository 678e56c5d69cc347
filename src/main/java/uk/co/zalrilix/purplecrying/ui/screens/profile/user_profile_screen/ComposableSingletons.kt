/*
 * Provides a row-scoped composable showing the localized save label in the theme's on-primary
 * color.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.zalrilix.purplecrying.R

/**
 * The RowScope receiver lets it fill row content slots.
 */
internal val lambda1: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.nav_save), color = MaterialTheme.colorScheme.onPrimary) }
