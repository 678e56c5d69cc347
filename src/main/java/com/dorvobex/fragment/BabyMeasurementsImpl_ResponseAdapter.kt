/*
 * Converts the baby measurements fragment between JSON and its data class for the Apollo runtime.
 * fromJson reads the three nullable number fields in whatever order they arrive, and toJson writes
 * them back under the same names in a fixed order.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BabyMeasurementsImpl_ResponseAdapter {
  object BabyMeasurements : Adapter<com.dorvobex.fragment.BabyMeasurements> {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "headSize",
      "height",
      "weight"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.fragment.BabyMeasurements {
      var headSize: Double? = null
      var height: Double? = null
      var weight: Double? = null
      // Names may come in any order. For {"weight":3.2,"headSize":34}, index 2 and then index 0
      // are hit, and height stays null. Any other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headSize = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> height = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> weight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dorvobex.fragment.BabyMeasurements(
        headSize = headSize,
        height = height,
        weight = weight
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.fragment.BabyMeasurements) {
      writer.name("headSize")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.headSize)
      writer.name("height")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("weight")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weight)
    }
  }
}
