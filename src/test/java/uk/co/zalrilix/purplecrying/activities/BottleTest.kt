package uk.co.zalrilix.purplecrying.activities

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.BottleContentsType
import com.dorvobex.type.UpsertBottleBabyActivityInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.zalrilix.purplecrying.activities.Steps.await
import uk.co.zalrilix.purplecrying.activities.Steps.tap
import java.time.LocalDateTime

@RunWith(AndroidJUnit4::class)
class BottleTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun logListEditDelete() {
        val babyId = Steps.start {
            upsertBottleActivity(UpsertBottleBabyActivityInput(babyId = Optional.present(it), date = Optional.present(LocalDateTime.now().minusDays(3)),
                notes = Optional.present("old bottle"), amount = Optional.present(2.0), bottleContentsType = Optional.present(BottleContentsType.WATER)))
        }
        rule.tap("Baby")
        rule.await("old bottle")
        println(rule.onRoot(useUnmergedTree = false).printToString())
    }
}
