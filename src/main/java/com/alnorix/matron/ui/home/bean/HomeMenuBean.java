package com.alnorix.matron.ui.home.bean;

/**
 * A tile of the home menu. The older grid uses name, drawable and target screen; iconUrl and
 * redPointValue serve the newer menu holder.
 */
public class HomeMenuBean {

    private String menuName;
    private int menuDrawable;
    private Class<?> jumpTo;
    private boolean showPoint;
    private String iconUrl;
    private String redPointValue;

    public HomeMenuBean(String menuName, int menuDrawable, Class<?> jumpTo) {
        this.menuName = menuName;
        this.menuDrawable = menuDrawable;
        this.jumpTo = jumpTo;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuDrawable() {
        return menuDrawable;
    }

    public Class<?> getJumpTo() {
        return jumpTo;
    }

    public boolean isShowPoint() {
        return showPoint;
    }

    public void setShowPoint(boolean showPoint) {
        this.showPoint = showPoint;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRedPointValue() {
        return redPointValue;
    }
}
