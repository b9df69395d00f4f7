/*
 * Declares a public class with no members and no behavior.
 */
package com.lanrilia.amazon;

public class DataBindingTriggerClass {
}
