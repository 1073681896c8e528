package com.dorsaro.android.data.models;

import java.util.List;

/**
 * Envelopes of the API's replies: one item, or one page of items, under "data".
 */
public class Wrappers {
    public static class Single<T> {
        public T data;
    }

    public static class Paginated<T> {
        public List<T> data;
    }
}
