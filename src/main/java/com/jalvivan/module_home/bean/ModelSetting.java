/*
 * Holds one set of mode options (a frequency, a chosen scene given by name, id and URL, and two
 * flags) and can be written to and rebuilt from a Parcel. Value equality covers the six
 * constructor fields, while move stays outside equals, hashCode, toString and the parcel.
 */
package com.jalvivan.module_home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

//模式设置
public class ModelSetting implements Parcelable {
    public int frequency;
    public String sceneName;
    public String sceneId;
    public boolean isLight;
    public boolean autoPlay;
    public String sceneUrl;

    /**
     * move is not read from the parcel, so an instance built by the Parcel constructor holds 1
     * here.
     */
    public int move=1;

    public ModelSetting(int frequency, String sceneName, String sceneId, boolean isLight, boolean autoPlay, String sceneUrl) {
        this.frequency = frequency;
        this.sceneName = sceneName;
        this.sceneId = sceneId;
        this.isLight = isLight;
        this.autoPlay = autoPlay;
        this.sceneUrl = sceneUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (int, string, string, byte,
     * byte, string); changing one side without the other shifts every later read.
     */
    protected ModelSetting(Parcel in) {
        frequency = in.readInt();
        sceneName = in.readString();
        sceneId = in.readString();
        // Booleans travel as a byte of 1 or 0, and any nonzero byte reads back as true.
        isLight = in.readByte() != 0;
        autoPlay = in.readByte() != 0;
        sceneUrl = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModelSetting that = (ModelSetting) o;
        return frequency == that.frequency && isLight == that.isLight && autoPlay == that.autoPlay && Objects.equals(sceneName, that.sceneName) && Objects.equals(sceneId, that.sceneId) && Objects.equals(sceneUrl, that.sceneUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(frequency, sceneName, sceneId, isLight, autoPlay, sceneUrl);
    }

    @Override
    public String toString() {
        return "ModelSetting{" +
                "frequency=" + frequency +
                ", sceneName='" + sceneName + '\'' +
                ", sceneId='" + sceneId + '\'' +
                ", isLight=" + isLight +
                ", autoPlay=" + autoPlay +
                ", sceneUrl='" + sceneUrl + '\'' +
                '}';
    }

    /**
     * Default settings: frequency 4, both flags off, with a fixed scene name, id and URL.
     */
    public static ModelSetting newCommonInstance() {
        return new ModelSetting(4, "海边漫步", "vHlfKtyfRkSD_RVvBGvnbQ", false, false, "http://assets.example/大自然声音_海边漫步_1655696571681.mp3");

    }

    public static final Creator<ModelSetting> CREATOR = new Creator<ModelSetting>() {
        @Override
        public ModelSetting createFromParcel(Parcel in) {
            return new ModelSetting(in);
        }

        @Override
        public ModelSetting[] newArray(int size) {
            return new ModelSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(frequency);
        dest.writeString(sceneName);
        dest.writeString(sceneId);
        dest.writeByte((byte) (isLight ? 1 : 0));
        dest.writeByte((byte) (autoPlay ? 1 : 0));
        dest.writeString(sceneUrl);
    }

    /**
     * Overwrites this object's fields in place, in the same order as the Parcel constructor, and
     * leaves move untouched.
     */
    public void readFromParcel(Parcel source){
        frequency=source.readInt();
        sceneName=source.readString();
        sceneId=source.readString();
        isLight=source.readByte() != 0;
        autoPlay=source.readByte() != 0;
        sceneUrl=source.readString();
    }
}
