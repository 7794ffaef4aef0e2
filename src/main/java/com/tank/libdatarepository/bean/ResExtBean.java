package com.tank.libdatarepository.bean;

/**
 * One resource of a server list: a scene or a drum tone. content is the sound URL; isSelected is local state.
 */
public class ResExtBean {
    public String id;
    public String name;
    public String content;
    public String coverImgUrl;
    public boolean isSelected;
}
