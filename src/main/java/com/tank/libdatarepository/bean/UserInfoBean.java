package com.tank.libdatarepository.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user as the server describes it. type: "0" account, "2" guest, "3" WeChat.
 */
public class UserInfoBean implements Parcelable {
    public String id;
    public String account;
    public String phone;
    public String nickName;
    public String headImgUrl;
    public String type;
    public String unionInfo;
    public String dueTime;
    public int level;

    public UserInfoBean() {
    }

    protected UserInfoBean(Parcel in) {
        id = in.readString();
        account = in.readString();
        phone = in.readString();
        nickName = in.readString();
        headImgUrl = in.readString();
        type = in.readString();
        unionInfo = in.readString();
        dueTime = in.readString();
        level = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(account);
        dest.writeString(phone);
        dest.writeString(nickName);
        dest.writeString(headImgUrl);
        dest.writeString(type);
        dest.writeString(unionInfo);
        dest.writeString(dueTime);
        dest.writeInt(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    @Override
    public String toString() {
        return "UserInfoBean{id='" + id + "', account='" + account + "', phone='" + phone + "', nickName='" + nickName
                + "', type='" + type + "', unionInfo='" + unionInfo + "', dueTime='" + dueTime + "', level=" + level + '}';
    }
}
