/*
 * Defines a GraphQL query that fetches one baby's activities, filtered by a BabyActivitiesInput,
 * with each entry's shared fields and its type-specific details. The client writes babyId and
 * babyActivitiesInput through the variables adapter, sends the document, and decodes the reply
 * through adapter() into Data. Data.baby is nullable, but its activities list and each Activity in
 * it are not, so callers need to null-check only the baby. Each Activity pairs its __typename and
 * type with a BabyActivityDetails fragment that holds the fields for each kind of activity.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.GetActivities_ResponseAdapter
import com.dorvobex.adapter.GetActivities_VariablesAdapter
import com.dorvobex.fragment.BabyActivityDetails
import com.dorvobex.selections.GetActivitiesSelections
import com.dorvobex.type.BabyActivitiesInput
import com.dorvobex.type.BabyActivityType

data class GetActivities(
  val babyId: String,
  val babyActivitiesInput: BabyActivitiesInput
) : Query<GetActivities.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes both constructor values from this instance and leaves the encoding of the input
    // object to the variables adapter.
    GetActivities_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetActivities_ResponseAdapter.Data.obj()

  /**
   * Builds a field tree rooted at a field named data of the schema's Query type, with
   * GetActivitiesSelections describing the fields nested under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.dorvobex.type.Query.type
  ).selections(GetActivitiesSelections.__root).build()

  /**
   * Response Body for the operation
   */
  data class Data(
    val baby: Baby?
  ) : Query.Data

  data class Baby(
    val activities: List<Activity>
  )

  /**
   * The document requests __typename for each activity so that the response names its concrete
   * type, which lets the fragment's type-specific spreads, such as the bottle or diaper fields, be
   * matched to the right object.
   */
  data class Activity(
    val __typename: String,
    val type: BabyActivityType,
    val babyActivityDetails: BabyActivityDetails
  )

  companion object {
    const val OPERATION_ID: String = "42e172c00dd71152c29090e9b650b3b2bc3d2693a8e5811db5b0766fb2da4229"

    const val OPERATION_NAME: String = "GetActivities"

    /**
     * The query text is followed by every fragment it depends on, whether reached directly or
     * through nested spreads such as Timer inside CryingBabyActivity. PumpingSide aliases timer as
     * pumpingSideTimer, so the JSON carries that key instead of timer.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetActivities(${'$'}babyId: ID!, ${'$'}babyActivitiesInput: BabyActivitiesInput!) { baby(id: ${'$'}babyId) { activities(input: ${'$'}babyActivitiesInput) { __typename type ...BabyActivityDetails } } }  fragment Timer on Timer { duration start end pause }  fragment BreastFeedingSide on BreastFeedingSide { timer { __typename ...Timer } }  fragment BreastFeedingActivityDetails on BreastFeedingBabyActivity { id date leftSide { __typename ...BreastFeedingSide } rightSide { __typename ...BreastFeedingSide } notes type }  fragment BottleBabyActivity on BottleBabyActivity { id type date notes amount bottleContentsType bottleContentsOther }  fragment SolidFoodBabyActivity on SolidFoodBabyActivity { id type date notes amount ingredients }  fragment CryingBabyActivity on CryingBabyActivity { id type date notes timer { __typename ...Timer } }  fragment SleepingBabyActivityFields on SleepingBabyActivity { id type date notes timer { __typename ...Timer } }  fragment DiaperBabyActivityFields on DiaperBabyActivity { id type date notes isWet isDirty }  fragment PumpingSide on PumpingSide { pumpingSideTimer: timer { __typename ...Timer } amount }  fragment PumpingBabyActivityFields on PumpingBabyActivity { id type date notes leftSide { __typename ...PumpingSide } rightSide { __typename ...PumpingSide } }  fragment BabyMeasurements on BabyMeasurements { headSize height weight }  fragment MeasurementsBabyActivityFields on MeasurementsBabyActivity { id type date notes measurements { __typename ...BabyMeasurements } }  fragment BabyActivityDetails on BabyActivity { __typename id type date notes ...BreastFeedingActivityDetails ...BottleBabyActivity ...SolidFoodBabyActivity ...CryingBabyActivity ...SleepingBabyActivityFields ...DiaperBabyActivityFields ...PumpingBabyActivityFields ...MeasurementsBabyActivityFields }"
  }
}
