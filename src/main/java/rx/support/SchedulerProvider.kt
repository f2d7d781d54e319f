/*
 * Wraps the RxJava computation and IO schedulers and the Android main-thread scheduler behind
 * instance methods, so callers can get schedulers from an object passed in.
 */
package rx.support

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SchedulerProvider {
    fun computationScheduler(): Scheduler = Schedulers.computation()

    fun ioScheduler(): Scheduler = Schedulers.io()

    fun mainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
