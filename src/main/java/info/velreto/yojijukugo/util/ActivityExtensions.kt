package info.velreto.yojijukugo.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

/** dp → px on this device. */
fun Context.dpToLocalPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

val Activity.screenSize: Point
    get() = resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

val Activity.statusBarSize: Int
    get() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

/** Places the view by its start and top margins; a view with no margin params gets new ones. */
fun View.setMarginAndSize(marginStart: Int, topMargin: Int, width: Int, height: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(width, height)
    params.width = width
    params.height = height
    params.marginStart = marginStart
    params.topMargin = topMargin
    layoutParams = params
}
