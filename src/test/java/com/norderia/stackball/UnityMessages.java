/*
 * Turns the Unity log lines into JSON objects, keeping only those sent to _ADHelper_.OnAdMessage,
 * in log order; codes gives each one's code field.
 */
package com.norderia.stackball;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what Unity received: the Unity stand-in logs each message under tag Unity as
 * "gameObject.method json".
 */
class UnityMessages {

    static List<JSONObject> all() {
        List<JSONObject> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            if (item.msg.startsWith("_ADHelper_.OnAdMessage "))
                messages.add(JSON.parseObject(item.msg.substring(item.msg.indexOf(' ') + 1)));
        }
        return messages;
    }

    static List<String> codes() {
        List<String> codes = new ArrayList<>();
        for (JSONObject message : all())
            codes.add(message.getString("code"));
        return codes;
    }
}
