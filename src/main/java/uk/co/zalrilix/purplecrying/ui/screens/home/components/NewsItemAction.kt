/*
 * Names two news item actions: more stories, or a single post.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home.components

enum class NewsItemAction {
    MoreNewsStories,
    Post,
}
