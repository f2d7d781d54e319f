package dosh.core.monitors

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Stores values and subjects that emit values for preference data.
 */
class PreferenceMonitorStore {
    private val preferenceChangeKeySubject = BehaviorSubject.create<String>("")

    /**
     * Repeated changes to the same key emit once. Null or empty keys never reach the subject.
     */
    val preferenceChangedKey: Observable<String>
        get() = preferenceChangeKeySubject.distinctUntilChanged()

    fun onSharedPreferenceChange(key: String?) {
        if (!key.isNullOrEmpty()) {
            preferenceChangeKeySubject.onNext(key)
        }
    }
}
