package com.dtk.lib_base.entity;

/**
 * A cell of the personal page's config grid: an image URL or a local image, and a label.
 */
public class PersonalTkConfigBean {
    private String img;
    private int imgResourceId;
    private String text;
    private String name;

    /**
     * Takes all four values as given; nothing checks which of img and imgResourceId is set.
     */
    public PersonalTkConfigBean(String img, int imgResourceId, String text, String name) {
        this.img = img;
        this.imgResourceId = imgResourceId;
        this.text = text;
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }
}
