/*
 * Persists the set of already requested permission names as Gson JSON, starting empty.
 */
package uk.co.zalrilix.purplecrying.preferences

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonPref

object PermissionPref : KotprefModel() {

    var permissionsRequestedSet: Set<String> by gsonPref { emptySet<String>() }
}
