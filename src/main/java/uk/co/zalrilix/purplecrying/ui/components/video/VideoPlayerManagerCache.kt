/*
 * Holds the single SimpleCache shared by every VideoPlayerManager instance.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.media3.datasource.cache.SimpleCache

object VideoPlayerManagerCache {
    var cache: SimpleCache? = null
}
