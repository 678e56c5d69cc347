/*
 * Defines a GraphQL query named me that takes no variables and selects email, id, name and phone
 * from the me field. As in the other queries without variables, equality is by class only and
 * serializeVariables writes nothing. Me_ResponseAdapter parses the response into Data, which holds
 * one MeDetails.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.Me_ResponseAdapter
import com.dorvobex.selections.MeSelections

class Me : Query<Me.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = Me_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dorvobex.type.Query.type)
      .selections(MeSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  data class Data(
    val me: MeDetails
  ) : Query.Data

  /**
   * Only id is non-null. phone is typed Any?, so callers must check its runtime type before using
   * it.
   */
  data class MeDetails(
    val email: String?,
    val id: String,
    val name: String?,
    val phone: Any?
  ) {
    // Printed under the GraphQL field's type name
    override fun toString(): String = "Me(email=$email, id=$id, name=$name, phone=$phone)"
  }

  companion object {
    const val OPERATION_ID: String =
        "d33475fc64fd39b57a6897bc4aa5d6969eb5ac42dddfaad96f793b0dcb299e16"

    val OPERATION_DOCUMENT: String
      get() = "query me { me { email id name phone } }"

    /**
     * This name is lowercase, matching the operation name in the document rather than the class
     * name Me.
     */
    const val OPERATION_NAME: String = "me"
  }
}
