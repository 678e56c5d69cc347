/*
 * Plain input value carrying an organization's name and city, both non-null.
 */
package com.dorvobex.type

data class OrganizationsInput(
  val name: String,
  val city: String
)
