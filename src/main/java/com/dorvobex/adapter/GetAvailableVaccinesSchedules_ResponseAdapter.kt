/*
 * Converts the GetAvailableVaccinesSchedules query response into its Data type and back. Data
 * reads the required vaccineSchedules array. Each VaccineSchedule element reads __typename, then
 * rewinds to read the SimpleVaccineSchedule fragment from the same object, so every element is
 * wrapped with obj(true) to buffer it. Writing mirrors reading, with the fragment's fields
 * flattened into each element's object.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.GetAvailableVaccinesSchedules
import com.dorvobex.fragment.SimpleVaccineScheduleImpl_ResponseAdapter

public object GetAvailableVaccinesSchedules_ResponseAdapter {
  public object Data : Adapter<GetAvailableVaccinesSchedules.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("vaccineSchedules")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAvailableVaccinesSchedules.Data {
      var vaccineSchedules: List<GetAvailableVaccinesSchedules.VaccineSchedule>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the vaccineSchedules key is missing, the variable stays null and the parse fails in
          // missingField below. An empty array gives an empty list.
          0 ->
              vaccineSchedules = VaccineSchedule.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAvailableVaccinesSchedules.Data(
        vaccineSchedules = vaccineSchedules ?: missingField(reader, "vaccineSchedules")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAvailableVaccinesSchedules.Data
    ) {
      writer.name("vaccineSchedules")
      VaccineSchedule.obj(true).list().toJson(writer, customScalarAdapters, value.vaccineSchedules)
    }
  }

  public object VaccineSchedule : Adapter<GetAvailableVaccinesSchedules.VaccineSchedule> {
    /**
     * Only __typename is read directly here; every other schedule field comes from the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAvailableVaccinesSchedules.VaccineSchedule {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the start of the same object
      reader.rewind()
      // The fragment adapter starts again at the first key of the buffered element, so the order
      // of keys in the response does not matter for either pass.
      val simpleVaccineSchedule =
          SimpleVaccineScheduleImpl_ResponseAdapter.SimpleVaccineSchedule.fromJson(reader,
          customScalarAdapters)

      // missingField throws, so a single element without __typename fails the whole parse.
      return GetAvailableVaccinesSchedules.VaccineSchedule(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleVaccineSchedule = simpleVaccineSchedule
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAvailableVaccinesSchedules.VaccineSchedule
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same element object after __typename, matching the
      // flat shape that fromJson reads.
      SimpleVaccineScheduleImpl_ResponseAdapter.SimpleVaccineSchedule.toJson(writer,
          customScalarAdapters, value.simpleVaccineSchedule)
    }
  }
}
