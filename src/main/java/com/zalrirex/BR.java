/*
 * Integer ids for the data-binding names _all and details, which
 * DataBinderMapperImpl.convertBrIdToString turns back into strings.
 */
package com.zalrirex;

public class BR {
  public static final int _all = 0;

  public static final int details = 1;
}
