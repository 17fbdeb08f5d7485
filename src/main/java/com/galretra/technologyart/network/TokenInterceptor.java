/*
 * OkHttp interceptor that puts the stored login token into a token header and reads each response
 * body into a string. When the JSON code is 3 or 4, it gets a fresh token and resends the request
 * once. The refresh runs under a lock on the class, so concurrent expired requests refresh only
 * once and later ones reuse the token already stored. The resent request also gets a sign header
 * recomputed by reSign from its decrypted parameters. Any other response is returned with its
 * buffered body put back.
 */
package com.galretra.technologyart.network;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.ProgressRequestBody;
import com.galretra.technologyart.Utils.ECBUtil;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = getResponse(chain);
        return response;
    }

    private Response getResponse(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // With no stored token the request goes out without a token header.
        String sentToken = SPutil.getLogingMessage("token");
        //Token添加到Header中
        if (!TextUtils.isEmpty(sentToken)) {
            builder.header("token", sentToken);
        }
        Response response = chain.proceed(builder.build());
        MediaType mediaType = response.body().contentType();
        // string() reads the body to its end and closes it, so it cannot be read again; the
        // response returned below is rebuilt from this string.
        String content = response.body().string();
        if(isTokenExpired(content)){//登录过期
            String newToken;
            synchronized (TokenInterceptor.class) {
                // Another request may already have refreshed the token while this one waited.
                String storedToken = SPutil.getLogingMessage("token");
                // Example: this request sent token A. If storage now holds B, another thread
                // already refreshed and B is used with no network call. If storage is empty or
                // still A, this thread refreshes.
                if (!TextUtils.isEmpty(storedToken) && !storedToken.equals(sentToken)) {
                    newToken = storedToken;
                } else {
                    newToken = getNewToken();
                    // A failed refresh stores nothing, so the old token stays in storage.
                    if (!TextUtils.isEmpty(newToken)) {//更新本地Token缓存
                        SPutil.updateLoginMessage("token", newToken);
                    }
                }
            }
            // Without a new token, control falls through and the expired response is returned with
            // its buffered body.
            if (!TextUtils.isEmpty(newToken)) {
                // Built from the original request, so every other header, including the old sign,
                // is kept. token is replaced, and sign is replaced only when reSign returns a
                // non-empty value.
                Request.Builder builder2 = request.newBuilder();
                //Token添加到Header中
                builder2.header("token", newToken);
                String reSign = reSign(request);
                if (!TextUtils.isEmpty(reSign)) builder2.header("sign",reSign);
                //使用新的newToken发送新的请求
                return chain.proceed(builder2.build());
            }
        }
        // Needed because string() consumed the body; the retry path above returns its response
        // untouched.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }


    /**
     * 判断Token是否过期
     * */
    private boolean isTokenExpired(String body) {
        int errorCode;
        try {
            JSONObject resultjson = new JSONObject(body);
            // A body that is not JSON counts as not expired. A JSON object without code reads as
            // 0, which also counts as not expired.
            errorCode = resultjson.optInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (errorCode == 4 || errorCode == 3) {//token过期
            return true;
        }
        return false;

    }

    /**
     * 同步请求方式，获取最新的Token
     * */
    private String getNewToken() {

        // Runs a synchronous request on the interceptor's thread. getSignatureNew returns the
        // parameters plus an android_sign entry, which is moved into the sign header before the
        // rest are posted.
        Map<String, String> mapParams = new ArrayMap<>();
        mapParams.put("custid", SPutil.getLogingMessage("custid"));
        mapParams.put("refreshtoken", SPutil.getLogingMessage("refresh_token"));
        Map<String, String> signatureNew = SignatureUtil.getSignatureNew(mapParams);

        String android_sign = signatureNew.get("android_sign");
        signatureNew.remove("android_sign");
        String newToken = null;
        try {
            Response execute = OkGo.<String>post(HttpUrlConfig.getTokenUrl())
                    .headers("sign",android_sign)
                    .params(signatureNew).execute();
            JSONObject resultjson = new JSONObject(execute.body().string());
            if(resultjson.getBoolean("result")){
                JSONObject data = resultjson.getJSONObject("data");
                // The literal text null is stored as an empty refresh token, and for token it is
                // treated as no token at all.
                SPutil.updateLoginMessage("refresh_token",data.getString("refresh_token").equals("null")? "": data.getString("refresh_token"));
                if(!data.getString("token").equals("null")){
                    newToken = data.getString("token");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return newToken;
    }

    /**
     * 重新生成sign
     * */
    private String reSign(Request request) throws UnsupportedEncodingException {
        Map<String, String> mapParams = new ArrayMap<>();
        // GET requests are signed from the query string alone and return here; the body is not
        // examined.
        if("GET".equals(request.method())){
            HttpUrl httpUrl = request.url().newBuilder().build();
            Set<String> strings = httpUrl.queryParameterNames();
            for(String s: strings){
                //如果参数是[action]或[method]字段，不再添加到map中
                if (!"action".equals(s)&&!"method".equals(s)) {
                    mapParams.put(s, ECBUtil.decrypt(httpUrl.queryParameter(s)));//对参数进行解密（queryParameter已解码）
                }
            }
            MyLog.d("GetMap="+mapParams.toString());
            Map<String, String> signatureNew = SignatureUtil.getSignatureNew(mapParams);
            return signatureNew.get("android_sign");
        }
        // Non-GET bodies are expected to be OkGo's ProgressRequestBody wrapper. The wrapped body
        // sits in its private requestBody field, which is read by reflection below.
        ProgressRequestBody body = (ProgressRequestBody) request.body();
        if(body!=null){
            Class<?> requestBodyClass = body.getClass();
            try {
                //通过反射取出被包装的RequestBody
                Field requestBodyField = requestBodyClass.getDeclaredField("requestBody");
                requestBodyField.setAccessible(true);
                RequestBody requestBody = (RequestBody)requestBodyField.get(body);

            if(requestBody instanceof FormBody){
                FormBody formBody = (FormBody)requestBody;
                for(int i=0;i<formBody.size();i++){
                    // Form names stay URL-encoded, while values are URL-decoded and then decrypted
                    // through decrypt.
                    mapParams.put(formBody.encodedName(i), decrypt(formBody.encodedValue(i)));
                }
                MyLog.d("FormMap="+mapParams.toString());

            }else if(requestBody instanceof MultipartBody){
                MultipartBody multipartBody = (MultipartBody)requestBody;
                //1. 获取到key值
                Buffer buffer = new Buffer();
                multipartBody.writeTo(buffer);
                String readUtf8 = buffer.readUtf8();
                List<String> keyList = new ArrayList<>();
                // The multipart text is split into lines, and each Content-Disposition line is cut
                // down to the field name. The trailing \r is removed because multipart lines end
                // in CRLF. Example: Content-Disposition: form-data; name="custid" becomes custid.
                String[] split = readUtf8.split(System.lineSeparator());
                for(String s:split){
                    if(s.contains("Content-Disposition")){
                        s = s.replace("Content-Disposition: form-data; name=","").replace("\"","").replace("\r","");
                        keyList.add(s);
                    }
                }
                //2. 获取到vaule值 --> RequestBody
                List<MultipartBody.Part> parts = multipartBody.parts();
                for(int i=0;i<parts.size();i++){
                    MultipartBody.Part part = parts.get(i);
                    RequestBody requestBody1 = part.body();
                    // Only parts with content and no content type are signed; plain form fields
                    // have no type, while file parts do. Part i takes the i-th name found above,
                    // so names and parts must line up in order.
                    if(requestBody1.contentLength()>0 && requestBody1.contentType()==null){
                        Buffer buffer1 = new Buffer();
                        requestBody1.writeTo(buffer1);
                        String readUtf81 = buffer1.readUtf8();
                        if(keyList.size()>i){
                            mapParams.put(keyList.get(i), ECBUtil.decrypt( readUtf81));//对参数进行解密
                        }
                    }
                }
                MyLog.d("MultipartMap="+mapParams.toString());

            }
            // A body that is neither form nor multipart is signed with an empty map.
            Map<String, String> signatureNew = SignatureUtil.getSignatureNew(mapParams);
            return signatureNew.get("android_sign");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }


        return null;
    }

    /**
     * URL解密
     */
    private String decrypt(String s) throws UnsupportedEncodingException {
        // URLDecoder also turns + into a space: a%2Bb decodes to a+b, while a+b decodes to a b,
        // before decryption.
        String decode = URLDecoder.decode(s, "UTF-8");//URL解码
        return ECBUtil.decrypt(decode);//解密
    }

    private void testMethod(Chain chain){
        // Rewrites parameters. A GET gains key_xxx=value_xxx in its query. A POST gets a new form
        // body holding only key_xxx, and its old fields are just copied into postmap and logged.
        // The rewritten request is then sent and its response discarded.
        String url = chain.request().url().url().toString();
        Request request = chain.request();
        MyLog.d("body="+request.body());
        HttpUrl httpUrl = request.url();
        Request.Builder newBuilder = request.newBuilder();

        ArrayMap<String,String> getmap = new ArrayMap<>();
        ArrayMap<String,String> postmap = new ArrayMap<>();
        //扩展GET和POST请求的参数
        if ("GET".equals(request.method())) {
            HttpUrl modifiedUrl = httpUrl.newBuilder()
                    //扩展的字段
                    .addEncodedQueryParameter("key_xxx", "value_xxx")
                    .build();
            Set<String> strings = modifiedUrl.queryParameterNames();
            for (String s : strings){
                String s1 = modifiedUrl.queryParameter(s);
                if (!"action".equals(s)){//如果参数是[action]字段，不再添加到map中
                    getmap.put(s,s1);
                }
                MyLog.d("getmap="+getmap.toString());
            }
            newBuilder = request.newBuilder()
                    .url(modifiedUrl);
        }else if ("POST".equals(request.method())){
            FormBody.Builder formBuilder = new FormBody.Builder();
            if (request.body() instanceof FormBody){
                FormBody requstBody = (FormBody)request.body();
                for (int i = 0; i < requstBody.size(); i++) { //拿出原有请求的参数，加入到map中
                    postmap.put(requstBody.encodedName(i),requstBody.encodedValue(i));
                    MyLog.d("postmap="+postmap.toString());
                }
            }
            //扩展的字段
            formBuilder.addEncoded("key_xxx" , "value_xxx");
            FormBody formBody = formBuilder.build();

            for (int i = 0; i < formBody.size(); i++) {
                MyLog.d("TEST", formBody.name(i) + " " + formBody.value(i));
            }

            newBuilder = request.newBuilder()
                    .post(formBody);
        }


        try {
            Response response1 = chain.proceed(newBuilder.build());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
