/*
 * Serializable description of an image folder: its name, path, cover and images. Equality and
 * hashing use only path and name, ignoring letter case, so folders differing just in case are
 * equal and hash alike.
 */
package com.dalbenor.lib_base.image;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolder implements Serializable {
    public String  name;
    public String  path;
    public ImageItem      cover;
    public ArrayList<ImageItem> images;

    @Override
    public boolean equals(Object o) {
        try {
            // A null argument casts and returns false; a non-ImageFolder throws
            // ClassCastException, which is logged, and then falls to identity equality.
            ImageFolder other = (ImageFolder) o;
            if (other == null) return false;
            return sameText(this.path, other.path) && sameText(this.name, other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return 31 * foldHash(path) + foldHash(name);
    }

    private static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    private static int foldHash(String s) {
        if (s == null) return 0;
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            // Upper then lower casing each char matches equalsIgnoreCase, so Photos and PHOTOS
            // give the same hash, as equals requires.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    @Override
    public String toString() {
        return "ImageFolder{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", cover=" + cover +
                '}';
    }
}
