package com.norderia.stackball.xproj;

/**
 * One ad event for Unity, written as JSON from its getters: code is an AdFunctionName value.
 */
public class AdMessage {

    private String code;
    private String msg;
    private boolean succ;
    private String adUnitId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSucc() {
        return succ;
    }

    public void setSucc(boolean succ) {
        this.succ = succ;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
