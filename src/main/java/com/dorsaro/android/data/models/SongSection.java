/*
 * Song section model; only its numeric id is mapped.
 */
package com.dorsaro.android.data.models;

public class SongSection {
    public int id;
}
