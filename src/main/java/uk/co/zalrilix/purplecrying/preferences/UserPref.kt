/*
 * Persists the current user, caption setting, chosen baby profile and date range, keeping the
 * range as its enum name.
 */
package uk.co.zalrilix.purplecrying.preferences

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import com.dorvobex.fragment.User
import uk.co.zalrilix.purplecrying.models.RangeType

object UserPref : KotprefModel() {

    private val DEFAULT_DATE_RANGE = RangeType.LAST_7_DAYS

    var user: User? by gsonNullablePref()
    var enableClosedCaption: Boolean by booleanPref()
    var selectedBabyProfileId: String? by nullableStringPref()
    /**
     * Holds the RangeType name as a plain string, defaulting to LAST_7_DAYS.
     */
    private var _selectedDateRange: String by stringPref(DEFAULT_DATE_RANGE.name)
    var selectedDateRange: RangeType
        get() {
            return try {
                RangeType.valueOf(_selectedDateRange)
            } catch (e: Exception) {
                return DEFAULT_DATE_RANGE
            }
        }
        set(value) {
            _selectedDateRange = value.name
        }
}
