// Stand-in for the Piano Composer SDK: the error an experience request reports.
package io.piano.android.composer

class ComposerException(message: String?, cause: Throwable? = null) : Exception(message, cause)
