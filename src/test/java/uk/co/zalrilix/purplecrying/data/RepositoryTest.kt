/*
 * Checks the auth, baby, activity and vaccine repositories end to end against the server, with
 * each test starting from a new account made by Session.signUp. Each call runs inside runBlocking,
 * and getResponse unwraps the result into a value or null for the assertions. A baby profile is
 * created first because every activity and vaccine call is keyed by its id. Writes are proved only
 * by reading them back from the server through the same repositories.
 */
package uk.co.zalrilix.purplecrying.data

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.BreastFeedingSideInput
import com.dorvobex.type.PumpingSideInput
import com.dorvobex.type.TimerInput
import com.dorvobex.type.UpsertBabyInput
import com.dorvobex.type.UpsertBottleBabyActivityInput
import com.dorvobex.type.UpsertBreastFeedingBabyActivityInput
import com.dorvobex.type.UpsertCryingBabyActivityInput
import com.dorvobex.type.UpsertDiaperBabyActivityInput
import com.dorvobex.type.UpsertMeasurementsBabyActivityInput
import com.dorvobex.type.UpsertPumpingBabyActivityInput
import com.dorvobex.type.UpsertSleepingBabyActivityInput
import com.dorvobex.type.UpsertSolidFoodBabyActivityInput
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.repository.AuthRepository
import uk.co.zalrilix.purplecrying.repository.BabyRepository
import uk.co.zalrilix.purplecrying.repository.VaccineRepository

/** The repositories as the app builds them, against the stub server. */
@RunWith(AndroidJUnit4::class)
class RepositoryTest {
    /**
     * Kept as a field because three tests use it; JUnit 4 builds a new test instance for each test
     * method, so nothing held here carries over from one test to the next.
     */
    private val activities = ActivityRepository()
    /**
     * Wraps a value as a present Apollo Optional, which every optional field of the generated
     * input types needs; fields left out keep their absent default.
     */
    private fun <T> p(value: T) = Optional.present(value)

    @Test
    fun signUpThenSignInAndTheirErrors() = runBlocking {
        val auth = AuthRepository()
        val email = Session.signUp()
        // Clears the stored session, so the sign-in on the next line is what sets AuthPref.token,
        // and the following assertion checks exactly that.
        AuthPref.signOut()
        assertEquals(true, auth.signIn(email, Session.PASSWORD)?.getResponse())
        assertTrue(AuthPref.token != null)
        // A wrong password comes back as an Error response rather than as null or a thrown
        // exception, and so does a sign-up with an access code the server does not know.
        assertTrue(auth.signIn(email, "wrong") is PurpleGraphQLResponse.Error)
        assertTrue(auth.signUpEmail(Session.newEmail(), Session.PASSWORD, "NOCODE1") is PurpleGraphQLResponse.Error)
        assertEquals(false, auth.verifyAccessCode("NOCODE1")?.getResponse())
    }

    /**
     * Saves one entry of each of the eight kinds on the same day, then lists each kind over a
     * one-day range whose start and end are both that day.
     */
    @Test
    fun oneActivityOfEachKindIsStoredAndListedBackByDateRange() = runBlocking {
        Session.signUp()
        val babyId = BabyRepository().upsertBabyProfile(UpsertBabyInput(name = p("Ada")))?.getResponse()!!.id
        // This is 09:00 two days back, so the entries fall on a past day and the 20-minute timer
        // (09:00 to 09:20) stays inside it.
        val twoDaysAgo = LocalDate.now().minusDays(2).atTime(9, 0)
        val timer = TimerInput(twoDaysAgo, end = p(twoDaysAgo.plusMinutes(20)), pause = p(60))
        val baby = p(babyId)
        val date = p(twoDaysAgo)
        // Upsert results are not checked here; only the reads below prove that each save was
        // stored.
        activities.upsertBottleActivity(UpsertBottleBabyActivityInput(babyId = baby, date = date, amount = p(90.0)))
        activities.upsertBreastFeedingActivity(UpsertBreastFeedingBabyActivityInput(babyId = baby, leftSide = p(BreastFeedingSideInput(timer))))
        activities.upsertCryingActivity(UpsertCryingBabyActivityInput(babyId = baby, timer = p(timer)))
        activities.upsertSleepingActivity(UpsertSleepingBabyActivityInput(babyId = baby, timer = p(timer)))
        activities.upsertDiaperActivity(UpsertDiaperBabyActivityInput(babyId = baby, date = date, isWet = p(true)))
        activities.upsertPumpingActivity(UpsertPumpingBabyActivityInput(babyId = baby, date = date, leftSide = p(PumpingSideInput(p(timer), p(40.0)))))
        activities.upsertSolidFoodActivity(UpsertSolidFoodBabyActivityInput(babyId = baby, date = date, amount = p(2.0)))
        activities.upsertMeasurementActivity(UpsertMeasurementsBabyActivityInput(babyId = baby, date = date, height = p(55.0), weight = p(4.5), headSize = p(38.0)))

        val day = twoDaysAgo.toLocalDate()
        // Bottle entries are checked down to their amount, 90.0 with zero tolerance, and single()
        // also fails unless exactly one came back; the other kinds are checked only by count.
        assertEquals(90.0, activities.getActivities<BabyActivity.BottleActivity>(babyId, day, day)?.getResponse()!!.single()!!.activity.amount, 0.0)
        assertEquals(1, activities.getActivities<BabyActivity.BreastFeedingActivity>(babyId, day, day)?.getResponse()?.size)
        assertEquals(1, activities.getActivities<BabyActivity.CryingActivity>(babyId, day, day)?.getResponse()?.size)
        assertEquals(1, activities.getActivities<BabyActivity.SleepingActivity>(babyId, day, day)?.getResponse()?.size)
        assertEquals(1, activities.getActivities<BabyActivity.DiaperActivity>(babyId, day, day)?.getResponse()?.size)
        assertEquals(1, activities.getActivities<BabyActivity.PumpingActivity>(babyId, day, day)?.getResponse()?.size)
        assertEquals(1, activities.getActivities<BabyActivity.SolidFoodActivity>(babyId, day, day)?.getResponse()?.size)
        assertEquals(1, activities.getActivities<BabyActivity.MeasurementsActivity>(babyId, day, day)?.getResponse()?.size)
        // Outside the range: nothing.
        assertEquals(0, activities.getActivities<BabyActivity.BottleActivity>(babyId, day.plusDays(1), day.plusDays(1))?.getResponse()?.size)
    }

    /**
     * Reads the empty day first, so a result for this exact query already exists before the save;
     * the second, identical read must then still report the new entry.
     */
    @Test
    fun activitiesListedAgainAfterASaveComeFromTheServer() = runBlocking {
        Session.signUp()
        val babyId = BabyRepository().upsertBabyProfile(UpsertBabyInput(name = p("Bo")))?.getResponse()!!.id
        val day = LocalDate.now().minusDays(3)
        assertEquals(0, activities.getActivities<BabyActivity.DiaperActivity>(babyId, day, day)?.getResponse()?.size)
        activities.upsertDiaperActivity(UpsertDiaperBabyActivityInput(babyId = p(babyId), date = p(day.atTime(8, 0)), isDirty = p(true)))
        // The same request is asked of the server again, which now holds one entry.
        assertEquals(1, activities.getActivities<BabyActivity.DiaperActivity>(babyId, day, day)?.getResponse()?.size)
    }

    /**
     * Each round marks a vaccine, reads the list, deletes the mark and reads it again. The second
     * round repeats the same arguments, so the test fails if either the repeated upsert or either
     * read is not answered with what the server now holds.
     */
    @Test
    fun aMutationAskedCacheFirstStillReachesTheServer() = runBlocking {
        Session.signUp()
        val babyId = BabyRepository().upsertBabyProfile(UpsertBabyInput(name = p("Vi")))?.getResponse()!!.id
        val vaccines = VaccineRepository()
        val date = LocalDate.now().atStartOfDay()
        // Lists the ids of the vaccination entries the server reports for the baby and skips
        // entries without vaccination fields; the nested runBlocking lets it be called inside
        // assertEquals.
        fun received() = runBlocking { vaccines.getAvailableVaccines(babyId)?.getResponse()!!.activities.mapNotNull { it.vaccinationBabyActivityFields?.id } }
        // Mark, unmark, then mark again with the same values: each mark is stored anew.
        repeat(2) {
            // The returned reception id must be the only id listed, and after deleteActivity the
            // list must be empty; both rounds use the same vaccine id, notes and date.
            val reception = vaccines.upsertVaccineReception(babyId = babyId, vaccineId = "vac-hepb-1", notes = "left arm", date = date)?.getResponse()!!
            assertEquals(listOf(reception.id), received())
            vaccines.deleteActivity(reception.id)
            assertEquals(emptyList<String>(), received())
        }
    }
}
