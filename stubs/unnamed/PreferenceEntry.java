// Stand-in for WorkManager's Preference: a stored long under a key.
package unnamed;

public record PreferenceEntry(String key, Long value) {
}
