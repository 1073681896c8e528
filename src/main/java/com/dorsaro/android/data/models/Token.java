/*
 * Holds a single token string taken from a reply.
 */
package com.dorsaro.android.data.models;

public class Token {
    public String token;
}
