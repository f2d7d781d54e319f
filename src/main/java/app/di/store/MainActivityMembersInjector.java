/*
 * Declares the Dagger Android injector for MainActivity and the nested factory type that creates
 * it.
 */
package app.di.store;

import com.solsaren.client.ui.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivityMembersInjector extends AndroidInjector<MainActivity> {
  interface MainActivityInjectorFactory extends AndroidInjector.Factory<MainActivity> {
  }
}
