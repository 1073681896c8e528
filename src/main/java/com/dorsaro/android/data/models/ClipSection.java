/*
 * Clip section model; only its numeric id is mapped.
 */
package com.dorsaro.android.data.models;

public class ClipSection {
    public int id;
}
