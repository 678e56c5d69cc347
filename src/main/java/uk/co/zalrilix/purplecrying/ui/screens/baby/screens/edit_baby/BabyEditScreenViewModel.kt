/*
 * Holds the editable fields of one baby profile as Compose state and sends them to the backend. On
 * creation it loads the vaccine schedules and, when an id is given, fills the fields from the
 * stored profile. The screen changes fields through the setters. saveBaby upserts the profile and
 * then uploads a locally picked image; deleteBaby removes the profile. isLoading is set true at
 * the start of each load, save or delete and false at its end.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.dorvobex.fragment.SimpleVaccineSchedule
import com.dorvobex.type.Gender
import com.dorvobex.type.UpsertBabyInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.FileOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.ImageType
import uk.co.zalrilix.purplecrying.extensions.createImageFile
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.extensions.resizeImage
import uk.co.zalrilix.purplecrying.extensions.setDate
import uk.co.zalrilix.purplecrying.extensions.setTime
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.repository.BabyRepository
import uk.co.zalrilix.purplecrying.repository.S3Repository
import uk.co.zalrilix.purplecrying.repository.VaccineRepository

/**
 * A null babyId means a new profile is being created; the id comes through the assisted factory
 * rather than the Dagger graph.
 */
class BabyEditScreenViewModel @AssistedInject constructor(
    private val application: Application,
    @Assisted val babyId: String?,
    private val babyRepository: BabyRepository,
    private val vaccineRepository: VaccineRepository,
    private val s3Repository: S3Repository,
) : ViewModel() {

    val isLoading = mutableStateOf(false)

    /**
     * Stays null until schedules load, and stays null if the request returns no data.
     */
    val availableVaccineSchedules = mutableStateOf<List<SimpleVaccineSchedule>?>(null)

    val babyName = mutableStateOf("")
    val gender = mutableStateOf<Gender?>(null)
    /**
     * Holds either the stored image URL built from the resource string or a locally picked image;
     * convertFileToPng skips https URIs, so only non-https images are uploaded on save.
     */
    var uri = mutableStateOf<Uri?>(null)
    /**
     * Date and time are kept in one value: setDate keeps any existing time, and setTime only works
     * once a date exists.
     */
    val dueDate = mutableStateOf<LocalDateTime?>(null)
    val birthDate = mutableStateOf<LocalDateTime?>(null)
    val currentVaccineSchedule = mutableStateOf<SimpleVaccineSchedule?>(null)

    @AssistedFactory
    interface Factory {
        fun create(babyId: String?): BabyEditScreenViewModel
    }

    /**
     * Schedules are fetched before the id check, so the picker has options even for a new baby.
     */
    init {
        viewModelScope.launch {
            isLoading.value = true
            val vaccineSchedulesResponse = vaccineRepository.getAvailableVaccineSchedules()
            vaccineSchedulesResponse?.getResponse()?.let { schedules ->
                availableVaccineSchedules.value = schedules
            }

            if (babyId == null) {
                isLoading.value = false
                return@launch
            }

            val babyResponse = babyRepository.getBabyProfile(babyId)
            val baby = babyResponse?.getResponse()

            // If the profile fetch returns nothing, the fields keep their blank defaults.
            if (baby != null) {
                babyName.value = baby.name ?: ""
                gender.value = baby.gender
                dueDate.value = baby.dueDate
                birthDate.value = baby.birthDate
                currentVaccineSchedule.value = baby.vaccineSchedule?.simpleVaccineSchedule
                uri.value = Uri.parse(
                    application.getString(R.string.baby_image_upload_url, babyId)
                )
            }
            isLoading.value = false
        }
    }

    fun saveBaby(onSaveComplete: () -> Unit) {
        // The input is built before launching, so it uses the field values at the moment of the
        // call. Optional.present(null) sends an explicit null, so a new baby goes up with a null
        // id.
        val createBabyInput = UpsertBabyInput(
            id = Optional.present(babyId),
            name = Optional.present(babyName.value),
            gender = Optional.present(gender.value),
            birthDate = Optional.present(birthDate.value),
            dueDate = Optional.present(dueDate.value),
            vaccineScheduleId = Optional.present(currentVaccineSchedule.value?.id),
        )

        viewModelScope.launch {
            isLoading.value = true
            val response = babyRepository.upsertBabyProfile(createBabyInput)
            val babyProfile = response?.getResponse()
            // Uses the id returned by the server, so a newly created baby has a real id for the
            // image upload and the selection.
            val babyId = babyProfile?.id
            // A failed upsert stops here without calling onSaveComplete.
            if (babyId == null) {
                isLoading.value = false
                return@launch
            }
            // Null when there is no image, the image is remote https, or decoding failed; in each
            // case no upload happens.
            val tempUri = convertFileToPng(uri.value)
            if (tempUri != null) {
                s3Repository.uploadBabyProfileImage(
                    tempUri.resizeImage(application, 1000),
                    babyId
                )
            }
            onSaveComplete()
            // The saved baby becomes the selected profile.
            UserPref.selectedBabyProfileId = babyId
            isLoading.value = false
        }
    }

    fun deleteBaby(onDeleteComplete: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            val response = babyRepository.deleteBabyProfile(babyId = babyId)
            // The result is read but not checked, so onDeleteComplete runs whatever the outcome.
            response?.getResponse()

            onDeleteComplete()

            // The selection is cleared only if it pointed at this baby.
            if (UserPref.selectedBabyProfileId == babyId) {
                UserPref.selectedBabyProfileId = null
            }

            isLoading.value = false
        }
    }

    fun setImageUri(uri: Uri?) {
        this.uri.value = uri
    }

    fun clearDate(type: DateType) {
        when (type) {
            DateType.DueDate -> {
                dueDate.value = null
            }

            DateType.BirthDate -> {
                birthDate.value = null
            }
        }
    }

    fun setDate(type: DateType, date: LocalDate) {
        when (type) {
            DateType.DueDate -> {
                // If the existing value is at 14:30, the new day keeps 14:30; with no existing
                // value the date starts at midnight.
                dueDate.value = dueDate.value?.setDate(date) ?: date.atStartOfDay()
            }

            DateType.BirthDate -> {
                birthDate.value = birthDate.value?.setDate(date) ?: date.atStartOfDay()
            }
        }
    }

    fun setTime(type: DateType, time: LocalTime) {
        when (type) {
            DateType.DueDate -> {
                // With no date set, this stays null, so a chosen time is dropped until a date
                // exists.
                dueDate.value = dueDate.value?.setTime(time)
            }

            DateType.BirthDate -> {
                birthDate.value = birthDate.value?.setTime(time)
            }
        }
    }

    // Re-encodes a local image as a PNG shared through the FileProvider; remote https images are skipped.
    fun convertFileToPng(uri: Uri?): Uri? {
        var tempUri: Uri? = null
        if (uri != null && uri.scheme != "https") {
            var bitmap: Bitmap? = null
            application.contentResolver.openInputStream(uri)?.use { stream ->
                bitmap = BitmapFactory.decodeStream(stream)
            }

            // An unopenable or undecodable stream returns null.
            if (bitmap == null) return null

            val imageFile = application.createImageFile(ImageType.PNG)

            try {
                val out: FileOutputStream = FileOutputStream(imageFile)
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close()

                // The authority passed here must match a FileProvider declared by the app, or
                // getUriForFile throws and is caught below.
                tempUri = FileProvider.getUriForFile(
                    application,
                    "uk.co.zalrilix.purplecrying.provider",
                    imageFile
                )
            } catch (e: Exception) {
                // After a failure tempUri stays null, so saveBaby skips the upload.
                e.printStackTrace()
            }
        }

        return tempUri
    }
}
