/*
 * Keeps the state for showing verses on screen: settings and the verse pack come from JSON files
 * in the app's files directory, while shown-verse history and the last show time live in private
 * shared preferences. A caller reads settings, asks shouldShow whether the enabled flag, quiet
 * hours, call state and minimum gap allow a show, then takes nextVerse and records it with
 * markShown. nextVerse skips IDs already in the history until every verse has been shown, then
 * clears the history. Missing or unreadable files fall back to default settings or an empty pack.
 */
package com.fennovan.islamic_companion

import android.content.Context
import android.media.AudioManager
import java.io.File
import java.util.Calendar
import java.util.LinkedHashSet
import org.json.JSONObject

object VerseStore {

  const val PREFS_FILE = "verse_prefs.json"
  const val PACK_FILE = "verse_pack.json"
  private const val SP_NAME = "verse_on_screen"
  private const val KEY_HISTORY = "shown_ids"
  private const val KEY_LAST_SHOWN_AT = "last_shown_at"

  // ── Settings ──────────────────────────────────────────────────────────

  data class Settings(
    val enabled: Boolean = false,
    val minimumGapMinutes: Int = 30,
    val displaySeconds: Int = 8,
    val showArabic: Boolean = true,
    val showBangla: Boolean = true,
    val showEnglish: Boolean = true,
    val quietFromHour: Int = 23,
    val quietToHour: Int = 5
  ) {
    /**
     * When the range wraps midnight, as 23 to 5, hour 2 is quiet (2 < 5) and hour 12 is not; equal
     * bounds give an empty range, so no hour is quiet.
     */
    fun isQuietAt(hour: Int): Boolean {
      return if (quietFromHour <= quietToHour) {
        hour in quietFromHour until quietToHour
      } else {
        hour >= quietFromHour || hour < quietToHour
      }
    }
  }

  fun readSettings(context: Context): Settings {
    val f = File(context.filesDir, PREFS_FILE)
    if (!f.exists()) return Settings()
    return try {
      val json = JSONObject(f.readText())
      Settings(
        enabled = json.optBoolean("enabled", false),
        minimumGapMinutes = json.optInt("minimumGapMinutes", 30),
        displaySeconds = json.optInt("displaySeconds", 8),
        showArabic = json.optBoolean("showArabic", true),
        showBangla = json.optBoolean("showBangla", true),
        showEnglish = json.optBoolean("showEnglish", true),
        quietFromHour = json.optInt("quietFromHour", 23),
        quietToHour = json.optInt("quietToHour", 5)
      )
    } catch (_: Exception) {
      // Any parse error returns all defaults, not a mix of read and default values.
      Settings()
    }
  }

  // ── Verse pack ────────────────────────────────────────────────────────

  fun loadPack(context: Context): List<Verse> {
    val f = File(context.filesDir, PACK_FILE)
    if (!f.exists()) return emptyList()
    return try {
      val json = JSONObject(f.readText())
      // A pack without a "verses" array counts as empty, so nextVerse returns null.
      val array = json.optJSONArray("verses") ?: return emptyList()
      (0 until array.length()).map { i ->
        val o = array.getJSONObject(i)
        Verse(
          id = o.optInt("id"),
          reference = o.optString("ref"),
          arabic = o.optString("ar"),
          bangla = o.optString("bn"),
          english = o.optString("en")
        )
      }
    } catch (_: Exception) {
      emptyList()
    }
  }

  // ── Picker (no repeats until all shown) ───────────────────────────────

  fun nextVerse(context: Context): Verse? {
    val pool = loadPack(context)
    if (pool.isEmpty()) return null
    val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    val shown = sp.getStringSet(KEY_HISTORY, emptySet()) ?: emptySet()

    val fresh = pool.filter { v -> !shown.contains(v.id.toString()) }
    val (candidates, resetHistory) = if (fresh.isNotEmpty()) fresh to false else pool to true
    if (resetHistory) {
      // Every verse has been shown, so the history is cleared and the whole pack becomes the
      // candidate list again.
      sp.edit().putStringSet(KEY_HISTORY, emptySet()).apply()
    }
    // The pick comes from the clock, not a random source: with 3 candidates at second 1000, the
    // index is 1000 % 3 = 1.
    return candidates[((System.currentTimeMillis() / 1000L) % candidates.size).toInt()]
  }

  fun markShown(context: Context, id: Int, nowMs: Long = System.currentTimeMillis()) {
    val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    // The set that shared preferences returns must not be modified, so it is copied before the ID
    // is added.
    val set = LinkedHashSet(sp.getStringSet(KEY_HISTORY, emptySet()) ?: emptySet()).apply { add(id.toString()) }
    sp.edit()
      .putStringSet(KEY_HISTORY, set)
      .putLong(KEY_LAST_SHOWN_AT, nowMs)
      .apply()
  }

  fun shouldShow(context: Context, s: Settings, nowMs: Long = System.currentTimeMillis()): Boolean {
    if (!s.enabled) return false
    // The hour is read in the device's default time zone.
    val hour = Calendar.getInstance().apply { timeInMillis = nowMs }.get(Calendar.HOUR_OF_DAY)
    if (s.isQuietAt(hour)) return false
    if (isOnCall(context)) return false
    val lastShownAt = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
      .getLong(KEY_LAST_SHOWN_AT, 0L)
    // A 30-minute gap is 1,800,000 ms; with no stored time the default of 0 lets the first show
    // pass.
    return (nowMs - lastShownAt) >= s.minimumGapMinutes * 60_000L
  }

  private fun isOnCall(context: Context): Boolean {
    return try {
      val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
      am.mode == AudioManager.MODE_IN_CALL ||
        am.mode == AudioManager.MODE_IN_COMMUNICATION
    } catch (_: Exception) {
      // If the audio state can't be read, the device is treated as not being on a call.
      false
    }
  }
}
