package com.dalbenor.lib_base.image;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolder implements Serializable {
    public String  name;
    public String  path;
    public ImageItem      cover;
    public ArrayList<ImageItem> images;

    /**
     * Folders are equal when path and name match, ignoring case. An object of another type falls
     * back to identity.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ImageFolder other = (ImageFolder) o;
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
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
