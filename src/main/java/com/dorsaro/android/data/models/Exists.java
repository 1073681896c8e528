/*
 * Holds one flag that tells whether the item that was checked exists.
 */
package com.dorsaro.android.data.models;

public class Exists {
    public boolean exists;
}
