/*
 * Backs a pumping-activity edit screen. It fills Compose state (two side timers, two amount
 * strings, a date-time and notes) from an optional existing activity, or from defaults when none
 * is given. The screen changes these states directly or through setDate, setTime, toggleTimer and
 * formatAmount, then calls save or delete with a callback. Both set isLoading while their
 * coroutine runs. Save first checks each timer and shows an error dialog instead of saving when
 * one is invalid.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.dorvobex.fragment.PumpingBabyActivityFields
import com.dorvobex.type.PumpingSideInput
import com.dorvobex.type.UpsertPumpingBabyActivityInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.controllers.TimerController
import uk.co.zalrilix.purplecrying.controllers.toInput
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.ui.purpleAppViewModel

class PumpingActivityEditViewModel @AssistedInject constructor(
        private val application: Application,
        @Assisted private val babyId: String,
        @Assisted private val pumpingActivity: PumpingBabyActivityFields?,
        private val activityRepository: ActivityRepository,
) : ViewModel() {

	val isLoading = mutableStateOf(false)

	val timerLeft = TimerController(
			timer = pumpingActivity?.leftSide?.pumpingSide?.pumpingSideTimer?.timer,
			updatePausedTime = pumpingActivity?.id == null, // no id means a new activity is being created => so, we should update timer
	)

	/**
	 * Kept as raw text and parsed only in save and formatAmount; it is empty when there is no
	 * existing left amount.
	 */
	val leftAmount: MutableState<String> = mutableStateOf(pumpingActivity?.leftSide?.pumpingSide?.amount?.toString() ?: "")

	val timerRight = TimerController(
			timer = pumpingActivity?.rightSide?.pumpingSide?.pumpingSideTimer?.timer,
			updatePausedTime = pumpingActivity?.id == null,
	)

	val rightAmount: MutableState<String> = mutableStateOf(pumpingActivity?.rightSide?.pumpingSide?.amount?.toString() ?: "")

	/**
	 * A new activity defaults to the current moment.
	 */
	val time = mutableStateOf(pumpingActivity?.date ?: LocalDateTime.now())

	val notes = mutableStateOf(pumpingActivity?.notes ?: "")

	val activityId = mutableStateOf(pumpingActivity?.id)

	fun delete(onDelete: () -> Unit) {
		viewModelScope.launch {
			isLoading.value = true
			val result = activityRepository.deleteActivity(activityId = pumpingActivity?.id)
			result?.getResponse()
			isLoading.value = false
			// Runs whatever the delete result was, after isLoading is cleared.
			onDelete()
		}
	}

	fun save(onSave: () -> Unit) {
		viewModelScope.launch {
			// Left is checked before right, so only the first invalid side's message is shown, and
			// nothing is sent.
			if (!timerLeft.isTimerValid()) {
				application.getString(R.string.timer_validation_left).let {
					purpleAppViewModel.displayErrorDialog(errorMessage = it)
				}
				return@launch
			}
			if (!timerRight.isTimerValid()) {
				application.getString(R.string.timer_validation_right).let {
					purpleAppViewModel.displayErrorDialog(errorMessage = it)
				}
				return@launch
			}
			isLoading.value = true
			// The id is omitted when null so the upsert creates a record; amount text that does
			// not parse, such as "1,5", is sent as null.
			val result = activityRepository.upsertPumpingActivity(
					input = UpsertPumpingBabyActivityInput(
							id = Optional.presentIfNotNull(pumpingActivity?.id),
							babyId = Optional.present(babyId),
							date = Optional.present(time.value),
							notes = Optional.present(notes.value),
							leftSide = Optional.present(PumpingSideInput(timer = Optional.present(timerLeft.toInput()), amount = Optional.present(leftAmount.value.toDoubleOrNull()))),
							rightSide = Optional.present(PumpingSideInput(timer = Optional.present(timerRight.toInput()), amount = Optional.present(rightAmount.value.toDoubleOrNull()))),
					)
			)?.getResponse()
			isLoading.value = false
			// isLoading is reset either way, but onSave runs only when a response came back.
			if (result != null) {
				onSave()
			}
		}
	}

	fun toggleTimer(side: PumpingSide) {
		viewModelScope.launch {
			when (side) {
				PumpingSide.LEFT -> timerLeft.toggleTimer()
				PumpingSide.RIGHT -> timerRight.toggleTimer()
			}
		}
	}

	/**
	 * Replaces only the date fields and keeps the current time of day; setTime does the reverse.
	 */
	fun setDate(date: LocalDate) = time.value.with(date).let { time.value = it }

	fun setTime(time: LocalTime) = this.time.value.with(time).let { this.time.value = it }

	/**
	 * Normalises typed amounts: "5" becomes "5.0" and unparseable text becomes "".
	 */
	fun formatAmount() {
		leftAmount.value = leftAmount.value.toDoubleOrNull()?.toString() ?: ""
		rightAmount.value = rightAmount.value.toDoubleOrNull()?.toString() ?: ""
	}

	/**
	 * The caller supplies babyId and the optional activity, and injection supplies the rest;
	 * leaving out the activity gives a blank form for a new one.
	 */
	@AssistedFactory
	interface Factory {
		fun create(
				babyId: String,
				pumpingActivity: PumpingBabyActivityFields? = null,
		): PumpingActivityEditViewModel
	}

}
