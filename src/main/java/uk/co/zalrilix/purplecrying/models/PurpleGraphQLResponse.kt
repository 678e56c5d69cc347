/*
 * Models a result as Success carrying data or Error carrying a nullable message.
 */
package uk.co.zalrilix.purplecrying.models

sealed class PurpleGraphQLResponse<out T> {
    data class Success<T>(val data: T) : PurpleGraphQLResponse<T>()
    data class Error<T>(val message: String?) : PurpleGraphQLResponse<T>()
}
