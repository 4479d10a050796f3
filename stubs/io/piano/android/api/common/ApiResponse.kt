// Stand-in for the Piano API client: the body of an answer, a code (0 is success) and its data.
package io.piano.android.api.common

data class ApiResponse<T>(val code: Int?, val data: T?)
