/*
 * Describes the GraphQL query that loads one baby's profile by id for the Apollo client runtime.
 * serializeVariables hands the id to the variables adapter, document() and name() give the text
 * sent with the request, and adapter() parses the JSON response into Data. rootField() exposes the
 * same selection tree as a CompiledField rooted at data, and Data and Baby mirror the response
 * shape, with the profile fields carried by the BabyProfile fragment.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.GetBabyProfile_ResponseAdapter
import com.dorvobex.adapter.GetBabyProfile_VariablesAdapter
import com.dorvobex.fragment.BabyProfile
import com.dorvobex.selections.GetBabyProfileSelections

/**
 * Being a data class, two instances with the same babyId are equal and hash alike, so queries for
 * one baby compare equal.
 */
data class GetBabyProfile(val babyId: String) :
    Query<GetBabyProfile.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates writing the single babyId variable to the variables adapter, passing this instance
    // so it can read the field, and forwards withDefaultValues unchanged.
    GetBabyProfile_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetBabyProfile_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type, and its children come from
   * GetBabyProfileSelections.__root rather than from parsing the document string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.dorvobex.type.Query.type
      )
      .selections(GetBabyProfileSelections.__root)
      .build()

  /**
   * __typename is kept beside the fragment data because the document requests it on baby before
   * spreading ...BabyProfile.
   */
  data class Baby(
    val __typename: String,
    val babyProfile: BabyProfile
  )

  /**
   * baby is nullable, so a response with no baby for the given id yields Data holding null instead
   * of a Baby.
   */
  data class Data(
    val baby: Baby?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "b7abc752cde342f566e7f87c464c5ae6d90d4e0d849db8b92ff0a8abf48a23a3"

    /**
     * Holds the query plus every fragment it reaches, down to Timer and BabyMeasurements, in one
     * string. ${'$'} inserts a literal dollar sign, so the text reads $babyId: ID! instead of
     * Kotlin starting a template. BabyProfile asks for activities nine times under aliases such as
     * recentBottle and recentNotes, each with limit: 1, so one request returns at most one
     * activity per type.
     */
    val OPERATION_DOCUMENT: String =
        "query GetBabyProfile(${'$'}babyId: ID!) { baby(id: ${'$'}babyId) { __typename ...BabyProfile } }  fragment SimpleVaccineSchedule on VaccineSchedule { id name }  fragment Vaccine on Vaccine { id name description availableAfter endsAfter }  fragment BabyMeasurements on BabyMeasurements { headSize height weight }  fragment Timer on Timer { duration start end pause }  fragment BreastFeedingSide on BreastFeedingSide { timer { __typename ...Timer } }  fragment BreastFeedingActivityDetails on BreastFeedingBabyActivity { id date leftSide { __typename ...BreastFeedingSide } rightSide { __typename ...BreastFeedingSide } notes type }  fragment BottleBabyActivity on BottleBabyActivity { id type date notes amount bottleContentsType bottleContentsOther }  fragment SolidFoodBabyActivity on SolidFoodBabyActivity { id type date notes amount ingredients }  fragment CryingBabyActivity on CryingBabyActivity { id type date notes timer { __typename ...Timer } }  fragment SleepingBabyActivityFields on SleepingBabyActivity { id type date notes timer { __typename ...Timer } }  fragment DiaperBabyActivityFields on DiaperBabyActivity { id type date notes isWet isDirty }  fragment PumpingSide on PumpingSide { pumpingSideTimer: timer { __typename ...Timer } amount }  fragment PumpingBabyActivityFields on PumpingBabyActivity { id type date notes leftSide { __typename ...PumpingSide } rightSide { __typename ...PumpingSide } }  fragment MeasurementsBabyActivityFields on MeasurementsBabyActivity { id type date notes measurements { __typename ...BabyMeasurements } }  fragment BabyActivityDetails on BabyActivity { __typename id type date notes ...BreastFeedingActivityDetails ...BottleBabyActivity ...SolidFoodBabyActivity ...CryingBabyActivity ...SleepingBabyActivityFields ...DiaperBabyActivityFields ...PumpingBabyActivityFields ...MeasurementsBabyActivityFields }  fragment BabyProfile on Baby { id name gender dueDate birthDate imageUrl vaccineSchedule { __typename ...SimpleVaccineSchedule } availableVaccines { __typename ...Vaccine } measurements { __typename ...BabyMeasurements } recentBreastFeeding: activities(input: { type: BREAST_FEEDING limit: 1 } ) { __typename ...BabyActivityDetails } recentBottle: activities(input: { type: BOTTLE limit: 1 } ) { __typename ...BabyActivityDetails } recentSolidFood: activities(input: { type: SOLID_FOOD limit: 1 } ) { __typename ...BabyActivityDetails } recentCrying: activities(input: { type: CRYING limit: 1 } ) { __typename ...BabyActivityDetails } recentSleeping: activities(input: { type: SLEEPING limit: 1 } ) { __typename ...BabyActivityDetails } recentDiaper: activities(input: { type: DIAPER limit: 1 } ) { __typename ...BabyActivityDetails } recentPumping: activities(input: { type: PUMPING limit: 1 } ) { __typename ...BabyActivityDetails } recentMeasurements: activities(input: { type: MEASUREMENTS limit: 1 } ) { __typename ...BabyActivityDetails } recentNotes: activities(input: { type: NOTES limit: 1 } ) { __typename ...BabyActivityDetails } }"

    const val OPERATION_NAME: String = "GetBabyProfile"
  }
}
