/*
 * Promotion model; only its numeric id is mapped.
 */
package com.dorsaro.android.data.models;

public class Promotion {
    public int id;
}
