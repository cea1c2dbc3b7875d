/*
 * Keeps one in-memory copy of user profile and session strings for the whole app process, and
 * gives all callers one shared Volley request queue. Android creates this Application subclass and
 * calls onCreate, which stores it in a static field; other code reaches it through getInstance.
 * Values written by the setters live only in this object's fields, so they last only as long as
 * the process. Network requests go through addToRequestQueue, which tags them and hands them to a
 * queue that getRequestQueue creates on first use.
 */
package com.WelviZo.app.utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {

    /**
     * Resolves to the simple class name, "AppController". Volley's RequestQueue.cancelAll accepts
     * a tag, so every request queued through addToRequestQueue can be cancelled together by this
     * one value.
     */
    public static final String TAG = AppController.class.getSimpleName();

    /**
     * Stays null until the first getRequestQueue call creates it; every later call returns this
     * same queue.
     */
    private RequestQueue requestQueue;

    /**
     * Written only by onCreate, so it holds null until Android has started this Application.
     */
    private static AppController instance;
    /**
     * Each profile field is null until its setter runs. Setters store the given string as is, with
     * no checks, and an empty or null argument overwrites any earlier value.
     */
    private String email;
    private String userName;
    private String gender;
    private String birthDate;
    private String imageUrl;
    private String region;
    private String mobile;
    private String permissions;
    private String sessionKey;
    private String phone;
    private String createdAt;
    private String updatedAt;
    private String lastLogin;
    private String city;
    private String country;
    private String address;
    private String bio;
    private String avatar;
    private String website;
    private String pushToken;
    private String language;
    private String referralCode;
    private String nickname;
    private String deviceId;
    private String token;
    private String fullName;
    private String timezone;
    private String lastSync;
    private String role;
    private String status;
    private String locale;
    private String statusMessage;
    private String theme;

    public void setMiddleName(String s) {
    }

    public void setOccupation(String s) {
    }

    public void setUserName(String s) {
        userName = s;
    }

    public void setEducation(String s) {
    }

    public void setSurname(String s) {
    }

    public void setCompany(String s) {
    }

    public void setPostalCode(String s) {
    }

    public void setLanguage(String s) {
        this.language = s;
    }

    public void setPushToken(String s) {
        this.pushToken = s;
    }

    /**
     * The method only reads the static field. It returns null if called before onCreate has
     * assigned it.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    public void setAvatar(String s) {
        this.avatar = s;
    }

    public void setAddress(String s) {
        this.address = s;
    }

    public void setFullName(String s) {
        this.fullName = s;
    }

    public void setBio(String s) {
        this.bio = s;
    }

    public void setState(String s) {
    }

    public void setToken(String s) {
        this.token = s;
    }

    public void setStreet(String s) {
    }

    public void setEmail(String s) {
        this.email = s;
    }

    public void setNationality(String s) {
    }

    public void setReligion(String s) {
    }

    public void setMaritalStatus(String s) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Android creates the Application before any activity or service runs its own code. Those
        // components can therefore rely on getInstance being non-null, but static initialisers
        // that run earlier cannot.
        instance = this;
    }

    public void setNickname(String s) {
        this.nickname = s;
    }

    public void setImageUrl(String s) {
        this.imageUrl = s;
    }

    /**
     * Every request is passed through setTag with TAG before it is queued. Callers that need the
     * shared tag must enqueue through this method, not through the queue directly.
     */
    public <T> void addToRequestQueue(Request<T> request) {
        // This overwrites any tag the caller already set on the request, so every request queued
        // this way shares TAG.
        request.setTag(TAG);
        // Going through getRequestQueue rather than the field ensures the queue exists, creating
        // it on the first request.
        getRequestQueue().add(request);
    }

    public void setPhone(String s) {
        this.phone = s;
    }

    public void setDeviceId(String s) {
        this.deviceId = s;
    }

    public void setGender(String s) {
        this.gender = s;
    }

    public void setBirthDate(String s) {
        this.birthDate = s;
    }

    public void setCountry(String s) {
        this.country = s;
    }

    public void setStatus(String s) {
        this.status = s;
    }

    public void setCreatedAt(String s) {
        this.createdAt = s;
    }

    public void setStatusMessage(String s) {
        this.statusMessage = s;
    }

    public void setHobbies(String s) {
    }

    public void setUpdatedAt(String s) {
        this.updatedAt = s;
    }

    public void setLandline(String s) {
    }

    public void setLastSync(String s) {
        this.lastSync = s;
    }

    public void setSessionKey(String s) {
        this.sessionKey = s;
    }

    public void setFax(String s) {
    }

    public void setLastLogin(String s) {
        this.lastLogin = s;
    }

    public void setCity(String s) {
        this.city = s;
    }

    public void setMobile(String s) {
        this.mobile = s;
    }

    public void setReferralCode(String s) {
        this.referralCode = s;
    }

    public void setRegion(String s) {
        this.region = s;
    }

    public void setPermissions(String s) {
        this.permissions = s;
    }

    public void setTheme(String s) {
        this.theme = s;
    }

    public void setRole(String s) {
        this.role = s;
    }

    public void setLocale(String s) {
        this.locale = s;
    }

    public void setTimezone(String s) {
        this.timezone = s;
    }

    public void setWebsite(String s) {
        this.website = s;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getStatus() {
        return status;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getLanguage() {
        return language;
    }

    public String getAddress() {
        return address;
    }

    public String getRole() {
        return role;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLastSync() {
        return lastSync;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The getter name differs from the setter's: this returns whatever setDeviceId last stored in
     * deviceId.
     */
    public String getDeviceIdentifier() {
        return deviceId;
    }

    public String getLocale() {
        return locale;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Returns the value stored by setTheme; no getter named getTheme exists.
     */
    public String getThemeName() {
        return theme;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getWebsite() {
        return website;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBio() {
        return bio;
    }

    /**
     * The queue is built from the application context rather than an Activity, so it is not tied
     * to any one screen. The first call creates the queue, and later calls return the same one.
     * getApplicationContext needs this Application to be attached, so call it from onCreate
     * onward.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }
}
