/*
 * Carries one message entry as read-only text: its code, type code and type name, title, content
 * and creation time. Only getters are declared, so a list screen can read each value but not
 * change it.
 */
package com.alnorix.matron.ui.myzone.bean;

/**
 * A message of the nurse. msgTypeCode "00990005" is shown with the second row style.
 */
public class MyMessageListBean {

    private String mmatronMsgCode;
    private String msgTypeCode;
    private String msgTypeName;
    private String title;
    private String content;
    /**
     * Creation time is kept as the text the server sends, and nothing here parses it.
     */
    private String crtTime;

    public String getMmatronMsgCode() {
        return mmatronMsgCode;
    }

    public String getMsgTypeCode() {
        return msgTypeCode;
    }

    public String getMsgTypeName() {
        return msgTypeName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCrtTime() {
        return crtTime;
    }
}
