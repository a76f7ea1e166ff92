/*
 * Plain bean carrying one personnel record: identity, enabled flag, name, role, display order, and
 * creation and modification times. Each setter stores its value and each getter returns it
 * unchanged.
 */
package com.telnero.IslamicSpeeches.response;

public class PersonnelResponse {
    private int id;
    /**
     * createdDate and modifiedDate are boxed Long, so they stay null when unset, while the
     * primitive fields default to zero.
     */
    private Long createdDate;
    /**
     * isEnabled and personnelRole are kept as raw bytes, and this class does no mapping to a
     * boolean or to a role meaning.
     */
    private byte isEnabled;
    private String personnelName;
    private byte personnelRole;
    private int showOrder;
    private Long modifiedDate;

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

    public String getPersonnelName() {
        return personnelName;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }

    public byte getPersonnelRole() {
        return personnelRole;
    }

    public void setPersonnelRole(byte personnelRole) {
        this.personnelRole = personnelRole;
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
}
