/*
 * Sends messages to a named Unity game object and method, either as a raw string or as an object
 * serialized to JSON.
 */
package com.norderia.stackball;

import com.alibaba.fastjson.JSON;
import com.unity3d.player.UnityPlayer;

public class UnityMessage {

    public static void sendMsg(String gameObject, String methodName, String msg) {
        UnityPlayer.UnitySendMessage(gameObject, methodName, msg);
    }

    public static void sendObject(String gameObject, String methodName, Object obj) {
        // The object is turned into a JSON string by fastjson and then sent through sendMsg.
        sendMsg(gameObject, methodName, JSON.toJSONString(obj));
    }

}
