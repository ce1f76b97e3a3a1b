/*
 * Integer ids naming bindable variables, the kind BaseActivity and BaseFragment pass to
 * setVariable.
 */
package com.obrorex.dmmc;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int titleDetailViewModel = 2;

  public static final int titleSearchViewModel = 3;

  public static final int titleViewModel = 4;

  public static final int viewModel = 5;
}
