/*
 * Converts the JSON response of the UpsertVaccineReception operation into its Data model and back.
 * Data reads the single upsertVaccinationBabyActivity field through the nested adapter, wrapped
 * with obj(true) so that the nested object is buffered. The nested adapter reads __typename,
 * rewinds, and passes the same object to the VaccinationBabyActivityFields fragment adapter.
 * Writing mirrors reading: __typename and then the fragment's fields go into one object.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.checkFieldNotMissing
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertVaccineReception
import com.dorvobex.fragment.VaccinationBabyActivityFieldsImpl_ResponseAdapter

object UpsertVaccineReception_ResponseAdapter {
  /**
   * @return [UpsertVaccineReception.Data]
   */
  object Data : Adapter<UpsertVaccineReception.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "upsertVaccinationBabyActivity"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertVaccineReception.Data {
      // Stays null until the field is read, so checkFieldNotMissing below turns an absent field
      // into an error rather than a null result.
      var _upsertVaccinationBabyActivity: UpsertVaccineReception.UpsertVaccinationBabyActivity? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so that the rewind inside
          // UpsertVaccinationBabyActivity.fromJson can read it a second time.
          0 -> _upsertVaccinationBabyActivity =
              UpsertVaccinationBabyActivity.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_upsertVaccinationBabyActivity, "upsertVaccinationBabyActivity")

      return UpsertVaccineReception.Data(
        _upsertVaccinationBabyActivity!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertVaccineReception.Data
    ) {
      writer.name("upsertVaccinationBabyActivity")
      UpsertVaccinationBabyActivity.obj(true).toJson(writer, customScalarAdapters, value.upsertVaccinationBabyActivity)
    }
  }

  /**
   * @return [UpsertVaccineReception.UpsertVaccinationBabyActivity]
   */
  object UpsertVaccinationBabyActivity : Adapter<UpsertVaccineReception.UpsertVaccinationBabyActivity> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertVaccineReception.UpsertVaccinationBabyActivity {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter see every field,
      // including __typename already consumed above; this depends on the obj(true) wrapper used by
      // Data.
      reader.rewind()
      val vaccinationBabyActivityFields =
          VaccinationBabyActivityFieldsImpl_ResponseAdapter.VaccinationBabyActivityFields.fromJson(reader,
          customScalarAdapters)
      checkFieldNotMissing(___typename, "__typename")

      return UpsertVaccineReception.UpsertVaccinationBabyActivity(
        __typename = ___typename!!,
        vaccinationBabyActivityFields = vaccinationBabyActivityFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertVaccineReception.UpsertVaccinationBabyActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same object right after __typename, with no field
      // name of their own, matching how fromJson reads them from that object.
      VaccinationBabyActivityFieldsImpl_ResponseAdapter.VaccinationBabyActivityFields.toJson(
        writer,
        customScalarAdapters,
        value.vaccinationBabyActivityFields
      )
    }
  }
}
