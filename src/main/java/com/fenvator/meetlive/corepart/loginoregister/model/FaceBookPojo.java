/*
 * Field names match the JSON keys, which is why age_range keeps its underscore. Gson fills the
 * private fields by reflection, so the class needs no setters or constructor.
 */
package com.fenvator.meetlive.corepart.loginoregister.model;

/**
 * Gson model of the Facebook Graph "me" answer (fields id, name, gender, locale, age_range, picture).
 */
public class FaceBookPojo {

    private String id;
    private String name;
    private String gender;
    private String locale;
    private AgeRangeBean age_range;
    private PictureBean picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getLocale() {
        return locale;
    }

    public AgeRangeBean getAge_range() {
        return age_range;
    }

    public PictureBean getPicture() {
        return picture;
    }

    /**
     * Only the lower bound is read; when the answer has no age_range, getAge_range() returns null.
     */
    public static class AgeRangeBean {
        private int min;

        public int getMin() {
            return min;
        }
    }

    /**
     * The URL sits at picture.data.url, so each nested level is null if that key is absent.
     */
    public static class PictureBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
