/*
 * Shared helpers for the baby tests. They wait up to 15 s for a substring to appear or disappear,
 * and open the Baby tab by its clickable node. They also create and read babies through
 * BabyRepository inside runBlocking.
 */
package uk.co.zalrilix.purplecrying.baby

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import com.apollographql.apollo.api.Optional
import com.dorvobex.fragment.BabyProfile
import com.dorvobex.type.UpsertBabyInput
import kotlinx.coroutines.runBlocking
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.BabyRepository
import java.time.LocalDateTime

/** Test helpers of the baby jobs: waiting for text, the Baby tab, babies made through BabyRepository. */
fun ComposeTestRule.waitText(text: String, present: Boolean = true) = waitUntil(15_000) {
    // With [present] false, this waits until no node contains the text.
    onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() == present
}

fun ComposeTestRule.openBabyTab() {
    waitText("Baby")
    // hasClickAction picks the tab out of the nodes showing "Baby".
    onNode(hasText("Baby") and hasClickAction()).performClick()
}

/**
 * Null dates and schedules are sent as Optional.present(null), an explicit null, not an absent
 * field.
 */
fun newBaby(name: String, birthDate: LocalDateTime? = null, scheduleId: String? = null): BabyProfile = runBlocking {
    BabyRepository().upsertBabyProfile(UpsertBabyInput(name = Optional.present(name),
        birthDate = Optional.present(birthDate), vaccineScheduleId = Optional.present(scheduleId)))?.getResponse()!!
}

/**
 * Drops null profiles; the !! fails the test when the response is missing.
 */
fun serverBabies(): List<BabyProfile> = runBlocking { BabyRepository().getBabyProfiles()?.getResponse()!!.filterNotNull() }
