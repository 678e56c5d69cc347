/*
 * Turns breast-feeding fragments back into upsert mutation input, working from the activity down
 * through each side to its timer. It also formats a timer's elapsed time for display.
 */
package uk.co.zalrilix.purplecrying.extensions.baby_activities

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.apollographql.apollo.api.Optional
import com.dorvobex.fragment.BreastFeedingActivityDetails
import com.dorvobex.fragment.BreastFeedingSide
import com.dorvobex.fragment.Timer
import com.dorvobex.type.BreastFeedingSideInput
import com.dorvobex.type.TimerInput
import com.dorvobex.type.UpsertBreastFeedingBabyActivityInput
import java.time.Duration
import java.time.temporal.Temporal
import uk.co.zalrilix.purplecrying.extensions.formatDuration
import uk.co.zalrilix.purplecrying.extensions.getAnnotatedStringDuration

/**
 * Every field is wrapped in Optional.present, so a missing side or note is sent as an explicit
 * null rather than left out.
 */
fun BreastFeedingActivityDetails.toInput(babyId: String): UpsertBreastFeedingBabyActivityInput =
    UpsertBreastFeedingBabyActivityInput(
        id = Optional.present(id),
        babyId = Optional.present(babyId),
        leftSide = Optional.present(leftSide?.breastFeedingSide?.toInput()),
        rightSide = Optional.present(rightSide?.breastFeedingSide?.toInput()),
        notes = Optional.present(notes),
    )

/**
 * The side fragment nests its timer fragment, so timer.timer unwraps one level before converting.
 */
fun BreastFeedingSide.toInput(): BreastFeedingSideInput = BreastFeedingSideInput(
    timer = timer.timer.toInput()
)

/**
 * start is passed as is, while end and pause are always marked present, even when null.
 */
fun Timer.toInput(): TimerInput = TimerInput(
    start = start,
    end = Optional.present(end),
    pause = Optional.present(pause),
)

@Composable
fun formatDuration(timer: Timer?): AnnotatedString =
    if (timer?.start != null && timer.end != null)
        /**
         * The elapsed time runs from start to end; for example, 10:00 to 10:25 yields 25 minutes.
         * If either end is null, a fixed zero-minute label is shown instead.
         */
        Duration.between(timer.start as Temporal, timer.end as Temporal).formatDuration()
    else getAnnotatedStringDuration("0", "min")
