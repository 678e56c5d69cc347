/*
 * Sends the UpsertBabyProfile GraphQL mutation through an Apollo Kotlin client. The mutation
 * passes one UpsertBabyInput to upsertBaby and reads back the baby's profile fields. The client
 * takes the query text and name from the companion constants and writes the input variable through
 * the generated variables adapter. It then decodes the JSON reply into Data with the response
 * adapter. rootField() describes the same selection tree as a CompiledField, built from
 * UpsertBabyProfileSelections.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.UpsertBabyProfile_ResponseAdapter
import com.dorvobex.adapter.UpsertBabyProfile_VariablesAdapter
import com.dorvobex.fragment.BabyProfile
import com.dorvobex.selections.UpsertBabyProfileSelections
import com.dorvobex.type.UpsertBabyInput

data class UpsertBabyProfile(
  val input: UpsertBabyInput,
) : Mutation<UpsertBabyProfile.Data> {
  /**
   * Returns the fixed OPERATION_ID, so every instance reports the same id whatever input it
   * carries.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates all variable writing to the generated adapter and passes withDefaultValues through
    // unchanged, so this class holds no serialization rules of its own.
    UpsertBabyProfile_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a whole JSON object, which is the
   * shape of the mutation's data payload.
   */
  override fun adapter(): Adapter<Data> = UpsertBabyProfile_ResponseAdapter.Data.obj()

  /**
   * The type is fully qualified because the bare name Mutation in this file means the imported
   * Apollo interface. The field is named "data" because it is the root of the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvobex.type.Mutation.type
  ).selections(
    selections = UpsertBabyProfileSelections.__root
  ).build()

  /**
   * upsertBaby is non-null, so a reply that lacks it cannot be built into this type.
   */
  data class Data(
    val upsertBaby: UpsertBaby,
  ) : Mutation.Data

  /**
   * __typename holds the concrete type name the server returns for this object. babyProfile holds
   * the fragment fields decoded from that same object.
   */
  data class UpsertBaby(
    val __typename: String,
    val babyProfile: BabyProfile,
  )

  companion object {
    const val OPERATION_ID: String =
        "f62a73c2f3bfdd96ad7b208c1948b445954ee0609ceb105f2025ea4370a7be6f"

    const val OPERATION_NAME: String = "UpsertBabyProfile"

    /**
     * This is a getter rather than a const, so the string is rebuilt on each access. ${'$'} writes
     * a literal dollar sign, which makes "$input" reach the server as a GraphQL variable instead
     * of a Kotlin template. The text lists every fragment that BabyProfile reaches through nested
     * spreads, for example BabyProfile to BabyActivityDetails to PumpingBabyActivityFields to
     * PumpingSide to Timer. Each recent* alias calls activities with one type and limit 1, so the
     * nine aliases fetch at most one activity per type.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertBabyProfile(${'$'}input: UpsertBabyInput!) { upsertBaby(input: ${'$'}input) { __typename ...BabyProfile } }  fragment SimpleVaccineSchedule on VaccineSchedule { id name }" +
          "  fragment Vaccine on Vaccine { id name description availableAfter endsAfter }" +
          "  fragment BabyMeasurements on BabyMeasurements { headSize height weight }" +
          "  fragment Timer on Timer { duration start end pause }" +
          "  fragment BreastFeedingSide on BreastFeedingSide { timer { __typename ...Timer } }" +
          "  fragment BreastFeedingActivityDetails on BreastFeedingBabyActivity { id date leftSide { __typename ...BreastFeedingSide } rightSide { __typename ...BreastFeedingSide } notes type }" +
          "  fragment BottleBabyActivity on BottleBabyActivity { id type date notes amount bottleContentsType bottleContentsOther }" +
          "  fragment SolidFoodBabyActivity on SolidFoodBabyActivity { id type date notes amount ingredients }" +
          "  fragment CryingBabyActivity on CryingBabyActivity { id type date notes timer { __typename ...Timer } }" +
          "  fragment SleepingBabyActivityFields on SleepingBabyActivity { id type date notes timer { __typename ...Timer } }" +
          "  fragment DiaperBabyActivityFields on DiaperBabyActivity { id type date notes isWet isDirty }" +
          "  fragment PumpingSide on PumpingSide { pumpingSideTimer: timer { __typename ...Timer } amount }" +
          "  fragment PumpingBabyActivityFields on PumpingBabyActivity { id type date notes leftSide { __typename ...PumpingSide } rightSide { __typename ...PumpingSide } }" +
          "  fragment MeasurementsBabyActivityFields on MeasurementsBabyActivity { id type date notes measurements { __typename ...BabyMeasurements } }" +
          "  fragment BabyActivityDetails on BabyActivity { __typename id type date notes ...BreastFeedingActivityDetails ...BottleBabyActivity ...SolidFoodBabyActivity ...CryingBabyActivity ...SleepingBabyActivityFields ...DiaperBabyActivityFields ...PumpingBabyActivityFields ...MeasurementsBabyActivityFields }" +
          "  fragment BabyProfile on Baby { id name gender dueDate birthDate imageUrl vaccineSchedule { __typename ...SimpleVaccineSchedule } availableVaccines { __typename ...Vaccine } measurements { __typename ...BabyMeasurements } recentBreastFeeding: activities(input: { type: BREAST_FEEDING limit: 1 } ) { __typename ...BabyActivityDetails } recentBottle: activities(input: { type: BOTTLE limit: 1 } ) { __typename ...BabyActivityDetails } recentSolidFood: activities(input: { type: SOLID_FOOD limit: 1 } ) { __typename ...BabyActivityDetails } recentCrying: activities(input: { type: CRYING limit: 1 } ) { __typename ...BabyActivityDetails } recentSleeping: activities(input: { type: SLEEPING limit: 1 } ) { __typename ...BabyActivityDetails } recentDiaper: activities(input: { type: DIAPER limit: 1 } ) { __typename ...BabyActivityDetails } recentPumping: activities(input: { type: PUMPING limit: 1 } ) { __typename ...BabyActivityDetails } recentMeasurements: activities(input: { type: MEASUREMENTS limit: 1 } ) { __typename ...BabyActivityDetails } recentNotes: activities(input: { type: NOTES limit: 1 } ) { __typename ...BabyActivityDetails } }"
  }
}
