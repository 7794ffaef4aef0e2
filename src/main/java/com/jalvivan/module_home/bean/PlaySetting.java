/*
 * Holds playback options (play and stop types, an interval, a count, and a music entry with its id
 * and list position) and can be written to and rebuilt from a Parcel. equals and hashCode compare
 * the same six fields and leave out musicPosition, jishuCount and jishiTimestamp.
 */
package com.jalvivan.module_home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

//播放设置
public class PlaySetting implements Parcelable {
    public int playType;
    public int stopType;
    public int interval;
    public int count;
    public int musicPosition;

    /**
     * jishuCount and jishiTimestamp are not parceled, so a copy built from a Parcel starts at 1
     * and 0 whatever the sender held.
     */
    public int jishuCount=1;

    public long jishiTimestamp = 0;


    public String music;
    public String musicId;

    /**
     * Leaves every int at 0 and both strings null, apart from jishuCount at 1.
     */
    public PlaySetting(){}

    public PlaySetting(int playType, int stopType, int interval, int count, String music, String musicId, int musicPosition) {
        this.playType = playType;
        this.stopType = stopType;
        this.interval = interval;
        this.count = count;
        this.music = music;
        this.musicId = musicId;
        this.musicPosition = musicPosition;
    }

    /**
     * Must read in the order writeToParcel writes: four ints, two strings, then musicPosition.
     */
    protected PlaySetting(Parcel in) {
        playType = in.readInt();
        stopType = in.readInt();
        interval = in.readInt();
        count = in.readInt();
        music = in.readString();
        musicId = in.readString();
        musicPosition = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PlaySetting that = (PlaySetting) o;
        // musicPosition is not compared, so two settings that differ only in list position are
        // equal. hashCode uses the same field set, which keeps equal objects at equal hashes.
        return playType == that.playType && stopType == that.stopType && interval == that.interval && count == that.count && Objects.equals(music, that.music) && Objects.equals(musicId, that.musicId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(playType, stopType, interval, count, music, musicId);
    }

    @Override
    public String toString() {
        return "PlaySetting{" +
                "playType=" + playType +
                ", stopType=" + stopType +
                ", interval=" + interval +
                ", count=" + count +
                ", music='" + music + '\'' +
                ", musicId='" + musicId + '\'' +
                '}';
    }

    public static final Creator<PlaySetting> CREATOR = new Creator<PlaySetting>() {
        @Override
        public PlaySetting createFromParcel(Parcel in) {
            return new PlaySetting(in);
        }

        @Override
        public PlaySetting[] newArray(int size) {
            return new PlaySetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(playType);
        dest.writeInt(stopType);
        dest.writeInt(interval);
        dest.writeInt(count);
        dest.writeString(music);
        dest.writeString(musicId);
        dest.writeInt(musicPosition);
    }

    /**
     * Refills this object in place in the Parcel constructor's order; jishuCount and
     * jishiTimestamp keep their current values.
     */
    public void readFromParcel(Parcel source){
        playType=source.readInt();
        stopType=source.readInt();
        interval=source.readInt();
        count = source.readInt();
        music = source.readString();
        musicId = source.readString();
        musicPosition=source.readInt();
    }
}
