/*
 * Builds zip archives in memory and checks ZipUtils.unzip. It must extract a page archive into a
 * target directory that does not exist yet. A zip found inside the archive is expanded into the
 * directory that holds it and then removed.
 */
package com.valneZa.epaper.misc.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ZipUtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Each pair becomes one entry with that path and content. use closes the stream, which writes
     * the central directory before the bytes are read.
     */
    private fun zip(vararg entries: Pair<String, ByteArray>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            entries.forEach { (name, bytes) ->
                zip.putNextEntry(ZipEntry(name))
                zip.write(bytes)
                zip.closeEntry()
            }
        }
        return out.toByteArray()
    }

    @Test
    fun unzipsAPageZipAndTheZipsInsideIt() {
        val inner = zip("story/a1.html" to "<h1>A1</h1>".toByteArray())
        val zipFile = File(folder.root, "page_0")
        zipFile.writeBytes(zip("index.html" to "page".toByteArray(), "assets/inner.zip" to inner))
        // The target is two levels below the root and does not exist yet, so unzip has to create
        // the parent directories.
        val target = File(folder.root, "webpage/page_0")

        ZipUtils().unzip(zipFile, target)

        assertEquals("page", File(target, "index.html").readText())
        // The inner entry story/a1.html lands under assets, the directory where inner.zip was
        // extracted.
        assertEquals("<h1>A1</h1>", File(target, "assets/story/a1.html").readText())
        assertFalse(File(target, "assets/inner.zip").exists())
    }
}
