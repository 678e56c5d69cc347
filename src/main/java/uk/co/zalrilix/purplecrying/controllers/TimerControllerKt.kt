/*
 * Converts a TimerController into the API's TimerInput, using the current time for a missing start
 * or end. Pause is always present because pausedTime is never null.
 */
@file:JvmName("TimerControllerKt")

package uk.co.zalrilix.purplecrying.controllers

import com.apollographql.apollo.api.Optional
import com.dorvobex.type.TimerInput
import java.time.LocalDateTime

fun TimerController.toInput(): TimerInput {
    return TimerInput(
        start = start.value ?: LocalDateTime.now(),
        end = Optional.presentIfNotNull(end.value ?: LocalDateTime.now()),
        pause = Optional.presentIfNotNull(pausedTime.value.toInt())
    )
}
