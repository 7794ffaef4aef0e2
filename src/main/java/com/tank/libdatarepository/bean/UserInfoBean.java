package com.tank.libdatarepository.bean;

/** The signed-in user. type: "0" account, "2" guest, "3" WeChat; level > 0 is a member until dueTime, 9 for good. */
public class UserInfoBean {
    public String id;
    public String account;
    public String phone;
    public String nickName;
    public String type;
    public String unionInfo;
    public String dueTime;
    public int level;
}
