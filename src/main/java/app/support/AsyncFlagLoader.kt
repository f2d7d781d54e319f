package app.support

import android.content.Context
import rx.Scheduler

/**
 * The application-lifecycle object of the graph (AppDependencies.applicationLifecycle), built by
 * ApplicationProvidersModule from the context and two schedulers. No code of the app calls a member
 * of it, so it holds only what it is built from.
 */
class AsyncFlagLoader(
    val context: Context,
    val mainScheduler: Scheduler,
    val computationScheduler: Scheduler
)
