package com.tank.libdatarepository.bean;

/** The app version switches; a channel entry, when present, overrides the top-level values. */
public class AppVersionBean {
    public int ifContact;
    public String wxContact;
    public String qqContact;
    public int freenum;
    public String startAdFlag;
    public String adversionCode;
    public int ifPay;
    public String payCode;
    public SysAppChannelEntity sysAppChannelEntity;

    public static class SysAppChannelEntity {
        public int freenum;
        public String adversionCode;
        public String payCode;
    }
}
