/*
 * Holds a single public flag, enabled, which is always true.
 */
package com.prisanex.gallery;

public final class DefaultFlags {
  public static final Boolean enabled = true;
}
