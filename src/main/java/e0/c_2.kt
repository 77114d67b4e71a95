@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.draw.CacheDrawScope: w = cacheParams, a(block) = onDrawWithContent;
// BuildDrawCacheParams.d() = size (packed Long).
package e0

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias c_2 = CacheDrawScope

val CacheDrawScope.w: BuildDrawCacheParams get() = cacheParams

fun CacheDrawScope.a(block: ContentDrawScope.() -> Unit): DrawResult = onDrawWithContent(block)

/** onDrawWithContent with a merged draw lambda (app.ui.compose.ProgressLambda kind 0) as its block. */
@JvmName("aMerged")
fun CacheDrawScope.a(block: (Any?) -> Any?): DrawResult = onDrawWithContent { block(this) }

fun BuildDrawCacheParams.d(): Long = size.packedValue
