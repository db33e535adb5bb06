package com.fennovan.islamic_companion

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScreenOnReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // Fires on unlock after the keyguard is dismissed, not on screen-on alone.
    if (intent.action != Intent.ACTION_USER_PRESENT) return
    val settings = VerseStore.readSettings(context)
    if (!VerseStore.shouldShow(context, settings)) return

    val verse = VerseStore.nextVerse(context) ?: return
    // Recorded before the activity starts, so the gap timer and no-repeat history advance even if
    // the overlay fails to open.
    VerseStore.markShown(context, verse.id)

    // Open the overlay activity; a receiver context needs a new task for that.
    // Kotlin reads VerseOverlayActivity.Companion before a call as the nested class, so the
    // static field is taken as a value first.
    val overlay: VerseOverlayActivity.Companion = VerseOverlayActivity.Companion
    val openIntent = overlay.intentFor(context, verse, settings)
    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(openIntent)
  }
}
