/*
 * Plain data holder for one language entry: locale, text direction, native and normal names,
 * display order, enabled value, and creation and modification times. Each has a getter and setter
 * that store the value without checks.
 */
package com.telnero.IslamicSpeeches.response;

public class LanguageResponse {

    private String locale;

    /**
     * A boxed Long, so an unset date stays null rather than 0, unlike showOrder and isEnabled,
     * which default to 0.
     */
    private Long createdDate;

    private String direction;

    /**
     * Stored as a byte, so only -128 to 127 fit, and an int literal needs a cast when set, for
     * example (byte) 1.
     */
    private byte isEnabled;

    private String nativeName;

    private int showOrder;

    private Long modifiedDate;

    private String normalname;

    public String getLocale ()
    {
        return locale;
    }

    public void setLocale (String locale)
    {
        this.locale = locale;
    }

    public Long getCreatedDate ()
    {
        return createdDate;
    }

    public void setCreatedDate (Long createdDate)
    {
        this.createdDate = createdDate;
    }

    public byte getIsEnabled ()
    {
        return isEnabled;
    }

    public void setIsEnabled (byte isEnabled)
    {
        this.isEnabled = isEnabled;
    }


    public String getNativeName ()
    {
        return nativeName;
    }

    public void setNativeName (String nativeName)
    {
        this.nativeName = nativeName;
    }

    public int getShowOrder ()
    {
        return showOrder;
    }

    public void setShowOrder (int showOrder)
    {
        this.showOrder = showOrder;
    }

    public Long getModifiedDate ()
    {
        return modifiedDate;
    }

    public void setModifiedDate (Long modifiedDate)
    {
        this.modifiedDate = modifiedDate;
    }

    public String getNormalname ()
    {
        return normalname;
    }

    public void setNormalname (String normalname)
    {
        this.normalname = normalname;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
