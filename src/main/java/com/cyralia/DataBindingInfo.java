/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyralia;

public class DataBindingInfo {
}
