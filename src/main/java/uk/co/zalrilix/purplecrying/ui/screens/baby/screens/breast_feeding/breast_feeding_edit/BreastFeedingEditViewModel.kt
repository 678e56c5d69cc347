/*
 * Backs the screen for creating or editing a breast feeding entry for one baby. It holds a timer
 * for each side and a notes field as Compose state, seeded from an optional existing activity.
 * Date and time picks from the UI are routed to the left or right timer by the picker's index and
 * start/end flag, and toggleTimer forwards to one side. save checks both timers, builds a single
 * upsert input from both sides and the notes, and sends it through the repository, while delete
 * removes the loaded activity. Both set isLoading around the repository call and invoke the
 * caller's callback once it returns.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.dorvobex.fragment.BreastFeedingActivityDetails
import com.dorvobex.type.BreastFeedingSideInput
import com.dorvobex.type.TimerInput
import com.dorvobex.type.UpsertBreastFeedingBabyActivityInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.controllers.TimerController
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.ui.purpleAppViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DatePickerType
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.StartEnd

/**
 * Created through Factory: babyId and the activity are supplied at creation, while the application
 * and repository are injected, and a null activity means a new entry.
 */
class BreastFeedingEditViewModel @AssistedInject constructor(
    private val application: Application,
    @Assisted private val babyId: String,
    @Assisted private val breastFeedingActivity: BreastFeedingActivityDetails?,
    private val activityRepository: ActivityRepository
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(
            babyId: String,
            breastFeedingActivity: BreastFeedingActivityDetails? = null
        ): BreastFeedingEditViewModel
    }

    /**
     * True while a save or delete request is in flight; being Compose state, the UI recomposes
     * when it changes.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    // A timer is only started automatically for a new activity (one without an id)
    val timerLeft =
        TimerController(breastFeedingActivity?.leftSide?.breastFeedingSide?.timer?.timer, breastFeedingActivity?.id == null)
    val timerRight =
        TimerController(breastFeedingActivity?.rightSide?.breastFeedingSide?.timer?.timer, breastFeedingActivity?.id == null)

    /**
     * Starts from the loaded activity's notes, or empty for a new entry, and is sent unchanged on
     * save.
     */
    val notes: MutableState<String> = mutableStateOf(breastFeedingActivity?.notes ?: "")
    /**
     * Holds the loaded activity's id, null for a new entry.
     */
    val activityId: MutableState<String?> = mutableStateOf(breastFeedingActivity?.id)

    /**
     * Deletes the activity this view model was created with, not the current activityId state;
     * onDelete runs after isLoading is cleared once the repository call returns.
     */
    fun delete(onDelete: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            activityRepository.deleteActivity(breastFeedingActivity?.id)?.getResponse()
            isLoading.value = false
            onDelete.invoke()
        }
    }

    fun save(onSave: () -> Unit) {
        viewModelScope.launch {

            // The left side is checked before the right, so the first invalid timer shows only its
            // own message and ends the save without touching isLoading or calling onSave.
            if (!timerLeft.isTimerValid()) {
                purpleAppViewModel.displayErrorDialog(
                    application.getString(R.string.timer_validation_left)
                )
                return@launch
            }

            if (!timerRight.isTimerValid()) {
                purpleAppViewModel.displayErrorDialog(
                    application.getString(R.string.timer_validation_right)
                )
                return@launch
            }

            // Set only after both timers pass, so a failed check never shows the loading state.
            isLoading.value = true


            // One input carries both sides and the notes; id is present only when editing, a side
            // with no start is sent with the current time as its start, and paused time is
            // narrowed to Int.
            val input = UpsertBreastFeedingBabyActivityInput(
                id = Optional.presentIfNotNull(breastFeedingActivity?.id),
                babyId = Optional.present(babyId),
                notes = Optional.present(notes.value),
                leftSide = Optional.present(
                    BreastFeedingSideInput(
                        timer = TimerInput(
                            start = timerLeft.start.value ?: LocalDateTime.now(),
                            end = Optional.present(timerLeft.end.value),
                            pause = Optional.present(timerLeft.pausedTime.value.toInt())
                        )
                    )
                ),
                rightSide = Optional.present(
                    BreastFeedingSideInput(
                        timer = TimerInput(
                            start = timerRight.start.value ?: LocalDateTime.now(),
                            end = Optional.present(timerRight.end.value),
                            pause = Optional.present(timerRight.pausedTime.value.toInt())
                        )
                    )
                )
            )

            // The returned response is not inspected here; loading is cleared and onSave runs once
            // this call returns.
            activityRepository.upsertBreastFeedingActivity(input)?.getResponse()

            isLoading.value = false
            onSave.invoke()
        }
    }

    /**
     * Forwards the toggle to that side's own controller inside viewModelScope, so toggling one
     * side leaves the other untouched.
     */
    fun toggleTimer(side: BreastFeedingSide) {
        viewModelScope.launch {
            when (side) {
                BreastFeedingSide.LEFT -> {
                    timerLeft.toggleTimer()
                }

                BreastFeedingSide.RIGHT -> {
                    timerRight.toggleTimer()
                }
            }
        }
    }

    /**
     * The picker index is matched against enum ordinals, so index 0 targets the left timer and 1
     * the right; for example index 1 with END calls timerRight.setEndDate. A null picker type, any
     * other index, or a startEnd that is neither START nor END changes nothing.
     */
    fun setDate(date: LocalDate, datePickerType: DatePickerType?) {
        when (datePickerType?.index) {
            BreastFeedingSide.LEFT.ordinal -> {
                when (datePickerType.startEnd) {
                    StartEnd.START -> {
                        timerLeft.setStartDate(date)
                    }

                    StartEnd.END -> {
                        timerLeft.setEndDate(date)
                    }

                    else -> {}
                }
            }

            BreastFeedingSide.RIGHT.ordinal -> {
                when (datePickerType.startEnd) {
                    StartEnd.START -> {
                        timerRight.setStartDate(date)
                    }

                    StartEnd.END -> {
                        timerRight.setEndDate(date)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Uses the same index and start/end routing as setDate, but sets the time part of the chosen
     * start or end.
     */
    fun setTime(time: LocalTime, datePickerType: DatePickerType?) {
        when (datePickerType?.index) {
            BreastFeedingSide.LEFT.ordinal -> {
                when (datePickerType.startEnd) {
                    StartEnd.START -> {
                        timerLeft.setStartTime(time)
                    }

                    StartEnd.END -> {
                        timerLeft.setEndTime(time)
                    }

                    else -> {}
                }
            }

            BreastFeedingSide.RIGHT.ordinal -> {
                when (datePickerType.startEnd) {
                    StartEnd.START -> {
                        timerRight.setStartTime(time)
                    }

                    StartEnd.END -> {
                        timerRight.setEndTime(time)
                    }

                    else -> {}
                }
            }
        }
    }
}
