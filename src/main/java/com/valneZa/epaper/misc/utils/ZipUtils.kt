/*
 * Expands a zip archive into a directory tree in one streaming pass. unzip writes every entry
 * below the target and remembers nested zip files while the outer stream is open. It unpacks those
 * nested files only after that stream is closed, recursing to any depth.
 */
package com.valneZa.epaper.misc.utils

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Unpacks the zips of an edition's pages.
 */
@Singleton
class ZipUtils @Inject constructor() {

    /**
     * Extracts zipFile into targetDirectory, keeping the folders of the entries. A zip inside it
     * is unpacked in turn where it lies and then deleted. Throws IOException when a file cannot
     * be read or written.
     */
    @Throws(IOException::class)
    fun unzip(zipFile: File, targetDirectory: File) {
        // Created up front, so an archive with no entries still leaves the target directory in
        // place.
        targetDirectory.mkdirs()
        val innerZips = mutableListOf<File>()
        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val file = File(targetDirectory, entry.name)
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    // copyTo reads only the current entry, because the stream reports end of data
                    // at the end of each entry.
                    file.outputStream().use { zip.copyTo(it) }
                    if (file.name.endsWith(".zip", ignoreCase = true)) {
                        innerZips.add(file)
                    }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
        // Runs after use has closed the outer stream. A nested "pages/a.zip" is written to
        // target/pages/a.zip, then unpacked into target/pages and removed.
        innerZips.forEach {
            unzip(it, it.parentFile!!)
            it.delete()
        }
    }
}
