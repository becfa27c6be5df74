/*
 * Plain mutable holder for four strings: a title, a description and two image values. All four are
 * set by the constructor, and each can be replaced by its own setter. Nothing is checked, so nulls
 * are stored and returned as given.
 */
package com.evdevio.earnmoney.dailycash.models;

public class DataModel {

    /**
     * These fields are package-private, so other classes in this models package can read or write
     * them without the accessors.
     */
    String titleText,descriptionText,imageResource1,imageResource2;

    public DataModel(String titleText, String descriptionText, String imageResource1, String imageResource2) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.imageResource1 = imageResource1;
        this.imageResource2 = imageResource2;
    }


    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getImageResource1() {
        return imageResource1;
    }

    public void setImageResource1(String imageResource1) {
        this.imageResource1 = imageResource1;
    }

    public String getImageResource2() {
        return imageResource2;
    }

    public void setImageResource2(String imageResource2) {
        this.imageResource2 = imageResource2;
    }


}
