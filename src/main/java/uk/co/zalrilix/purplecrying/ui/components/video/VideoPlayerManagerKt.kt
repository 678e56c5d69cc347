/*
 * Defines the disk cache size limit, in bytes, for video playback.
 */
@file:JvmName("VideoPlayerManagerKt")

package uk.co.zalrilix.purplecrying.ui.components.video

const val CACHE_SIZE = 20 * 1024 * 1024
