/*
 * Advertisement fields: id, network and unit, plus an image and a link.
 */
package com.dorsaro.android.data.models;

public class Advertisement {
    public int id;
    public String network;
    public String unit;
    public String image;
    public String link;
}
