/*
 * Builds ExoPlayer instances and media sources that read video through a size-limited disk cache.
 * fetchPlayer must run first: its setup step lazily creates the database provider, storage folder,
 * shared SimpleCache and caching data source factory, and createMediaSource returns null until
 * that factory exists. Captions are fetched over HTTP without the cache and merged with the video
 * source. teardown releases the player and cache and clears the setup fields so the next
 * fetchPlayer rebuilds them.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import java.io.File

class VideoPlayerManager {
    companion object {
        val videoProgressionMap = mutableMapOf<String, Long>()
        /**
         * Holds the last player built by fetchPlayer, shared across all instances.
         */
        var player: Player? = null
    }

    var databaseProvider: StandaloneDatabaseProvider? = null
    private var downloadDirectory: File? = null
    private var dataSourceFactory: DataSource.Factory? = null
    /**
     * Each data source it creates comes from a new DefaultHttpDataSource.Factory; it is the
     * cache's upstream and also loads captions directly.
     */
    private val httpDataSourceFactory: DataSource.Factory = DataSource.Factory {
        DefaultHttpDataSource.Factory()
            .createDataSource()
    }
    private var cacheDataSourceFactory: DataSource.Factory? = null

    fun fetchPlayer(context: Context): ExoPlayer {
        this.ensureSetup(context = context)
        val trackSelector = DefaultTrackSelector(context)
        val player = ExoPlayer
            .Builder(context)
            .setTrackSelector(trackSelector)
            .build()
        VideoPlayerManager.player = player
        return player
    }


    fun createMediaSource(videoUri: Uri, videoCaptionUrl: String?): MediaSource? {
        // Null until ensureSetup has built the caching factory, that is before fetchPlayer or
        // after teardown.
        val cacheFactory = cacheDataSourceFactory ?: return null
        // Chosen by the suffix of the whole URI string: a path ending in index.m3u8 gets an HLS
        // source, one ending in clip.mp4 gets a progressive source.
        val mediaSourceFactory = if (videoUri.toString().endsWith(".m3u8")) {
            HlsMediaSource.Factory(cacheFactory)
        } else {
            ProgressiveMediaSource.Factory(cacheFactory)
        }
        val videoMediaItem = MediaItem.Builder()
            .setUri(videoUri)
            .setMediaId(videoUri.toString())
            .build()
        val videoMediaSource = mediaSourceFactory.createMediaSource(videoMediaItem)
        val mediaSources = mutableListOf(videoMediaSource)

        if (videoCaptionUrl != null) {
            val captionMediaItem = MediaItem.SubtitleConfiguration.Builder(Uri.parse(videoCaptionUrl))
                .setMimeType("text/vtt")
                .setLanguage("en")
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()
            val captionMediaSource = SingleSampleMediaSource.Factory(httpDataSourceFactory)
                .createMediaSource(captionMediaItem, C.TIME_UNSET)
            mediaSources.add(captionMediaSource)
        }

        // The video source is wrapped in a merging source even without captions, giving one child
        // in that case and two with captions.
        return MergingMediaSource(*mediaSources.toTypedArray())
    }

    private fun ensureSetup(context: Context) {
        if (databaseProvider == null) {
            databaseProvider = StandaloneDatabaseProvider(
                context
            )
        }
        if (downloadDirectory == null) {
            downloadDirectory = getDownloadDirectory(context)
        }
        if (dataSourceFactory == null) {
            dataSourceFactory = httpDataSourceFactory
        }
        // SimpleCache allows one live instance per folder, so it lives in a shared object and is
        // built only when absent.
        if (VideoPlayerManagerCache.cache == null) {

            val downloadDir = downloadDirectory
            val dbProvider = databaseProvider

            // Defensive check (should not be null, but avoids crash)
            if (downloadDir != null && dbProvider != null) {
                // CACHE_SIZE is 20 * 1024 * 1024 = 20,971,520 bytes; beyond that the evictor drops
                // the least recently used data.
                VideoPlayerManagerCache.cache = SimpleCache(
                    downloadDir,
                    LeastRecentlyUsedCacheEvictor(CACHE_SIZE.toLong()), // Use constant
                    dbProvider // dbProvider is now smart-cast to StandaloneDatabaseProvider
                )
            }

        }
        // Rebuilt on every call, so it always wraps the current shared cache.
        if (VideoPlayerManagerCache.cache != null && dataSourceFactory != null) {
            cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(VideoPlayerManagerCache.cache!!)
                .setUpstreamDataSourceFactory(dataSourceFactory)
        }
    }

    /**
     * Releases the player, then the shared cache, then closes the database provider; clearing the
     * fields makes the next ensureSetup build everything again.
     */
    fun teardown(player: ExoPlayer) {
        player.release()
        VideoPlayerManagerCache.cache?.release()
        VideoPlayerManagerCache.cache = null
        databaseProvider?.close()
        databaseProvider = null
        downloadDirectory = null
        dataSourceFactory = null
        cacheDataSourceFactory = null
    }

    /**
     * Prefers the app's external files folder and falls back to internal storage when that returns
     * null; the result is stored in the field, so later calls reuse it.
     */
    @Synchronized
    private fun getDownloadDirectory(context: Context): File? {
        if (downloadDirectory == null) {
            downloadDirectory = context.getExternalFilesDir(null)
            if (downloadDirectory == null) {
                downloadDirectory = context.filesDir
            }
        }
        return downloadDirectory
    }
}
