/*
 * Wraps a category-to-posts map in one named type for route serialization.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs

import com.dorvobex.fragment.LightPost
import com.dorvobex.type.PostCategory

class LightPostMap(val lightPostMap: Map<PostCategory, List<LightPost>>)
