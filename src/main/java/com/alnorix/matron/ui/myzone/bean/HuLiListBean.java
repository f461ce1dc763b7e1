package com.alnorix.matron.ui.myzone.bean;

/**
 * A tile of the nurse profile menu. must marks a required section; complete is the status text
 * shown on the right (empty when nothing is known); index is the tile's place in the menu.
 */
public class HuLiListBean {

    private boolean must;
    private String complete;
    private String title;
    private int index;

    public HuLiListBean(boolean must, String complete, String title, int index) {
        this.must = must;
        this.complete = complete;
        this.title = title;
        this.index = index;
    }

    public boolean isMust() {
        return must;
    }

    public String getComplete() {
        return complete;
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }
}
