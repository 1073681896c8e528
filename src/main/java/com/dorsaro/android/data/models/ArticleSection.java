/*
 * Article section model; only its numeric id is mapped.
 */
package com.dorsaro.android.data.models;

public class ArticleSection {
    public int id;
}
