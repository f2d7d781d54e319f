package app.di.activity;

import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity;

import injector.Injector;

/**
 * Injects members into UnAuthenticatedActivity. Builder creates that injector.
 */
public interface UnAuthenticatedActivityComponent extends Injector<UnAuthenticatedActivity> {
  interface Builder extends Injector.Creator<UnAuthenticatedActivity> {
  }
}
