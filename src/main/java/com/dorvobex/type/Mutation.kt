/*
 * Holds schema metadata for the GraphQL root "Mutation" type: one argument definition per mutation
 * field argument, plus the object type itself. Each definition is built once, when the companion
 * object initializes, and carries only the argument name given to its builder. The property name
 * is what ties a definition to its field. The type object is built from its name alone and holds
 * no reference to these definitions.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Mutation {
  companion object {
    /**
     * Many properties here share the argument name "input", yet each is a separate object, so
     * callers must pick the property for the right field rather than match by argument name.
     */
    val __upsertBaby_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * The "id" definitions for deleteBaby, favoritePost, unfavoritePost and deleteBabyActivity are
     * equal in name only, since each one is built separately.
     */
    val __deleteBaby_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __favoritePost_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __unfavoritePost_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __signUp_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __signIn_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __signInUpWithProvider_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Unlike signUp and signIn, requestPasswordReset takes a single argument named "email" rather
     * than one named "input".
     */
    val __requestPasswordReset_email: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("email").build()

    val __recoverAccessCode_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * refreshAccessToken is the only field here whose argument is named "refreshToken".
     */
    val __refreshAccessToken_refreshToken: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("refreshToken").build()

    val __updateUser_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __changePassword_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * The upsert fields for each baby activity kind all follow one pattern, and each takes a
     * single argument named "input".
     */
    val __upsertBreastFeedingBabyActivity_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __upsertBottleBabyActivity_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __upsertSolidFoodBabyActivity_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __upsertCryingBabyActivity_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __upsertSleepingBabyActivity_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __upsertDiaperBabyActivity_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __upsertPumpingBabyActivity_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __upsertMeasurementsBabyActivity_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __upsertVaccinationBabyActivity_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * deleteBabyActivity, like deleteBaby, takes one argument named "id".
     */
    val __deleteBabyActivity_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    /**
     * The root type is built with only its name and declares no interfaces, unlike the activity
     * object types.
     */
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
