package com.alnorix.matron.ui.myzone.bean;

/**
 * A tile of a photo grid: a photo (path is a String, local file or URL) or the "add" tile (path is
 * an Integer drawable id). Callers tell the two apart with instanceof String.
 */
public class ImageItemBean {

    private Object path;

    public ImageItemBean(String path) {
        this.path = path;
    }

    public ImageItemBean(int drawableRes) {
        this.path = drawableRes;
    }

    public Object getPath() {
        return path;
    }
}
