/*
 * Defines two plain constants, Post and Favorite, carrying no data or behavior.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home.more

enum class PostViewAction {
    Post,
    Favorite
}
