package com.dorsaro.android.data.entities;

/**
 * A recorded clip not yet posted: one row of the drafts table.
 */
public class Draft {
    public int id;
    public String video, screenshot, preview, description, language;
    public boolean isPrivate, hasComments;
    public String location;
    /**
     * Boxed so that a missing position or song stays null rather than 0.
     */
    public Double latitude, longitude;
    public Integer songId;
}
