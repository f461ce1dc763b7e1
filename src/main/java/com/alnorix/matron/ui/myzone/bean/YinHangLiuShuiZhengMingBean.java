package com.alnorix.matron.ui.myzone.bean;

/**
 * An attached bank statement file: its path, file name and size in bytes (as text).
 */
public class YinHangLiuShuiZhengMingBean {

    private String path;
    private String name;
    private String size;

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }
}
