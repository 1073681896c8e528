/*
 * A user's profile fields, including location coordinates that can be null and a list of links,
 * each with a type and a URL.
 */
package com.dorsaro.android.data.models;

import java.util.List;

public class User {
    public int id;
    public String photo;
    public String name;
    public String username;
    public String email;
    public String phone;
    public String bio;
    public String location;
    public Double latitude;
    public Double longitude;
    public List<UserLink> links;

    public static class UserLink {
        public String type;
        public String url;
    }
}
