package com.evdevio.earnmoney.dailycash.models;

/**
 * Plain holder of four strings. No value is checked, so any field may be null.
 */
public class DataModel {

    String titleText,descriptionText,imageResource1,getImageResource2;

    public DataModel(String titleText, String descriptionText, String imageResource1, String getImageResource2) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.imageResource1 = imageResource1;
        this.getImageResource2 = getImageResource2;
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

    /**
     * The accessor names follow the field name getImageResource2, hence the doubled "Get".
     */
    public String getGetImageResource2() {
        return getImageResource2;
    }

    public void setGetImageResource2(String getImageResource2) {
        this.getImageResource2 = getImageResource2;
    }


}
