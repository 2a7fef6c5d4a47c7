@file:JvmName("ViewExtensions")

package common.util.view.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import app.anim.EmptyAction
import app.anim.NoOpAction
import app.common.live.Event
import app.common.live.EventLiveData
import kotlin.reflect.KProperty

/** Fires a Unit event. It is posted, so any thread may fire it. */
fun EventLiveData<Unit>.fire() = postValue(Event(Unit))

/** Fades the view in to [alpha] over [duration] ms, then runs [endAction]. */
@JvmOverloads
fun View.fadeIn(duration: Long, alpha: Float = 1f, endAction: () -> Unit = EmptyAction.instance) {
    animate().alpha(alpha).setDuration(duration).withEndAction { endAction() }
}

/** Fades the view out to [alpha] over [duration] ms, then runs [endAction]. */
@JvmOverloads
fun View.fadeOut(duration: Long, alpha: Float = 0f, endAction: () -> Unit = NoOpAction.instance) {
    animate().alpha(alpha).setDuration(duration).withEndAction { endAction() }
}

/** Starts [activityClass] with an Intent that [initializer] fills first. */
fun Activity.startActivityWithCallback(activityClass: Class<*>, initializer: (Intent) -> Unit) {
    val intent = Intent(this, activityClass)
    initializer(intent)
    startActivity(intent)
}

/** Puts [arguments] under the property's name, the key that IntentExtraDelegate reads back. */
fun Intent.putArguments(property: KProperty<*>, arguments: Parcelable) {
    putExtra(property.name, arguments)
}

fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
