/*
 * Publishes the keys of changed shared preferences and drops null or empty keys.
 * getPreferenceChangedKey suppresses the same key arriving twice in a row.
 */
package com.solsaren.client.monitors

import javax.inject.Singleton
import rx.Observable
import rx.subjects.BehaviorSubject

@Singleton
class PreferenceMonitorStore {

    private val preferenceChangeKeySubject = BehaviorSubject.create<String>("")

    fun onSharedPreferenceChange(key: String?) {
        if (key != null && key.isNotEmpty()) {
            preferenceChangeKeySubject.onNext(key)
        }
    }

    fun getPreferenceChangedKey(): Observable<String> {
        return preferenceChangeKeySubject.distinctUntilChanged()
    }
}
