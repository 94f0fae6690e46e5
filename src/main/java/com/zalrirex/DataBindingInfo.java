/*
 * Declares an empty public class with only a no-argument constructor.
 */
package com.zalrirex;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
