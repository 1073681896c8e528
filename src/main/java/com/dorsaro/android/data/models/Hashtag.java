/*
 * A hashtag's id and name; AutocompleteHelper offers the name after a '#'.
 */
package com.dorsaro.android.data.models;

public class Hashtag {
    public int id;
    public String name;
}
