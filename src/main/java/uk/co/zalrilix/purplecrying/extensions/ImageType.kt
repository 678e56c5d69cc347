/*
 * Pairs each image format with its temp-file name prefix and extension.
 */
package uk.co.zalrilix.purplecrying.extensions

enum class ImageType(val prefix: String, val extension: String) {
    JPEG("JPEG_", ".jpg"),
    PNG("PNG_", ".png")
}
