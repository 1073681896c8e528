/*
 * Notification model; only its numeric id is mapped.
 */
package com.dorsaro.android.data.models;

public class Notification {
    public int id;
}
