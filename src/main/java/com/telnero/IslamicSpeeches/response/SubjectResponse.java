/*
 * Plain bean for one subject record: id, enabled flag, display order, creation and modification
 * times, and the subject text. Each field has a getter and setter that pass values through
 * unchanged.
 */
package com.telnero.IslamicSpeeches.response;

public class SubjectResponse {
    private int id;
    /**
     * Boxed Long, so a missing date stays null rather than zero.
     */
    private Long createdDate;
    private byte isEnabled;
    private int showOrder;
    private Long modifiedDate;
    /**
     * getSubject and setSubject read and write this capitalised field directly.
     */
    private String Subject;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public byte getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(byte isEnabled) {
        this.isEnabled = isEnabled;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }
}
