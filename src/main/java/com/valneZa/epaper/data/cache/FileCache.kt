/*
 * Serializes values to files through ObjectToStringConverter and reads them back; the lock on this
 * instance orders write, read and delete, while fromJson only parses text and touches no file.
 */
package com.valneZa.epaper.data.cache

import android.content.Context
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads and writes objects as JSON files. The one instance serves every FileCacheManager, so a
 * write and a read of the same file never overlap.
 */
@Singleton
class FileCache @Inject constructor(
    private val objectToStringConverter: ObjectToStringConverter,
    private val context: Context
) {

    @Synchronized
    fun <T> write(file: File, value: T, type: Type) {
        // Creates missing parent folders, so the first write into a new cache directory does not
        // fail.
        file.parentFile?.mkdirs()
        // Written next to the target and renamed, so a reader never sees half a file.
        val tmp = File(file.path + ".tmp")
        tmp.writeText(objectToStringConverter.toString(value, type))
        // When the rename fails, the old file is removed and the rename is tried once more.
        if (!tmp.renameTo(file)) {
            file.delete()
            tmp.renameTo(file)
        }
    }

    @Synchronized
    fun <T> read(file: File, type: Type): T? {
        // A missing file gives null without any parsing.
        if (!file.exists()) return null
        return fromJson(file.readText(), type)
    }

    fun <T> fromJson(json: String, type: Type): T? = objectToStringConverter.formString(json, type)

    @Synchronized
    fun delete(file: File): Boolean = file.delete()
}
