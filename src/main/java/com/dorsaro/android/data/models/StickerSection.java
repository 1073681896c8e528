/*
 * A sticker section: its id fetches the stickers and its name titles the tab.
 */
package com.dorsaro.android.data.models;

public class StickerSection {
    public int id;
    public String name;
}
