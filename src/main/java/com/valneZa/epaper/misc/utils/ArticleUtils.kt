/*
 * Looks up one edition's articles by id and fills in a missing title and description by reading
 * the article's stored HTML file. init must run before any lookup, because the id map is built
 * lazily from the list on first access and later init calls do not rebuild it. Parsing runs on the
 * async executor. The results are written onto the Article object itself, and the callback is then
 * posted back through the handler utility.
 */
package com.valneZa.epaper.misc.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.data.models.local.Article
import com.valneZa.epaper.misc.exectors.AsyncManager
import com.valneZa.epaper.misc.extensions.getSourceAsString
import com.valneZa.epaper.misc.helpers.L

import java.io.File
import java.util.LinkedHashMap
import java.util.regex.Pattern

import javax.inject.Inject

@ActivityScope
class ArticleUtils @Inject constructor(private val elementPathsUtils: ElementPathsUtils,
                                                private val asyncManager: AsyncManager,
                                                private val handlerUtils: BaseHandlerUtils) {
    /**
     * Both fields are set only by init; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editionId: String
    private lateinit var list: List<Article>


    fun getArticleForId(id: String): Article? {
        // An empty id returns null without touching the map, so it does not force the lazy build.
        if (id.isEmpty())
            return null

        return articlesMap.get(id)
    }

    fun getArticleWithTitleById(id: String, callback: (result: Article?) -> Unit) {
        val article = getArticleForId(id)
        if (article == null){
            callback.invoke(null)
            return
        }

        // A non-null title means the article was already filled, so the file is not read again.
        if (article.title != null) {
            callback.invoke(article)
            return
        }

        asyncManager.execute {
            val filePath = elementPathsUtils.getWebFilePath(editionId, article.pageNumber, id)
            val source = File(filePath).getSourceAsString()
            val title = findArticleTitleInHtml(source)
            val description = findArticleDescriptionInHtml(source)

            article.title = title
            article.description = description

            handlerUtils.post {
                callback.invoke(article)
            }
        }
    }

    private fun findArticleTitleInHtml(htmlSource: String): String {
        val (titleStartPosition, titleTagLength) = findArticleTitleFirstPosition(htmlSource)

        // Only a positive start counts as found; both -1 and a match at index 0 return an empty
        // title.
        if (titleStartPosition > 0) {
            val titleEndPosition = htmlSource.indexOf("</h1>", titleStartPosition)
            // The title is the text between the end of the opening tag and the next "</h1>",
            // trimmed.
            return htmlSource.substring(titleStartPosition + titleTagLength, titleEndPosition).trim()
        } else {
            return ""
        }
    }

    private fun findArticleDescriptionInHtml(htmlSource: String): String {
        // Any failure during extraction or conversion yields an empty description.
        return try {
            if (htmlSource.isEmpty()) {
                return ""
            }
            val (titleStartPosition, _) = findArticleTitleFirstPosition(htmlSource)
            // Starts at the "</h1>" after the headline when one exists, otherwise at index 0.
            val subString = htmlSource.substring(if (titleStartPosition > 0)
                htmlSource.indexOf("</h1>", startIndex = titleStartPosition)
            else 0, htmlSource.length).trim()
            val textFromHtml: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(subString, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(subString)
            }
            // The plain text is capped at 300 characters: a 450-character body yields its first
            // 300.
            if (textFromHtml.length > 300) {
                textFromHtml.subSequence(0, 300).toString()
            } else {
                textFromHtml.toString()
            }
        } catch (e: Throwable) {
            ""
        }

    }

    /**
     * Returns the headline tag's start index and length, or (-1, -1) when it is absent.
     */
    private fun findArticleTitleFirstPosition(htmlSource: String): Pair<Int, Int> {
        return try {
            val pattern = Pattern.compile("<h1 class=\"headline\">")
            val matcher = pattern.matcher(htmlSource)
            if (matcher.find()) {
                val titleStartPosition = matcher.start()
                val titleTagLength = matcher.end() - titleStartPosition
                L.d("$titleStartPosition position from regexp $titleTagLength")
                Pair(titleStartPosition, titleTagLength)
            } else {
                return Pair(-1, -1)
            }
        } catch (e: Throwable) {
            L.d("")
            // Falls back to a plain index search with the length fixed at 21, the character count
            // of the tag literal.
            Pair(htmlSource.indexOf("<h1 class=\"headline\">"), 21)
        }
    }

    /**
     * Keys keep the list's order; a duplicate id keeps the last article with that id.
     */
    private val articlesMap: Map<String, Article> by lazy {
        LinkedHashMap<String, Article>().apply {
            for (a in list) {
                put(a.id, a)
            }
        }
    }

    fun init(list: List<Article>, editionId: String) {
        this.list = list
        this.editionId = editionId
    }
}
