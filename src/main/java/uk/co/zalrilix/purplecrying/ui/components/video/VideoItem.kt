/*
 * Bundles a video's required Uri with an optional caption URL and title.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import android.net.Uri

class VideoItem(
    val captionUrl: String? = null,
    val uri: Uri,
    val title: String? = null
)
