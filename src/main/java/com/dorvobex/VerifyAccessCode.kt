/*
 * Describes a GraphQL query that checks an access code and reports only whether it is valid. The
 * runtime sends document() along with the input that serializeVariables writes through the
 * generated adapter, then parses the reply with adapter() into Data. rootField ties the same
 * selection set to the Query type.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.VerifyAccessCode_ResponseAdapter
import com.dorvobex.adapter.VerifyAccessCode_VariablesAdapter
import com.dorvobex.selections.VerifyAccessCodeSelections
import com.dorvobex.type.VerifyAccessCodeInput

data class VerifyAccessCode(
  val input: VerifyAccessCodeInput
) : Query<VerifyAccessCode.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The generated variables adapter writes the single input object; withDefaultValues is passed
    // through unchanged.
    VerifyAccessCode_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() adapts the generated Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = VerifyAccessCode_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dorvobex.type.Query.type)
      .selections(VerifyAccessCodeSelections.__root).build()

  /**
   * Inside this class the field's type resolves to the nested result class, because the nested
   * name shadows the enclosing operation class.
   */
  data class Data(
    val verifyAccessCode: VerifyAccessCode
  ) : Query.Data

  // Result model of the verifyAccessCode field; shares its name with the operation class.
  data class VerifyAccessCode(
    val isValid: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "f8e1de817b01b51d61539d28342b8847518e0996bc555e029923c709ee60f09d"

    /**
     * \$ escapes the Kotlin template so the GraphQL variable name stays literal, and the selection
     * asks only for isValid.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VerifyAccessCode(\$input: VerifyAccessCodeInput!) { verifyAccessCode(input: \$input) { isValid } }"

    const val OPERATION_NAME: String = "VerifyAccessCode"
  }
}
