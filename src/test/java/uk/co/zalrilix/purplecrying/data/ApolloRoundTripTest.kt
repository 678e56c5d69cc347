/*
 * Tests the generated GetActivities operation with the app's scalar adapters, in both directions.
 * Variables must serialise into the request JSON, and a fixture holding every activity type must
 * parse. The default time zone is pinned to UTC before each test and restored afterwards, so
 * LocalDateTime values map to fixed "Z" timestamps.
 */
package uk.co.zalrilix.purplecrying.data

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.dorvobex.GetActivities
import com.dorvobex.type.BabyActivitiesInput
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.TimeZone
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The generated operations with the app's scalar adapters: variables out, every activity type in. */
class ApolloRoundTripTest {
    /**
     * Captured when the test instance is built, before utc() changes the default.
     */
    private val zone = TimeZone.getDefault()

    /**
     * Under UTC, 2024-01-05 00:00 local serialises as "2024-01-05T00:00:00Z". In any other zone
     * the instant would shift.
     */
    @Before fun utc() = TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.UTC))
    @After fun restore() = TimeZone.setDefault(zone)

    private val operation = GetActivities("baby-1", BabyActivitiesInput(
        type = Optional.present(BabyActivityType.BOTTLE),
        start = Optional.present(LocalDateTime.of(2024, 1, 5, 0, 0)),
        end = Optional.present(LocalDateTime.of(2024, 1, 5, 23, 59, 59))))

    @Test
    fun variablesSerialiseAsTheDocumentExpects() {
        val json = buildJsonString { operation.composeJsonRequest(this) }
        // Passes json as the failure message, so a mismatch shows the whole request.
        assertTrue(json, json.contains(""""variables":{"babyId":"baby-1","babyActivitiesInput":{"type":"BOTTLE","start":"2024-01-05T00:00:00Z","end":"2024-01-05T23:59:59Z"}}"""))
    }

    @Test
    fun anActivityListOfEveryTypeParses() {
        // Reads the fixture from the test resources, at the classpath root.
        val body = javaClass.getResource("/apollo/activities.json")!!.readText()
        val response = operation.parseResponse(Buffer().writeUtf8(body).jsonReader())
        val activities = response.dataOrThrow().baby!!.activities
        // Comparing sets ignores order and repeats; the check holds only if every known type
        // appears at least once.
        assertEquals(BabyActivityType.knownEntries.toSet(), activities.map { it.type }.toSet())
        val bottle = activities.first { it.type == BabyActivityType.BOTTLE }.babyActivityDetails.bottleBabyActivity!!
        // Expects 10:00 in the fixture's bottle entry, read in UTC.
        assertEquals(LocalDateTime.of(2024, 1, 5, 10, 0), bottle.date)
        val measurements = activities.first { it.type == BabyActivityType.MEASUREMENTS }.babyActivityDetails
        assertTrue(measurements.measurementsBabyActivityFields != null)
    }
}
