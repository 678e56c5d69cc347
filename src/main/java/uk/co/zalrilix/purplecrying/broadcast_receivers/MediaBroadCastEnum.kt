/*
 * Holds keys for media broadcast intent extras; each constant's name string is the key.
 */
package uk.co.zalrilix.purplecrying.broadcast_receivers

enum class MediaBroadCastEnum {
    IS_PLAYING
}
