/*
 * Maps a zero-based index to one of twelve raw resources, m01 through m12, for callers that choose
 * a sound by position.
 */
package com.jalvivan.module_home.utils;

import com.jalvivan.module_home.R;

public class DrumUtil {
    public static int getDrum(int index) {
        // Because res starts at m01, any index outside 0 to 11, such as -1 or 12, falls back to
        // the first resource. Index 4 returns m05.
        int res = R.raw.m01;
        switch (index) {
            case 0:
                res = R.raw.m01;
                break;
            case 1:
                res = R.raw.m02;
                break;
            case 2:
                res = R.raw.m03;
                break;
            case 3:
                res = R.raw.m04;
                break;
            case 4:
                res = R.raw.m05;
                break;
            case 5:
                res = R.raw.m06;
                break;
            case 6:
                res = R.raw.m07;
                break;
            case 7:
                res = R.raw.m08;
                break;
            case 8:
                res = R.raw.m09;
                break;
            case 9:
                res = R.raw.m10;
                break;
            case 10:
                res = R.raw.m11;
                break;
            case 11:
                res = R.raw.m12;
                break;
        }
        return res;
    }
}
