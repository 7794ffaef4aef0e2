/*
 * Declares compile-time string constants shared across the module; many are keys whose value
 * repeats the constant's name, sometimes in lower case.
 */
package com.jalvivan.libbasecoreui.constants

const val KEY_KEFU = "KEY_KEFU"
const val KEY_PRIVACY = "KEY_PRIVACY"
const val KEY_FREE_TIME = "KEY_FREE_TIME"

const val KEY_FREE_TIME_YS = "KEY_FREE_TIME_YS"

const val KEY_AD_FLAG = "KEY_AD_FLAG"
/**
 * The value is lower case, so a lookup with the uppercase literal "KEY_PAY" would not match
 * entries saved under this key.
 */
const val KEY_PAY = "key_pay"
const val KF_QQ = "kf_qq"
const val KF_WX = "kf_wx"

const val DRUM_TOTAL_COUNT = "drum_total_count"

const val ALREADY_USE_COUNT = "ALREADY_USE_COUNT"

const val BREATH_TIME_TODAY = "breath_time_today"
const val BREATH_TIME_DAY = "BREATH_TIME_DAY"

//设置
const val SETTING_GXHTJ = "setting_gxhtj"

const val MUSIC = "http://media.example/01_1665461921457.mp4"
const val MUSIC_ID = "YOacds8XQa6-QfEsuyW2Fg"

const val MMKV_MODEL_SETTING = "mmkv_model_setting"


const val ALI_REC_ACCOUNT = ""
const val WX_REC_ACCOUNT = ""

/**
 * Token 及其过期时间的存储 key
 */
const val TOKEN_EXPIRATION_TIME = "TOKEN_EXPIRATION_TIME"
const val TOKEN = "token"

//MMKV  音频存储地址
const val SOUND_PATH = "sound_path"

//音频id  分别为   激情鼓点 、宁静后的旋律
const val SOUND_DRUM = "3828"
/**
 * As const vals these strings are inlined into each caller at compile time, so changing one
 * requires recompiling every module that uses it.
 */
const val SOUND_SCENE = "3148"

const val MMKV_PLAY_SETTING = "mmkv_play_setting"

//微信分享配置
const val WECHAT_APP_ID = ""
const val WECHAT_APP_SECRET = ""


//企业微信的企业id
const val REQ_CORP_ID = ""
//企业微信指定APPID
const val REQ_APP_ID = ""
const val REQ_URL = ""
const val USER_PWD = "user_pwd"

const val APP_ID = "YOUR_APP_ID"
