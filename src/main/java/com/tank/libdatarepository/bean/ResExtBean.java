package com.tank.libdatarepository.bean;

/** A scene or drum tone; content is the sound URL, isSelected is local state. */
public class ResExtBean {
    public String id;
    public String name;
    public String content;
    public String coverImgUrl;
    public boolean isSelected;
}
