/*
 * A sticker's id and image URI, returned as StickerPickerActivity's result.
 */
package com.dorsaro.android.data.models;

public class Sticker {
    public int id;
    public String image;
}
