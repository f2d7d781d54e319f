/*
 * Immutable event pairing a SortOption with an int code, both exposed as public final fields.
 */
package com.solsaren.client.ui.events;

import com.solsaren.client.model.SortOption;

public class SortChanged {
  public final SortOption sortOption;
  public final int         code;

  public SortChanged(SortOption sortOption, int code) {
    this.sortOption = sortOption;
    this.code = code;
  }
}
