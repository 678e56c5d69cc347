package uk.co.zalrilix.purplecrying.ui.screens.home

import com.dorvobex.fragment.LightPost
import com.dorvobex.type.PostCategory
import com.dorvobex.type.PostType

/**
 * A featured text post for previews; copy it to vary the title.
 */
internal val mockLightPost = LightPost(
    __typename = "TextPost",
    category = PostCategory.NEWS,
    id = "mock-post",
    imageUrl = null,
    published = null,
    isFeatured = true,
    title = "One",
    description = "A short description of the post.",
    type = PostType.TEXT,
    isFavorite = false,
    onPDFPost = null,
    onVideoPost = null,
    onURLPost = null,
    onHTMLPost = null,
    onTextPost = LightPost.OnTextPost(text = "The text of the post."),
)
