// Stands in for io.github.grizzi91:bouquet (not served): where a PDF comes from. Only the remote
// kind is used.
package com.rizzi.bouquet

sealed class ResourceType {
    data class Remote(val url: String) : ResourceType()
}
