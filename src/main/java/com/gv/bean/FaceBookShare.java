/*
 * Carries the five texts of a link share. The setters write the same public fields that readers
 * take directly, so a value set either way is the value read.
 */
package com.gv.bean;

/**
 * What a Facebook link share posts; GameViewFacebookSupport reads the public fields directly.
 */
public class FaceBookShare {
    public String name;
    public String link;
    public String picture;
    public String description;
    public String caption;

    public void setName(String name) {
        this.name = name;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
