/*
 * Describes the GraphQL query that loads the profiles of all babies, taking no variables, for the
 * Apollo client runtime. document() and name() supply the query text and name, adapter() parses
 * the response into Data holding a list of Baby entries, and rootField() gives the same selection
 * tree as a CompiledField under the data field of type Query. Each Baby pairs its __typename with
 * the BabyProfile fragment, the same fragment class the single-baby query uses.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.GetBabyProfiles_ResponseAdapter
import com.dorvobex.fragment.BabyProfile
import com.dorvobex.selections.GetBabyProfilesSelections

class GetBabyProfiles : Query<GetBabyProfiles.Data> {
  /**
   * Any two GetBabyProfiles instances compare equal, since there is no state to differ; without
   * this override equality would fall back to object identity and two separately created queries
   * would count as different.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps hashCode consistent with equals: every instance returns the same
   * value.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Leaves the writer untouched, so nothing is emitted whatever withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This query doesn't have variables
  }

  override fun adapter(): Adapter<Data> = GetBabyProfiles_ResponseAdapter.Data.obj()

  /**
   * Built the same way as in the single-baby query, but its children come from
   * GetBabyProfilesSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.dorvobex.type.Query.type
      )
      .selections(GetBabyProfilesSelections.__root)
      .build()

  data class Baby(
    val __typename: String,
    val babyProfile: BabyProfile
  )

  /**
   * babies is a non-null list, so having no babies reads as an empty list rather than null.
   */
  data class Data(
    val babies: List<Baby>
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "dea672c746b5fad6ee4984a89b83fa1e749a37a470e21bc06b89b0bd226b3191"

    /**
     * Uses the same fragment set as the single-baby query; only the opening line differs,
     * selecting babies with no arguments, so the text needs no ${'$'} escapes. With nine aliased
     * activity fields of limit 1 per baby, a response carries at most nine recent activities for
     * each baby in the list.
     */
    val OPERATION_DOCUMENT: String =
        "query GetBabyProfiles { babies { __typename ...BabyProfile } }  fragment SimpleVaccineSchedule on VaccineSchedule { id name }  fragment Vaccine on Vaccine { id name description availableAfter endsAfter }  fragment BabyMeasurements on BabyMeasurements { headSize height weight }  fragment Timer on Timer { duration start end pause }  fragment BreastFeedingSide on BreastFeedingSide { timer { __typename ...Timer } }  fragment BreastFeedingActivityDetails on BreastFeedingBabyActivity { id date leftSide { __typename ...BreastFeedingSide } rightSide { __typename ...BreastFeedingSide } notes type }  fragment BottleBabyActivity on BottleBabyActivity { id type date notes amount bottleContentsType bottleContentsOther }  fragment SolidFoodBabyActivity on SolidFoodBabyActivity { id type date notes amount ingredients }  fragment CryingBabyActivity on CryingBabyActivity { id type date notes timer { __typename ...Timer } }  fragment SleepingBabyActivityFields on SleepingBabyActivity { id type date notes timer { __typename ...Timer } }  fragment DiaperBabyActivityFields on DiaperBabyActivity { id type date notes isWet isDirty }  fragment PumpingSide on PumpingSide { pumpingSideTimer: timer { __typename ...Timer } amount }  fragment PumpingBabyActivityFields on PumpingBabyActivity { id type date notes leftSide { __typename ...PumpingSide } rightSide { __typename ...PumpingSide } }  fragment MeasurementsBabyActivityFields on MeasurementsBabyActivity { id type date notes measurements { __typename ...BabyMeasurements } }  fragment BabyActivityDetails on BabyActivity { __typename id type date notes ...BreastFeedingActivityDetails ...BottleBabyActivity ...SolidFoodBabyActivity ...CryingBabyActivity ...SleepingBabyActivityFields ...DiaperBabyActivityFields ...PumpingBabyActivityFields ...MeasurementsBabyActivityFields }  fragment BabyProfile on Baby { id name gender dueDate birthDate imageUrl vaccineSchedule { __typename ...SimpleVaccineSchedule } availableVaccines { __typename ...Vaccine } measurements { __typename ...BabyMeasurements } recentBreastFeeding: activities(input: { type: BREAST_FEEDING limit: 1 } ) { __typename ...BabyActivityDetails } recentBottle: activities(input: { type: BOTTLE limit: 1 } ) { __typename ...BabyActivityDetails } recentSolidFood: activities(input: { type: SOLID_FOOD limit: 1 } ) { __typename ...BabyActivityDetails } recentCrying: activities(input: { type: CRYING limit: 1 } ) { __typename ...BabyActivityDetails } recentSleeping: activities(input: { type: SLEEPING limit: 1 } ) { __typename ...BabyActivityDetails } recentDiaper: activities(input: { type: DIAPER limit: 1 } ) { __typename ...BabyActivityDetails } recentPumping: activities(input: { type: PUMPING limit: 1 } ) { __typename ...BabyActivityDetails } recentMeasurements: activities(input: { type: MEASUREMENTS limit: 1 } ) { __typename ...BabyActivityDetails } recentNotes: activities(input: { type: NOTES limit: 1 } ) { __typename ...BabyActivityDetails } }"

    const val OPERATION_NAME: String = "GetBabyProfiles"
  }
}
