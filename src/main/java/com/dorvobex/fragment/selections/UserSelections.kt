/*
 * Describes the User fields a fragment reads (email, id, name and phone) as Apollo compiled
 * selections that walk response data field by field. Only id is marked notNull, so the other three
 * may come back as null.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.EmailAddress
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.PhoneNumber

/**
 * Fields of the User object
 */
object UserSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "email",
          type = EmailAddress.type
      ).build(), 
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "phone",
          type = PhoneNumber.type
      ).build()
  )
}
