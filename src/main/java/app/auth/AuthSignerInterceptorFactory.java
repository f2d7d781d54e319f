/*
 * Dagger factory that exposes the AuthSignerInterceptor which AuthModule derives from a
 * CaeAuthSignerInterceptor. get() fetches the CAE interceptor from its provider, and
 * provideAuthSignerInterceptor hands it to the module and checks the result. The module is held
 * for the factory's lifetime, while the provider is asked again on every get().
 */
package app.auth;

import auth.CaeAuthSignerInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dosh.core.authentication.AuthSignerInterceptor;
import javax.inject.Provider;

/**
 * Supplies the AuthSignerInterceptor that AuthModule binds to the CAE signer interceptor.
 */
public final class AuthSignerInterceptorFactory implements Factory<AuthSignerInterceptor> {
  private final AuthModule module;

  private final Provider<CaeAuthSignerInterceptor> cognitoSignerInterceptorProvider;

  public AuthSignerInterceptorFactory(AuthModule module, Provider<CaeAuthSignerInterceptor> cognitoSignerInterceptorProvider) {
    this.module = module;
    this.cognitoSignerInterceptorProvider = cognitoSignerInterceptorProvider;
  }

  @Override
  public AuthSignerInterceptor get() {
    return provideAuthSignerInterceptor(module, cognitoSignerInterceptorProvider.get());
  }

  public static AuthSignerInterceptorFactory create(AuthModule module, Provider<CaeAuthSignerInterceptor> cognitoSignerInterceptorProvider) {
    return new AuthSignerInterceptorFactory(module, cognitoSignerInterceptorProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so get() never returns a null
   * interceptor.
   */
  public static AuthSignerInterceptor provideAuthSignerInterceptor(AuthModule instance, CaeAuthSignerInterceptor cognitoSignerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthSignerInterceptor(cognitoSignerInterceptor));
  }
}
