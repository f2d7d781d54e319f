/*
 * Produces DoshBranchService objects wrapping a Branch taken from a provider. get defers to
 * provideInstance, which asks the provider anew on each call, while newDoshBranchService takes a
 * Branch already in hand.
 */
package com.solsaren.client.arch.redux.branch;

import dagger.internal.Factory;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class DoshBranchService_Factory implements Factory<DoshBranchService> {
  private final Provider<Branch> branchProvider;

  public DoshBranchService_Factory(Provider<Branch> branchProvider) {
    this.branchProvider = branchProvider;
  }

  @Override
  public DoshBranchService get() {
    return provideInstance(branchProvider);
  }

  public static DoshBranchService provideInstance(Provider<Branch> branchProvider) {
    return new DoshBranchService(branchProvider.get());
  }

  /**
   * Only wraps the provider; the Branch is not requested until get runs.
   */
  public static DoshBranchService_Factory create(Provider<Branch> branchProvider) {
    return new DoshBranchService_Factory(branchProvider);
  }

  public static DoshBranchService newDoshBranchService(Branch branch) {
    return new DoshBranchService(branch);
  }
}
