/*
 * Converts the BabyActivityDetails fragment between JSON and its data class for the Apollo client.
 * fromJson first reads the five shared fields in one pass. It then uses __typename to pick the
 * matching activity-specific adapter, rewinding the reader so that adapter reads the same object
 * from its start. Required fields are checked last. toJson writes the shared fields, then
 * whichever activity parts are non-null, into the object the caller has already opened.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.adapter.BabyActivityType_ResponseAdapter
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

object BabyActivityDetailsImpl_ResponseAdapter {
  object BabyActivityDetails : Adapter<com.dorvobex.fragment.BabyActivityDetails> {
    /**
     * selectName returns indices into this list, so its order must match the when branches in
     * fromJson; reordering it or inserting a name without updating them would send values to the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "type",
      "date",
      "notes"
    )

    /**
     * Fails rather than returning a partial object: a missing __typename raises from check, and a
     * missing id, type, date or notes raises through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.fragment.BabyActivityDetails {
      var __typename: String? = null
      var id: String? = null
      var type: BabyActivityType? = null
      var date: LocalDateTime? = null
      var notes: String? = null
      // The activity-specific parts stay null unless their type condition matches; for __typename
      // "CryingBabyActivity" only cryingBabyActivity is filled and the other seven remain null.
      var breastFeedingActivityDetails: BreastFeedingActivityDetails? = null
      var bottleBabyActivity: BottleBabyActivity? = null
      var solidFoodBabyActivity: SolidFoodBabyActivity? = null
      var cryingBabyActivity: CryingBabyActivity? = null
      var sleepingBabyActivityFields: SleepingBabyActivityFields? = null
      var diaperBabyActivityFields: DiaperBabyActivityFields? = null
      var pumpingBabyActivityFields: PumpingBabyActivityFields? = null
      var measurementsBabyActivityFields: MeasurementsBabyActivityFields? = null
      // Reads names until selectName returns something other than 0 to 4; any such result ends the
      // loop, so this pass takes only the five shared fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = BabyActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // A new LocalDateTimeAdapter is created for each read of date, here and again in toJson.
          3 -> date = LocalDateTimeAdapter().fromJson(reader, customScalarAdapters)
          4 -> notes = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Copied to a val so the non-null check smart-casts it for the type-condition calls and the
      // constructor below.
      val __typename_ = __typename
      check(__typename_ != null) {
        "__typename was not found"
      }
      // Re-read the object for each fragment whose type condition matches __typename
      if (possibleTypes("BreastFeedingBabyActivity").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns the reader to the start of the current object, so the fragment adapter
        // sees every field, including those already read above; without it the adapter would start
        // where the first pass stopped.
        reader.rewind()
        breastFeedingActivityDetails = BreastFeedingActivityDetailsImpl_ResponseAdapter.BreastFeedingActivityDetails.fromJson(reader, customScalarAdapters)
      }
      // Each check names a different single type, so for a given __typename at most one of these
      // blocks runs.
      if (possibleTypes("BottleBabyActivity").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        bottleBabyActivity = BottleBabyActivityImpl_ResponseAdapter.BottleBabyActivity.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SolidFoodBabyActivity").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        solidFoodBabyActivity =
            SolidFoodBabyActivityImpl_ResponseAdapter.SolidFoodBabyActivity.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CryingBabyActivity").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        cryingBabyActivity = CryingBabyActivityImpl_ResponseAdapter.CryingBabyActivity.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SleepingBabyActivity").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        sleepingBabyActivityFields =
            SleepingBabyActivityFieldsImpl_ResponseAdapter.SleepingBabyActivityFields.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DiaperBabyActivity").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        diaperBabyActivityFields =
            DiaperBabyActivityFieldsImpl_ResponseAdapter.DiaperBabyActivityFields.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PumpingBabyActivity").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        pumpingBabyActivityFields =
            PumpingBabyActivityFieldsImpl_ResponseAdapter.PumpingBabyActivityFields.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MeasurementsBabyActivity").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        measurementsBabyActivityFields =
            MeasurementsBabyActivityFieldsImpl_ResponseAdapter.MeasurementsBabyActivityFields.fromJson(reader, customScalarAdapters)
      }
      // missingField throws and never returns, which is why id, type, date and notes can be passed
      // below as non-null; these checks run after the fragment parts are read, so a sub-adapter
      // failure surfaces first.
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (date == null) {
        missingField(reader, "date")
      }
      if (notes == null) {
        missingField(reader, "notes")
      }
      return com.dorvobex.fragment.BabyActivityDetails(
        __typename_,
        id,
        type,
        date,
        notes,
        breastFeedingActivityDetails,
        bottleBabyActivity,
        solidFoodBabyActivity,
        cryingBabyActivity,
        sleepingBabyActivityFields,
        diaperBabyActivityFields,
        pumpingBabyActivityFields,
        measurementsBabyActivityFields
      )
    }

    /**
     * Writes only name/value pairs: no beginObject or endObject is called, so the caller must have
     * opened the object and must close it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.BabyActivityDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      BabyActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("date")
      LocalDateTimeAdapter().toJson(writer, customScalarAdapters, value.date)

      writer.name("notes")
      StringAdapter.toJson(writer, customScalarAdapters, value.notes)

      // A non-null activity part is written by its own adapter into the same object, inline with
      // the shared fields rather than under a key of its own.
      if (value.breastFeedingActivityDetails != null) {
        BreastFeedingActivityDetailsImpl_ResponseAdapter.BreastFeedingActivityDetails.toJson(writer, customScalarAdapters, value.breastFeedingActivityDetails)
      }
      if (value.bottleBabyActivity != null) {
        BottleBabyActivityImpl_ResponseAdapter.BottleBabyActivity.toJson(writer, customScalarAdapters, value.bottleBabyActivity)
      }
      if (value.solidFoodBabyActivity != null) {
        SolidFoodBabyActivityImpl_ResponseAdapter.SolidFoodBabyActivity.toJson(writer, customScalarAdapters, value.solidFoodBabyActivity)
      }
      if (value.cryingBabyActivity != null) {
        CryingBabyActivityImpl_ResponseAdapter.CryingBabyActivity.toJson(writer, customScalarAdapters, value.cryingBabyActivity)
      }
      if (value.sleepingBabyActivityFields != null) {
        SleepingBabyActivityFieldsImpl_ResponseAdapter.SleepingBabyActivityFields.toJson(writer, customScalarAdapters, value.sleepingBabyActivityFields)
      }
      if (value.diaperBabyActivityFields != null) {
        DiaperBabyActivityFieldsImpl_ResponseAdapter.DiaperBabyActivityFields.toJson(writer, customScalarAdapters, value.diaperBabyActivityFields)
      }
      if (value.pumpingBabyActivityFields != null) {
        PumpingBabyActivityFieldsImpl_ResponseAdapter.PumpingBabyActivityFields.toJson(writer, customScalarAdapters, value.pumpingBabyActivityFields)
      }
      // Last of the eight parts; a value produced by fromJson has at most one of them non-null, so
      // normally one extra block of fields follows notes.
      if (value.measurementsBabyActivityFields != null) {
        MeasurementsBabyActivityFieldsImpl_ResponseAdapter.MeasurementsBabyActivityFields.toJson(writer, customScalarAdapters, value.measurementsBabyActivityFields)
      }
    }
  }
}
