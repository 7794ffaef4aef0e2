/*
 * Retrofit declaration of the server's POST calls. Each reply is a BaseResponse envelope delivered
 * as one RxJava Observable. Request fields go as a body map, and where a call needs the login
 * token it goes in a "token" header.
 */
package com.tank.libdatarepository.api;

import com.tank.libdatarepository.bean.AppVersionBean;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.net.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserApi {
    @POST("api/user/login")
    Observable<BaseResponse<String>> login(@Body Map<String, Object> body);

    @POST("api/user/phoneLogin")
    Observable<BaseResponse<String>> phoneLogin(@Body Map<String, Object> body);

    @POST("api/user/accountLogin")
    Observable<BaseResponse<String>> accountLogin(@Body Map<String, Object> body);

    @POST("api/user/register")
    Observable<BaseResponse<String>> register(@Body Map<String, Object> body);

    /**
     * Takes no body, so the user is identified by the token header alone.
     */
    @POST("api/user/info")
    Observable<BaseResponse<UserInfoBean>> userInfo(@Header("token") String token);

    /**
     * Calls typed BaseResponse<Object> are the ones the repository sends through
     * RxTransformer.any, which ignores their data.
     */
    @POST("api/sms/send")
    Observable<BaseResponse<Object>> sendSms(@Body Map<String, Object> body);

    @POST("api/user/findAccountBySms")
    Observable<BaseResponse<Object>> findAccountBySms(@Body Map<String, Object> body);

    /**
     * bindPhone, logoff and feedback each need both the token header and a body map.
     */
    @POST("api/user/bindPhone")
    Observable<BaseResponse<Object>> bindPhone(@Header("token") String token, @Body Map<String, Object> body);

    @POST("api/user/logoff")
    Observable<BaseResponse<Object>> logoff(@Header("token") String token, @Body Map<String, Object> body);

    @POST("api/app/version")
    Observable<BaseResponse<AppVersionBean>> appVersion(@Body Map<String, Object> body);

    @POST("api/feedback")
    Observable<BaseResponse<Object>> feedback(@Header("token") String token, @Body Map<String, Object> body);

    @POST("api/res/list")
    Observable<BaseResponse<List<ResExtBean>>> resExtList(@Body Map<String, Object> body);

    @POST("api/res/listid")
    Observable<BaseResponse<List<ResExtBean>>> resExtListId(@Body Map<String, Object> body);
}
