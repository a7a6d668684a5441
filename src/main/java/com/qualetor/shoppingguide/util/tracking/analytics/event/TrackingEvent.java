/*
 * Carries one click's fields from the click handler to TrackingHelper.trackClick: its type and
 * description, the page it came from, a data type and extra properties. It is a plain holder, and
 * every field stays null until it is set.
 */
package com.qualetor.shoppingguide.util.tracking.analytics.event;

import java.util.Properties;

public class TrackingEvent {
    private String clickType;
    private String clickDesc;
    private String pageFrom;
    private String dataType;
    /**
     * Stored as given, so changes made to the Properties after setProperties show through.
     */
    private Properties properties;

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getClickDesc() {
        return clickDesc;
    }

    public void setClickDesc(String clickDesc) {
        this.clickDesc = clickDesc;
    }

    public String getPageFrom() {
        return pageFrom;
    }

    public void setPageFrom(String pageFrom) {
        this.pageFrom = pageFrom;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
