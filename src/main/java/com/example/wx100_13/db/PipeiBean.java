/*
 * Immutable record of one person on the likes page: name, age, sex as an int code, and photo as a
 * drawable resource id.
 */
package com.example.wx100_13.db;

public class PipeiBean {
    private String name;
    private int age;
    private int sex;
    /**
     * Holds the id that getIdentifier returned for the photo name, which is 0 when no drawable has
     * that name.
     */
    private int photo;

    public PipeiBean(String name, int age, int sex, int photo) {
        this.name = name;
        this.age = age;
        this.sex = sex;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public int getPhoto() {
        return photo;
    }
}
