/*
 * Gson can fill all six fields from JSON, but code can set only id, categoryName and showOrder. An
 * object built by hand keeps isEnabled at 0 and both dates null.
 */
package com.telnero.IslamicSpeeches.response;

/**
 * One category, as sent by allmaster and as read back by DatabaseHandler.getCategory. Dates are
 * epoch milliseconds.
 */
public class CategoryResponse {

    private int id;
    private String categoryName;
    /**
     * A primitive int, so it reads 0 when the JSON leaves it out.
     */
    private int showOrder;
    private int isEnabled;
    private Long createdDate;
    private Long modifiedDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    /**
     * The dates are boxed, so both getters can return null.
     */
    public Long getCreatedDate() {
        return createdDate;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }
}
