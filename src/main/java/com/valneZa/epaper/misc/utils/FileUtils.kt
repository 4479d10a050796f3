/*
 * Manages files and directories beneath an injected cache directory, taking every path relative to
 * it. Companion templates place each edition's PDFs, thumbnails, web page, zip and update time
 * under editions/<id>, with %s standing for the id. Helpers create, look up, size, copy and
 * recursively delete entries. Recursive sizing and copying walk the tree one level per call.
 */
package com.valneZa.epaper.misc.utils

import com.valneZa.epaper.misc.helpers.Strings
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class FileUtils @Inject constructor(val cacheDir: File) {

    companion object {
        const val EDITONS = "editions"
        /**
         * These are format templates: String.format(PDF_DOWNLOAD_DIR, id) gives
         * editions/<id>/pdfs, relative to cacheDir.
         */
        const val PDF_DOWNLOAD_DIR = "$EDITONS/%s/pdfs"
        const val THUMBS_PAGE_DIRECTORY = "$EDITONS/%s/thumbs"
        const val WEB_PAGE_DIRECTORY = "$EDITONS/%s/webpage"
        const val ZIP_PAGE_DIRECTORY = "$EDITONS/%s/zip"
        const val UPDATE_TIME = "$EDITONS/%s/updateTime"
        const val BASE_DONWLOAD_DIR = "Download"
    }

    /**
     * get total size of the directory with its subfolders and managed
     * that all subfolders and size together is directories total size
     */
    private fun getDirectoryContentLength(dir: File): Long {
        var result: Long = 0

        // listFiles returns null when dir is not a directory or cannot be read, so such a path
        // counts as 0 bytes.
        val files = dir.listFiles() ?: return result

        // Files add their own length and subdirectories recurse, so nested trees are summed in
        // full.
        for (file in files) {
            if (file.isFile) {
                result += file.length()
            } else {
                result += getDirectoryContentLength(file)
            }
        }
        return result
    }

    /**
     * Copy file to destination by a channel transfer
     */
    @Throws(IOException::class)
    fun copyFile(sourceFile: File, destFile: File) {
        // Missing parent directories and the destination file are created first so the output
        // stream can open it.
        if(!destFile.parentFile.exists()) {
            destFile.parentFile.mkdirs()
        }
        if(!destFile.exists()) {
            destFile.createNewFile()
        }
        // use closes both channels even if the transfer throws. Writing from position 0 for the
        // source's full size copies the whole file, and opening FileOutputStream truncates an
        // existing destination.
        FileInputStream(sourceFile).channel.use { input ->
            FileOutputStream(destFile).channel.use { output ->
                output.transferFrom(input, 0, input.size())
            }
        }
    }

    @Throws(IOException::class)
    fun copyFileOrDirectory(srcDir: String, dstDir: String) {
        val src = File(srcDir)
        // The copy keeps the source name: copying a/b into c yields c/b, and each child recurses
        // into that new directory.
        val dst = File(dstDir, src.name)
        if (src.isDirectory) {
            val files = src.list()
            for (file in files) {
                val src1 = File(src, file)
                copyFileOrDirectory(src1.path, dst.path)
            }
        } else {
            // copyFile creates any missing parent directories for each file.
            copyFile(src, dst)
        }
    }

    fun createDirInCache(path: String) {
        val dir = File(cacheDir, path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    fun getDirectorySize(path: String): Long {
        val file = File(cacheDir, path)
        // A non-directory reports File.length, which is 0 when nothing exists at the path.
        return if (file.isDirectory) {
            getDirectoryContentLength(file)
        } else {
            file.length()
        }
    }

    fun getEditionCacheDir() = "${cacheDir.path}"

    fun getFileNamesFromDir(path: String): List<String> {
        val dir = File(cacheDir, path)
        val files = dir.listFiles()
        // A missing or empty directory yields an empty list rather than null.
        return if (files.isNullOrEmpty()) {
            emptyList()
        } else {
            files.map { it.name }
        }
    }

    fun findFileInCache(path: String, fileName: String): File? {
        // An empty name, a missing directory or an empty directory all yield null. Otherwise the
        // first entry whose name matches exactly is returned.
        if (Strings.isEmpty(fileName)) {
            return null
        }
        val dir = File(cacheDir, path)
        if (dir.exists()) {
            val files = dir.listFiles()

            if (files.isNullOrEmpty()) {
                return null
            }
            return files.find { fileName == it.name }
        }
        return null
    }

    fun getFileFromCache(path: String): File {
        val file = File(cacheDir, path)
        file.length()
        // A missing path is created as a directory, including its parents, before it is returned.
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun isEditionInCache(editionId: String): Boolean {
        // Checks only that the edition's folder exists, not what it contains.
        val file = File(cacheDir, "$EDITONS/$editionId")
        return file.exists()
    }

    fun removeDirectories(path: String, fileNames: List<String>) {
        val fileList = fileNames.filterNotNull()
        // Names are resolved under path, and only entries that exist are deleted, each recursively
        // with all its contents.
        val listToRemoveFiles = fileList.map { File(cacheDir, "$path/$it") }.filter { it.exists() }
        listToRemoveFiles.forEach { it.deleteRecursively() }
    }
}
