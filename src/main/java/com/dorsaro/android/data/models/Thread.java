/*
 * Thread model; only its numeric id is mapped.
 */
package com.dorsaro.android.data.models;

public class Thread {
    public int id;
}
