/*
 * Names the injector type that fills an App's injected members.
 */
package app.di

import com.solsaren.client.App
import dagger.MembersInjector

interface AppInjector : MembersInjector<App>
