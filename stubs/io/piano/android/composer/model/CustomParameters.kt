// Stand-in for the Piano Composer SDK: the custom parameters CustomParametersJsonAdapter writes.
package io.piano.android.composer.model

class CustomParameters(
    val content: Map<String, List<String>> = emptyMap(),
    val user: Map<String, List<String>> = emptyMap(),
    val request: Map<String, List<String>> = emptyMap()
)
