package com.tank.librecyclerview;

/**
 * Variable ids shared with the app's modules (see com.jalvivan.module_home.BR).
 */
public class BR {
  public static final int itemData = 2;
}
