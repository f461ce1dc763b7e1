package com.alnorix.matron.network.requestbody;

import java.util.List;

/**
 * Customer evaluation of a dispatch: score as text (e.g. "4.5"), comment, the photo codes kept or
 * added (fileCode) and those removed.
 */
public class CommentBody {
    private String mmatronDispatchCode;
    private String score;
    private String comment;
    private List<String> fileCode;
    private List<String> deleteImageCodeList;

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }

    public void setDeleteImageCodeList(List<String> deleteImageCodeList) {
        this.deleteImageCodeList = deleteImageCodeList;
    }
}
