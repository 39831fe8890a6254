package ru.melsarel.brs2.mobbank;

/**
 * Data binding variable ids, in the form the data binding compiler generates them (_all is 0). The
 * ids match the literal ones in the other bindings' setVariable: activity 1, viewModel 3.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int viewModel = 3;
}
