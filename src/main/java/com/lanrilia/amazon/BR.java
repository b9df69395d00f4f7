/*
 * Holds a single integer constant, _all, fixed at zero.
 */
package com.lanrilia.amazon;

/**
 * DataBinding
 * 自动生成的文件
 */

public class BR {
  public static final int _all = 0;
}
